package com.brilabex.sdk.travelbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.PositionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TravelbookManagerTest {
    @Test
    public void aRecordedTripHoldsTheDrivenPositionsAndItsStatistics() {
        EngineStarter.start();
        TravelbookManager travelbook = TravelbookManager.getInstance();
        List<String> events = new ArrayList<>();
        travelbook.addOnRouteChangedListener(new TravelbookManager.TripListener() {
            @Override
            public void onTripRecordingStarted(Trip trip) {
                events.add("started");
            }

            @Override
            public void onTripRecordingFinished(Trip trip) {
                events.add("finished " + trip.getGeometry().size());
            }

            @Override
            public void onTripDiscarded(Trip trip) {
            }

            @Override
            public void onTripMoved(String groupIdentifier, Trip trip) {
            }
        });
        EngineStarter.openGps();
        PositionManager.getInstance().startPositionUpdating();
        EngineStarter.idle();

        GeoCoordinates start = new GeoCoordinates(50.08, 14.42);
        GeoCoordinates finish = new GeoCoordinates(50.09, 14.42);
        travelbook.startTripRecording();
        assertTrue(travelbook.isTripRecording());
        EngineStarter.moveTo(start, 15);
        EngineStarter.moveTo(finish, 15);
        travelbook.stopTripRecording();
        EngineStarter.idle();

        assertFalse(travelbook.isTripRecording());
        assertEquals(List.of("started", "finished 2"), events);
        List<Group> groups = travelbook.getGroups();
        assertEquals(1, groups.size());
        Trip trip = groups.get(0).getTrips().get(0);
        assertEquals(start, trip.getStartPoint().getCoordinate());
        assertEquals(finish, trip.getFinishPoint().getCoordinate());
        Statistics statistics = trip.getStatistics();
        assertEquals(start.distanceTo(finish), statistics.getDistance(), 1);
        assertEquals(1, statistics.getDuration(), 0.01);
        assertEquals(Collections.singletonList(TravelbookManager.TransportMode.Car), statistics.getTransportModes());
        assertFalse(statistics.isRecording());
        assertEquals(statistics.getDistance(), travelbook.getStatistics().getDistance(), 0.01);
    }
}
