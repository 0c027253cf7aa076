package com.brilabex.enginestandin;

import com.brilabex.sdk.travelbook.Group;
import com.brilabex.sdk.travelbook.Statistics;
import com.brilabex.sdk.travelbook.Trip;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Engine stand-in (see {@link Engine}, {@link Travelbook}) for the natives of
 * sdk/travelbook/Group: the trips started on one day.
 */
@Implements(Group.class)
public class ShadowGroup {
    @Implementation
    protected String GetIdentifier(long nativePointer) {
        return Travelbook.day(Travelbook.records(nativePointer).get(0));
    }

    @Implementation
    protected Statistics GetStatistics(long nativePointer) {
        return ShadowStatistics.of(nativePointer);
    }

    @Implementation
    protected int GetTripsCount(long nativePointer) {
        return Travelbook.records(nativePointer).size();
    }

    @Implementation
    protected List<Trip> GetTrips(long nativePointer) {
        List<Trip> trips = new ArrayList<>();
        for (Travelbook.Record record : Travelbook.records(nativePointer)) {
            trips.add(Travelbook.trip(record));
        }
        return trips;
    }
}
