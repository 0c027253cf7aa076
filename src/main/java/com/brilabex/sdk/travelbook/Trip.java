/*
 * Java handle for one recorded trip: every method passes the native pointer to a native
 * counterpart, returning its statistics, start and finish Annotations, identifier, metadata string
 * and two coordinate lists. setMetadata is the only writer, and getMetadata reads through native
 * code as well, with no copy kept in Java.
 */
package com.brilabex.sdk.travelbook;

import androidx.annotation.NonNull;

import com.brilabex.sdk.position.GeoCoordinates;

import java.util.List;

public class Trip {
    private long nativePointer;

    @NonNull
    public Statistics getStatistics() {
        return GetStatistics(nativePointer);
    }

    @NonNull
    public Annotation getStartPoint() {
        return GetStartPoint(nativePointer);
    }

    @NonNull
    public Annotation getFinishPoint() {
        return GetFinishPoint(nativePointer);
    }

    @NonNull
    public String getIdentifier() {
        return GetIdentifier(nativePointer);
    }

    /**
     * Nothing is stored in Java; the string goes straight to the native side together with this
     * trip's pointer.
     */
    public void setMetadata(String metadata) {
        SetMetadata(nativePointer, metadata);
    }

    @NonNull
    public String getMetadata() {
        return GetMetadata(nativePointer);
    }

    public @NonNull List<GeoCoordinates> getPreviewGeometry() {
        return GetPreviewGeometry(nativePointer);
    }

    public @NonNull List<GeoCoordinates> getGeometry() {
        return GetGeometry(nativePointer);
    }

    private native Statistics GetStatistics(long nativePointer);
    private native Annotation GetStartPoint(long nativePointer);
    private native Annotation GetFinishPoint(long nativePointer);
    private native String GetIdentifier(long nativePointer);
    private native void SetMetadata(long nativePointer, String metadata);
    private native String GetMetadata(long nativePointer);
    private native List<GeoCoordinates> GetPreviewGeometry(long nativePointer);
    private native List<GeoCoordinates> GetGeometry(long nativePointer);
}
