// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.integration.EventBusManager.
package com.jess.arms.integration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/** EventBus registration for screens and presenters that ask for it and have @Subscribe methods. */
public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (hasSubscriberMethod(subscriber) && !bus.isRegistered(subscriber)) bus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(subscriber)) bus.unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /** EventBus refuses a subscriber without @Subscribe methods, so only those that have one register. */
    static boolean hasSubscriberMethod(Object subscriber) {
        for (Class<?> c = subscriber.getClass(); c != null; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("java.") || name.startsWith("android.") || name.startsWith("androidx.")) break;
            try {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(Subscribe.class)) return true;
                }
            } catch (Throwable ignored) {
                // a class whose methods cannot be listed has none for EventBus either
            }
        }
        return false;
    }
}
