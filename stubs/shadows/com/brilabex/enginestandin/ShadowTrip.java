package com.brilabex.enginestandin;

import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.travelbook.Annotation;
import com.brilabex.sdk.travelbook.Statistics;
import com.brilabex.sdk.travelbook.Trip;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Engine stand-in (see {@link Engine}, {@link Travelbook}) for the natives of
 * sdk/travelbook/Trip: the recorded trip its pointer names.
 */
@Implements(Trip.class)
public class ShadowTrip {
    @Implementation
    protected Statistics GetStatistics(long nativePointer) {
        return ShadowStatistics.of(nativePointer);
    }

    @Implementation
    protected Annotation GetStartPoint(long nativePointer) {
        return Travelbook.annotation(record(nativePointer), true);
    }

    @Implementation
    protected Annotation GetFinishPoint(long nativePointer) {
        return Travelbook.annotation(record(nativePointer), false);
    }

    @Implementation
    protected String GetIdentifier(long nativePointer) {
        return record(nativePointer).identifier;
    }

    @Implementation
    protected void SetMetadata(long nativePointer, String metadata) {
        record(nativePointer).metadata = metadata;
    }

    @Implementation
    protected String GetMetadata(long nativePointer) {
        return record(nativePointer).metadata;
    }

    @Implementation
    protected List<GeoCoordinates> GetPreviewGeometry(long nativePointer) {
        return GetGeometry(nativePointer);
    }

    @Implementation
    protected List<GeoCoordinates> GetGeometry(long nativePointer) {
        return new ArrayList<>(record(nativePointer).points);
    }

    private static Travelbook.Record record(long nativePointer) {
        return (Travelbook.Record) Travelbook.target(nativePointer);
    }
}
