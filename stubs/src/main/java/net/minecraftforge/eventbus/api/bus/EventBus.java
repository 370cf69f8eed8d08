// Host stand-in.
package net.minecraftforge.eventbus.api.bus;

import java.util.*;
import java.util.function.*;

public class EventBus<T> {
    private final List<Consumer<T>> listeners = new ArrayList<>();

    public void addListener(Consumer<T> listener) { listeners.add(listener); }
    /**
     * Runs listeners in the order they were added, with none of Forge's priorities.
     */
    public void post(T event) { listeners.forEach(listener -> listener.accept(event)); }
}
