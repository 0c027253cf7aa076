/*
 * Groups native listeners by their interface class and runs a callback for each one on the thread
 * that registered it. register records a Handler per listener, and callMethod either runs the
 * callback at once when already on that thread or posts it there. unregister drops a class's map
 * once it becomes empty. Callbacks receive an iterator so they can remove their own listener while
 * being called.
 */
package com.brilabex.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

public abstract class NativeMethodsReceiver {
    private static final String TAG = NativeMethodsReceiver.class.getCanonicalName();

    /**
     * Keyed by the hash of the listener class name; each value maps a listener to the Handler of
     * its registering thread.
     */
    private SparseArray<Map<? extends NativeListener, Handler>> sListeners = new SparseArray<>();

    public interface NativeListener {

    }

    protected <T extends NativeListener> void callMethod(Class<T> cls, final NativeCallback<T> callback) {
        final Map<T, Handler> listeners = getListeners(cls);
        for (final Iterator<Map.Entry<T, Handler>> iterator = listeners.entrySet().iterator(); iterator.hasNext(); ) {
            final Map.Entry<T, Handler> entry = iterator.next();
            Handler handler = entry.getValue();

            // On the same thread, the callback runs now and gets the live loop iterator, so its
            // remove deletes the current entry from the map.
            if (handler.getLooper().getThread() == Thread.currentThread()) {
                callback.call(entry.getKey(), iterator);
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "callMethod() called from different thread as registered");
                        // The posted callback gets an iterator bound to its own entry, since the
                        // loop iterator may have moved on by the time it runs.
                        callback.call(entry.getKey(), entryIterator(listeners, entry));
                    }
                });
            }
        }
    }

    // The listener registry has its own lock, taken last, so a subclass may register or
    // unregister while it holds its own or its class's lock without a lock-order deadlock.
    protected <T extends NativeListener> void register(Class<T> cls, T listener) {
        synchronized (sListeners) {
            // A thread without a Looper gets a main-thread Handler, so callbacks for its listeners
            // are posted to the main thread; registering the same listener again replaces its
            // Handler.
            getListeners(cls).put(listener, Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler());
        }
    }

    protected <T extends NativeListener> void unregister(Class<T> cls, T listener) {
        synchronized (sListeners) {
            Map<? extends NativeListener, Handler> map = getListeners(cls);

            map.remove(listener);
            if (map.isEmpty()) {
                // Removing the empty map lets a later getListeners create a fresh one for this
                // class.
                sListeners.remove(cls.getName().hashCode());
            }
        }
    }

    protected int size() {
        // Counts listener classes that have a map, not individual listeners.
        return sListeners.size();
    }

    private static <T extends NativeListener> Iterator<Map.Entry<T, Handler>> entryIterator(final Map<T, Handler> map, final Map.Entry<T, Handler> entry) {
        return new Iterator<Map.Entry<T, Handler>>() {
            private boolean mRemoved;

            @Override
            public boolean hasNext() {
                return false;
            }

            @Override
            public Map.Entry<T, Handler> next() {
                throw new NoSuchElementException();
            }

            @Override
            public void remove() {
                // remove works at most once, matching the Iterator contract; a second call throws
                // IllegalStateException.
                if (mRemoved) {
                    throw new IllegalStateException();
                }
                mRemoved = true;
                map.remove(entry.getKey());
            }
        };
    }

    private <T extends NativeListener> Map<T, Handler> getListeners(Class<T> cls) {
        int key = cls.getName().hashCode();

        synchronized (sListeners) {
            @SuppressWarnings("unchecked")
            Map<T, Handler> map = (Map<T, Handler>) sListeners.get(key);

            if (map == null) {
                map = new ConcurrentHashMap<>();
                sListeners.put(key, map);
            }

            return map;
        }
    }

    public interface NativeCallback<T extends NativeListener> {
        void call(T listener, Iterator<Map.Entry<T, Handler>> listenerIterator);
    }
}
