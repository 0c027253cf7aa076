/*
 * Trip log for driver behaviour. It owns a native object that is created in the constructor and
 * destroyed in finalize. Trip queries and trip start and end calls go to static natives.
 * OnTripStart and OnTripEnd deliver each Trip to every registered listener. The constructor is
 * package-private.
 */
package com.brilabex.sdk.driving;

import androidx.annotation.NonNull;

import com.brilabex.sdk.position.GeoPosition;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Log {
    public interface TripListener {
        void onTripStart(@NonNull Trip trip);
        void onTripEnd(@NonNull Trip trip);
    }

    /**
     * Used only for Destroy; the trip queries and start and end calls do not take it.
     */
    private long mNativePtr;
    /**
     * A concurrent set, so listeners can change while callbacks iterate, and duplicates collapse
     * to one entry.
     */
    private Set<TripListener> mTripListeners;

    /*package*/ Log() {
        mTripListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
        mNativePtr = Init();
    }

    private native long Init();

    @Override
    protected void finalize() throws Throwable {
        try {
            Destroy(mNativePtr);
        } finally {
            super.finalize();
        }
    }

    public Trip getCurrentTrip() {
        return GetCurrentTrip();
    }

    public Trip getTrip(int index) {
        return GetTrip(index);
    }

    public int getTripCount() {
        return GetTripCount();
    }

    public void startTrip(GeoPosition pos) {
        StartTrip(pos);
    }

    /**
     * Like startTrip(pos), but also passes eventPosTimestamp to the native call; endTrip has the
     * same pair.
     */
    public void startTrip(GeoPosition pos, long eventPosTimestamp) {
        StartTrip(pos, eventPosTimestamp);
    }

    public void endTrip(GeoPosition pos) {
        EndTrip(pos);
    }

    public void endTrip(GeoPosition pos, long eventPosTimestamp) {
        EndTrip(pos, eventPosTimestamp);
    }

    public void addTripListener(@NonNull Log.TripListener tripListener) {
        mTripListeners.add(tripListener);
    }

    public void removeTripListener(@NonNull Log.TripListener tripListener) {
        mTripListeners.remove(tripListener);
    }

    // Called from native code
    private void OnTripStart(@NonNull Trip trip) {
        for (TripListener tripListener : mTripListeners) {
            tripListener.onTripStart(trip);
        }
    }

    // Called from native code
    private void OnTripEnd(@NonNull Trip trip) {
        for (TripListener tripListener : mTripListeners) {
            tripListener.onTripEnd(trip);
        }
    }

    private static native Trip GetCurrentTrip();
    private static native Trip GetTrip(int index);
    private static native int GetTripCount();
    private static native void StartTrip(GeoPosition position);
    private static native void StartTrip(GeoPosition position, long eventPosTimestamp);
    private static native void EndTrip(GeoPosition position);
    private static native void EndTrip(GeoPosition position, long eventPosTimestamp);
    private native void Destroy(long nativePtr);
}
