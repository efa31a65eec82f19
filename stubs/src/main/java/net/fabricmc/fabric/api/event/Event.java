// Stand-in for Fabric API's Event: its invoker calls the listeners in the order registered.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    // The invoker is built once over the live list of listeners.
    public Event(Function<List<T>, T> invokerOver) {
        invoker = invokerOver.apply(listeners);
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    public T invoker() {
        return invoker;
    }
}
