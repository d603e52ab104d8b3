// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public final class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String namespace;
    private final Map<String, Runnable> entries = new LinkedHashMap<>();

    private DeferredRegister(Registry<T> registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) {
        return new DeferredRegister<>(registry, namespace);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>();
        // A repeated name replaces the earlier entry, leaving its object unset; Forge throws on
        // duplicate names.
        entries.put(name, () -> {
            I value = supplier.get();
            registry.put(new ResourceLocation(namespace, name), value);
            object.set(value);
        });
        return object;
    }

    public void register(IEventBus bus) { bus.addListener((RegisterEvent event) -> entries.values().forEach(Runnable::run)); }
}
