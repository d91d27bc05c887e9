// Stand-in for Forge's EventBus: hands each posted event to the listeners of its type, found by typetools as Forge does
package net.minecraftforge.eventbus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Event> void addListener(Consumer<T> listener) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
        listeners.add(event -> { if (type.isInstance(event)) listener.accept((T) event); });
    }

    @Override
    public boolean post(Event event) {
        listeners.forEach(listener -> listener.accept(event));
        return false;
    }
}
