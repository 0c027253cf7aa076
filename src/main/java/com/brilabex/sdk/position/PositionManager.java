/*
 * Exposes device positioning as a per-process singleton whose work is done in native methods. It
 * starts and stops the built-in positioner, returns the last known position and toggles a remote
 * positioning service. It also routes positions from a CustomPositionUpdater into native code.
 * Position changes are passed on to listeners registered through the NativeMethodsReceiver base.
 */
package com.brilabex.sdk.position;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.context.BrilabexContext;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public class PositionManager extends NativeMethodsReceiver {

    /**
     * Held weakly, so the instance can be collected once callers drop it, after which getInstance
     * builds a fresh one.
     */
    private static WeakReference<PositionManager> sInstance;

    /**
     * The updater currently wired to native UpdatePosition, or null.
     */
    CustomPositionUpdater mCustomPositionUpdater;

    public interface PositionChangeListener extends NativeListener {
        void onPositionChanged(GeoPosition geoPosition);
    }

    private PositionManager() {
        // Initialize runs only after BrilabexContext has finished initializing. On an init error it
        // is never called.
        BrilabexContext.getInstance(new BrilabexContext.OnInitListener() {
            @Override
            public void onInitCompleted(BrilabexContext context) {
                Initialize();
            }

            @Override
            public void onInitError(@Result int error) { }
        });
    }

    public static synchronized PositionManager getInstance() {
        // Creates a new instance both on first use and after the weak reference has been cleared.
        // The method is synchronized so concurrent callers get the same instance.
        if (sInstance == null) {
            return createInstance();
        } else {
            PositionManager tmp = sInstance.get();
            if (tmp == null) {
                return createInstance();
            } else {
                return tmp;
            }
        }
    }

    @NonNull
    private static PositionManager createInstance() {
        PositionManager tmp = new PositionManager();
        sInstance = new WeakReference<>(tmp);
        return tmp;
    }

    public void addPositionChangeListener(PositionChangeListener listener) {
        this.register(PositionChangeListener.class, listener);
    }

    public void removePositionChangeListener(PositionChangeListener listener) {
        this.unregister(PositionChangeListener.class, listener);
    }

    public GeoPosition getLastKnownPosition() {
        return GetLastKnownPosition();
    }

    /**
     * Starts GPS position updates
     */
    public void startPositionUpdating()
    {
        StartPositionUpdating();
    }

    /**
     * Stops GPS position updates
     */
    public void stopPositionUpdating()
    {
        StopPositionUpdating();
    }

    /**
     * Replaces the current custom position updater; positions it receives are passed to native code.
     */
    public void setCustomPositionUpdater(@Nullable CustomPositionUpdater customPositionUpdater)
    {
        // Detaches the previous updater first, so its later updatePosition calls no longer reach
        // native code.
        if (mCustomPositionUpdater != null) {
            mCustomPositionUpdater.unregister();
        }

        mCustomPositionUpdater = customPositionUpdater;

        if (mCustomPositionUpdater != null) {
            // The method reference makes each updatePosition call on the updater go straight to
            // native UpdatePosition. SetCustomPositioner runs only when an updater is set, so
            // passing null just detaches.
            mCustomPositionUpdater.register(this::UpdatePosition);
            SetCustomPositioner();
        }
    }

    public void enableRemotePositioningService()
    {
        EnableRemotePositioningService();
    }

    public void disableRemotePositioningService()
    {
        DisableRemotePositioningService();
    }

    public synchronized void destroy() {
        Destroy();
    }

    @Override
    protected void finalize() throws Throwable {
        // The finally block runs the superclass finalizer even if native teardown throws.
        try {
            destroy();
        } finally {
            super.finalize();
        }
    }

    private void onPositionChanged(final GeoPosition geoPosition) {
        // Hands the position to registered PositionChangeListener instances through callMethod
        // from the base class.
        callMethod(PositionChangeListener.class, new NativeCallback<PositionChangeListener>() {
            @Override
            public void call(PositionChangeListener listener, Iterator<Map.Entry<PositionChangeListener, Handler>> iterator) {
                listener.onPositionChanged(geoPosition);
            }
        });
    }

    private native void Destroy();
    private native void Initialize();

    private native GeoPosition GetLastKnownPosition();

    private native void SetCustomPositioner();
    private native void UpdatePosition(GeoPosition position); /* custom position updates */

    private native void EnableRemotePositioningService();
    private native void DisableRemotePositioningService();

    private native void StartPositionUpdating(); /* builtin positioner */
    private native void StopPositionUpdating();
}
