// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.*;
import net.jodah.typetools.*;

public class IEventBus {
    private final Map<Consumer<?>, Class<?>> listeners = new LinkedHashMap<>();

    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.put(listener, TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()));
    }

    /**
     * Calls matching listeners in insertion order, with no priorities or cancellation.
     */
    @SuppressWarnings("unchecked")
    public void post(Event event) {
        listeners.forEach((listener, type) -> {
            if (type.isInstance(event)) {
                ((Consumer<Event>) listener).accept(event);
            }
        });
    }
}
