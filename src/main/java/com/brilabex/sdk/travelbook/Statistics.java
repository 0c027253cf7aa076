/*
 * Java handle for trip statistics: each accessor hands the native pointer to a native method and
 * returns its result, wrapping the two timestamps in Date objects, with nothing cached on the Java
 * side.
 */
package com.brilabex.sdk.travelbook;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.List;

public class Statistics {
    private long nativePointer;

    @NonNull
    public Date getStartTime() {
        // Date(long) reads the native value as milliseconds since the epoch; a new Date is built
        // on each call, so a caller that mutates it does not change later results.
        return new Date(GetStartTime(nativePointer));
    }

    @NonNull
    public Date getFinishTime() {
        return new Date(GetFinishTime(nativePointer));
    }

    public double getDistance() {
        return GetDistance(nativePointer);
    }

    public double getDuration() {
        return GetDuration(nativePointer);
    }

    @NonNull
    public List<Integer> getTransportModes() {
        return GetTransportModes(nativePointer);
    }

    @NonNull
    public List<String> getTransitCountries() {
        return GetTransitCountries(nativePointer);
    }

    /**
     * Queried from native code on every call, so the answer can differ between calls on the same
     * object.
     */
    public boolean isRecording() {
        return IsRecording(nativePointer);
    }

    private native long GetStartTime(long nativePointer);
    private native long GetFinishTime(long nativePointer);
    private native double GetDistance(long nativePointer);
    private native double GetDuration(long nativePointer);
    private native List<Integer> GetTransportModes(long nativePointer);
    private native List<String> GetTransitCountries(long nativePointer);
    private native boolean IsRecording(long nativePointer);
}
