// Stand-in for AndroidEventBus's EventBus (org.simple.eventbus): post(event, tag) calls, on the
// main thread, every registered object's public @Subscriber(tag) method whose parameter accepts the event.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private final List<Object> subscribers = new ArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (!isRegistered(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        for (int i = subscribers.size() - 1; i >= 0; i--) {
            if (subscribers.get(i) == subscriber) {
                subscribers.remove(i);
            }
        }
    }

    public void post(final Object event, String tag) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (final Object subscriber : targets) {
            for (final Method method : findMethods(subscriber.getClass(), event, tag)) {
                // This stub always delivers on the main thread; AndroidEventBus instead follows
                // each @Subscriber mode, such as POST for the posting thread or ASYNC for a
                // background one.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (isRegistered(subscriber)) {
                            invoke(method, subscriber, event);
                        }
                    }
                });
            }
        }
    }

    private synchronized boolean isRegistered(Object subscriber) {
        for (Object o : subscribers) {
            if (o == subscriber) {
                return true;
            }
        }
        return false;
    }

    /** The public @Subscriber methods of the class and its superclasses (overridden ones once) matching tag and event. */
    private static List<Method> findMethods(Class<?> type, Object event, String tag) {
        List<Method> found = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                String signature = method.getName() + Arrays.toString(method.getParameterTypes());
                if (!seen.add(signature)) {
                    continue;
                }
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation != null && Modifier.isPublic(method.getModifiers())
                        && annotation.tag().equals(tag)
                        && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    found.add(method);
                }
            }
        }
        return found;
    }

    private static void invoke(Method method, Object subscriber, Object event) {
        try {
            method.setAccessible(true);
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
