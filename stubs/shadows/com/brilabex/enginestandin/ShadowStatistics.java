package com.brilabex.enginestandin;

import com.brilabex.sdk.travelbook.Statistics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Engine stand-in (see {@link Engine}, {@link Travelbook}) for the natives of
 * sdk/travelbook/Statistics: computed from the positions of the trips its pointer names. The
 * stand-in has no country borders, so it names no transit countries.
 */
@Implements(Statistics.class)
public class ShadowStatistics {
    /** Statistics of the trip or group the pointer names. */
    static Statistics of(long nativePointer) {
        return Travelbook.statisticsOf(Travelbook.records(nativePointer));
    }

    @Implementation
    protected long GetStartTime(long nativePointer) {
        return Travelbook.startTime(Travelbook.records(nativePointer));
    }

    @Implementation
    protected long GetFinishTime(long nativePointer) {
        return Travelbook.finishTime(Travelbook.records(nativePointer));
    }

    @Implementation
    protected double GetDistance(long nativePointer) {
        return Travelbook.distance(Travelbook.records(nativePointer));
    }

    @Implementation
    protected double GetDuration(long nativePointer) {
        return Travelbook.duration(Travelbook.records(nativePointer));
    }

    @Implementation
    protected List<Integer> GetTransportModes(long nativePointer) {
        return Travelbook.transportModes(Travelbook.records(nativePointer));
    }

    @Implementation
    protected List<String> GetTransitCountries(long nativePointer) {
        return new ArrayList<>();
    }

    @Implementation
    protected boolean IsRecording(long nativePointer) {
        return Travelbook.isRecording(Travelbook.records(nativePointer));
    }
}
