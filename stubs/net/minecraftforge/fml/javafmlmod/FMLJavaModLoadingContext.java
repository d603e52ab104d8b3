// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import java.util.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.registries.*;

public final class FMLJavaModLoadingContext {
    private static final Set<Class<?>> LOADED = new HashSet<>();
    private static final FMLJavaModLoadingContext CONTEXT = new FMLJavaModLoadingContext();
    private IEventBus modEventBus;

    public static FMLJavaModLoadingContext get() { return CONTEXT; }

    public IEventBus getModEventBus() { return modEventBus; }

    public static void load(Class<?> modClass) throws ReflectiveOperationException {
        if (LOADED.add(modClass)) {
            CONTEXT.modEventBus = new IEventBus();
            modClass.getConstructor().newInstance();
            // Posts one RegisterEvent for all registries, where Forge posts one per registry.
            CONTEXT.modEventBus.post(new RegisterEvent());
            CONTEXT.modEventBus.post(new FMLClientSetupEvent());
        }
    }
}
