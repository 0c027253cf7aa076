package com.brilabex.sdk.position;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.rx.position.RxPositionManager;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PositionManagerTest {
    @Test
    public void devicePositionsReachTheListenersAndTheLastKnownPosition() {
        EngineStarter.start();
        PositionManager positionManager = PositionManager.getInstance();
        assertFalse(positionManager.getLastKnownPosition().isValid());
        TestObserver<GeoPosition> positions = new RxPositionManager().getPositions().test();
        EngineStarter.openGps();
        positionManager.startPositionUpdating();
        EngineStarter.idle();

        GeoCoordinates here = new GeoCoordinates(50.08, 14.42);
        EngineStarter.moveTo(here, 12);

        positions.assertValue(position -> position.getCoordinates().equals(here) && position.getSpeed() == 12 * 3.6);
        assertEquals(here, positionManager.getLastKnownPosition().getCoordinates());
    }
}
