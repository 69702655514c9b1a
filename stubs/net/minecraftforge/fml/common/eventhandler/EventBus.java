// Stand-in for Forge's EventBus (host stand-in, not Forge): finds @SubscribeEvent methods by their
// event parameter, keeps priority order and receiveCanceled, and calls them on post.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus {
    private static final class Listener {
        final Object target;
        final Method method;
        final SubscribeEvent info;

        Listener(Object target, Method method) {
            this.target = target;
            this.method = method;
            this.info = method.getAnnotation(SubscribeEvent.class);
        }
    }

    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        // A Class passed in is scanned for Class's own methods, so its static handlers are not
        // found, where Forge registers them.
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                listeners.add(new Listener(Modifier.isStatic(method.getModifiers()) ? null : target, method));
            }
        }
        // A stable sort keeps registration order within one priority.
        listeners.sort(Comparator.comparing(l -> l.info.priority()));
    }

    public boolean post(Event event) {
        for (Listener listener : new ArrayList<>(listeners)) {
            if (!listener.method.getParameterTypes()[0].isInstance(event)) continue;
            if (event.isCanceled() && !listener.info.receiveCanceled()) continue;
            try {
                listener.method.invoke(listener.target, event);
            } catch (ReflectiveOperationException e) {
                // Wraps even unchecked handler exceptions, which Forge rethrows unchanged.
                throw new RuntimeException("Event handler " + listener.method + " failed", e.getCause() != null ? e.getCause() : e);
            }
        }
        return event.isCanceled();
    }
}
