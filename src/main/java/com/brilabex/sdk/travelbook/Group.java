/*
 * Java handle for a group of trips that holds only a native pointer; each getter forwards that
 * pointer to its native counterpart, so nothing is cached here and each call reads from native
 * code.
 */
package com.brilabex.sdk.travelbook;

import androidx.annotation.NonNull;

import java.util.List;

public class Group {
    /**
     * Not written by this class; every accessor passes it unchanged as the handle argument.
     */
    private long nativePointer;

    @NonNull
    public String getIdentifier () {
        return GetIdentifier(nativePointer);
    }

    @NonNull
    public Statistics getStatistics() {
        return GetStatistics(nativePointer);
    }

    public int getTripsCount() {
        return GetTripsCount(nativePointer);
    }

    @NonNull
    public List<Trip> getTrips() {
        return GetTrips(nativePointer);
    }

    private native String GetIdentifier(long nativePointer);
    private native Statistics GetStatistics(long nativePointer);
    private native int GetTripsCount(long nativePointer);
    private native List<Trip> GetTrips(long nativePointer);
}
