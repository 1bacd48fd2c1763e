package com.obraren.tool.core.bus;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's in-process event bus. An event is a key and a value type: a post reaches the observers
 * of the same key and type. Observers are bound to a lifecycle owner (delivered while it is started,
 * removed when it is destroyed) and get only what is posted after they start observing. Posts from
 * any thread are delivered on the main thread, one by one.
 */
public final class EventBus {

    private static final Map<String, Channel> CHANNELS = new HashMap<>();

    private EventBus() {
    }

    /** Posts a value under its own class. */
    public static void post(String key, Object value) {
        send(key, value.getClass(), value);
    }

    public static <T> void post(String key, Class<T> type, T value) {
        send(key, type, value);
    }

    public static void postInt(String key, int value) {
        send(key, Integer.class, value);
    }

    public static void postString(String key, String value) {
        send(key, String.class, value);
    }

    public static <T> void observe(String key, LifecycleOwner owner, Class<T> type, Observer<T> observer) {
        listen(key, owner, type, observer);
    }

    public static void observeInt(String key, LifecycleOwner owner, Observer<Integer> observer) {
        listen(key, owner, Integer.class, observer);
    }

    public static void observeBundle(String key, LifecycleOwner owner, Observer<Bundle> observer) {
        listen(key, owner, Bundle.class, observer);
    }

    public static void observeEvent(String key, LifecycleOwner owner, Observer<Object> observer) {
        listen(key, owner, Object.class, observer);
    }

    private static void send(String key, Class<?> type, Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            channel(key, type).setValue(value);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> channel(key, type).setValue(value));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> void listen(String key, LifecycleOwner owner, Class<T> type, Observer<T> observer) {
        Channel channel = channel(key, type);
        int since = channel.version;
        channel.observe(owner, value -> {
            if (channel.version > since) {
                observer.onChanged((T) value);
            }
        });
    }

    private static Channel channel(String key, Class<?> type) {
        String name = type.getName() + '/' + key;
        synchronized (CHANNELS) {
            Channel channel = CHANNELS.get(name);
            if (channel == null) {
                channel = new Channel();
                CHANNELS.put(name, channel);
            }
            return channel;
        }
    }

    /** One key and type; counts its posts so observers skip what came before them. */
    private static final class Channel extends MutableLiveData<Object> {
        int version;

        @Override
        public void setValue(@NonNull Object value) {
            version++;
            super.setValue(value);
        }
    }
}
