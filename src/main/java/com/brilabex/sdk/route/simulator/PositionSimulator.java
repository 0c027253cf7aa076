package com.brilabex.sdk.route.simulator;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.position.GeoPosition;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Iterator;
import java.util.Map;

/**
 * Represents a position simulator handler used for route simulation.
 *
 * @see RouteDemonstrateSimulator
 * @see NmeaLogSimulator
 */
public abstract class PositionSimulator extends NativeMethodsReceiver {
    /**
     * This is the native handle. It is 0 until the BrilabexContext init completes and again after
     * destroy(), and every native call receives it as-is.
     */
    protected long mNativeRef;

    /**
     * Creates instance of PositionSimulator driver.
     */
    protected PositionSimulator() {
        // The handle is assigned asynchronously. Calls made before onInitCompleted runs pass 0 to
        // the native side.
        BrilabexContext.getInstance(new BrilabexContext.OnInitListener() {
            @Override
            public void onInitError(@BrilabexContext.OnInitListener.Result int errorCode) {

            }

            @Override
            public void onInitCompleted(BrilabexContext context) {
                mNativeRef = Initialize();
            }
        });

    }

    /**
     * Listener used for signalizing about particular simulation events.
     */
    public interface PositionSimulatorListener extends NativeListener {

        /**
         * Called when state is changed.
         *
         * @param state Represents simulator state. For possible values see {@link SimulatorState} interface.
         */
        void onSimulatedStateChanged(@SimulatorState int state);

        /**
         * Called when position on route is changed, which means next simulated position appears.
         *
         * @param position New position on route.
         * @param progress Represents current progress of simulation.
         */
        void onSimulatedPositionChanged(@NonNull GeoPosition position, float progress);
    }

    /**
     * Fields representing an simulator state.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface SimulatorState {
        /**
         * Simulation was not yet created.
         */
        int Closed = 0;

        /**
         * Simulation was stopped.
         */
        int Stopped = 1;

        /**
         * Simulation was paused.
         */
        int Paused = 2;

        /**
         * Simulation is in progress.
         */
        int Playing = 3;

        /**
         * Simulation reached its end.
         */
        int End = 4;
    }

    /**
     * Use destroy() instead of this.
     */
    protected native void Destroy(long nativeRef);

    /**
     * This returns a new native handle, and destroy() must release it.
     */
    protected native long Initialize();

    protected native void SetSpeed(long nativeRef, float speed);

    protected native void Repeat(long nativeRef, boolean repeat);

    protected native void Pause(long nativeRef);

    protected native void SeekTo(long nativeRef, int seekPosition);

    /**
     * This is synchronized so that an explicit call and finalize() cannot both release the same
     * handle.
     */
    public synchronized void destroy() {
        // This guard makes destroy() idempotent. A second call, or a call before init, skips the
        // native release.
        if (mNativeRef != 0) {
            Destroy(mNativeRef);
        }
        // Zeroing the handle marks it released, so later calls to Destroy are skipped.
        mNativeRef = 0;
    }

    /**
     * This is a fallback that releases the native handle if destroy() was never called explicitly.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            destroy();
        } finally {
            super.finalize();
        }
    }

    /**
     * Adds the position simulation listener to the instance.
     *
     * @param listener Listener that will be registered.
     */
    public void addPositionSimulatorListener(PositionSimulatorListener listener) {
        // Listeners are keyed by interface class, so both callbacks below reach the same
        // registered set.
        register(PositionSimulatorListener.class, listener);
    }

    /**
     * Removes the position simulation listener from the instance.
     *
     * @param listener Listener that will be removed.
     */
    public void removePositionSimulatorListener(PositionSimulatorListener listener) {
        unregister(PositionSimulatorListener.class, listener);
    }

    /**
     * Called when position on route is changed, which means next simulated position appears.
     *
     * @param geoPosition New position on route.
     * @param progress Current progress of simulation.
     */
    protected void onSimulatedPositionChanged(final GeoPosition geoPosition, final float progress) {
        // Each registered listener is invoked by the receiver's callMethod dispatch, with the
        // Handler it was registered with.
        callMethod(PositionSimulatorListener.class, new NativeCallback<PositionSimulatorListener>() {
            @Override
            public void call(PositionSimulatorListener listener, Iterator<Map.Entry<PositionSimulatorListener, Handler>> it) {
                listener.onSimulatedPositionChanged(geoPosition, progress);
            }
        });
    }

    /**
     * Called when simulation state is changed.
     *
     * @param state New simulation state. For possible values see {@link SimulatorState}
     */
    protected void onSimulatedStateChanged(final int state) {
        callMethod(PositionSimulatorListener.class, new NativeCallback<PositionSimulatorListener>() {
            @Override
            public void call(PositionSimulatorListener listener, Iterator<Map.Entry<PositionSimulatorListener, Handler>> it) {
                listener.onSimulatedStateChanged(state);
            }
        });
    }

    /**
     * These are package-private, so only seekTo and repeat stay package-private in the subclasses.
     * The other overrides widen them to public.
     */
    abstract void start();

    abstract void stop();

    abstract void pause();

    abstract void seekTo(int seekPosition);

    abstract void repeat(boolean repeat);

    abstract void setSpeedMultiplier(float speed);
}
