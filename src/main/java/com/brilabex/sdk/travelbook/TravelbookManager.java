package com.brilabex.sdk.travelbook;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.context.BrilabexContext;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Class that represents TravelbookManager instance.
 */
public class TravelbookManager extends NativeMethodsReceiver {
    /**
     * Held weakly, so once no caller keeps the manager it can be collected and getInstance will
     * build a new one.
     */
    private static WeakReference<TravelbookManager> instance;

    public interface TripListener extends NativeListener {
        void onTripRecordingStarted(Trip trip);
        void onTripRecordingFinished(Trip trip);
        void onTripDiscarded(Trip trip);
        /**
         * Reports the trip together with the identifier of the group it was moved to.
         */
        void onTripMoved(String groupIdentifier, Trip trip);
    }

    @IntDef({TransportMode.Car,
        TransportMode.Pedestrian,
        TransportMode.Other})
    @Retention(RetentionPolicy.CLASS)
    public @interface TransportMode {
        int Car = 0;
        int Pedestrian = 1;
        int Other = 2;
    }

    /**
     * Despite the name, this registers a TripListener for trip recording events.
     */
    public void addOnRouteChangedListener(TripListener listener) {
        register(TripListener.class, listener);
    }

    public void removeOnRouteChangedListener(TripListener listener) {
        unregister(TripListener.class, listener);
    }

    private TravelbookManager() {
        // Native Initialize runs only after BrilabexContext reports success; if init fails, the
        // native side is never set up and the error is ignored.
        BrilabexContext.getInstance(new BrilabexContext.OnInitListener() {
            @Override
            public void onInitCompleted(BrilabexContext brilabexContext) {
                Initialize();
            }

            @Override
            public void onInitError(@BrilabexContext.OnInitListener.Result int i) {

            }
        });
    }

    /**
     * Returns instance of Travelbook Manager that is used for accessing travelbook data.
     *
     * @return a non-null TravelbookManager instance, or the already created instance of Travelbook Manager
     *     if it is still referenced.
     */
    @NonNull
    public static synchronized TravelbookManager getInstance() {
        // Checks both the reference and its referent, since the weak referent may already be
        // collected.
        TravelbookManager manager = instance == null ? null : instance.get();
        if (manager == null) {
            manager = new TravelbookManager();
            instance = new WeakReference<>(manager);
        }
        // Returns the strongly held local, so it cannot be null on return.
        return manager;
    }

    /**
     * Destroys the native part of this {@link TravelbookManager}.
     */
    public synchronized void destroy() {
        // Nothing marks the manager as destroyed, so a later destroy, including the one from
        // finalize, calls native Destroy again.
        Destroy();
    }


    @Override
    protected void finalize() throws Throwable {
        // The finally makes sure the superclass finalizer still runs if destroy throws.
        try {
            destroy();
        } finally {
            super.finalize();
        }
    }

    public void startTripRecording() {
        StartTripRecording();
    }

    public void stopTripRecording() {
        StopTripRecording();
    }

    public boolean isTripRecording() {
        return IsTripRecording();
    }

    @NonNull
    public List<Group> getGroups() {
        return GetGroups();
    }

    /**
     * Turns on native splitting of recording into several trips; disableAutomaticSplitting turns
     * it off.
     */
    public void enableAutomaticSplitting() {
        EnableAutomaticSplitting();
    }

    public void disableAutomaticSplitting() {
        DisableAutomaticSplitting();
    }

    @NonNull
    public Trip getCurrentTrip() {
        return GetCurrentTrip();
    }

    @NonNull
    public Statistics getStatistics() {
        return GetStatistics();
    }

    private native void Initialize();
    private native void Destroy();
    private native void StartTripRecording();
    private native void StopTripRecording();
    private native boolean IsTripRecording();
    private native List<Group> GetGroups();
    private native void EnableAutomaticSplitting();
    private native void DisableAutomaticSplitting();
    private native Trip GetCurrentTrip();
    private native Statistics GetStatistics();
}
