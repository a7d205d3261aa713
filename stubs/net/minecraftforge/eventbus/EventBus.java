// Stand-in for Forge's EventBus: delivers each posted event to the listeners registered for its
// type, which TypeTools reads off the listener as Forge's own bus does.
package net.minecraftforge.eventbus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

public class EventBus implements IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        listeners.add(Map.entry(type, (Consumer<Event>) consumer));
    }

    @Override
    public void post(Event event) {
        for (Map.Entry<Class<?>, Consumer<Event>> listener : List.copyOf(listeners)) {
            if (listener.getKey().isInstance(event)) {
                listener.getValue().accept(event);
            }
        }
    }
}
