package com.brilabex.enginestandin;

import com.brilabex.sdk.travelbook.Group;
import com.brilabex.sdk.travelbook.Statistics;
import com.brilabex.sdk.travelbook.TravelbookManager;
import com.brilabex.sdk.travelbook.Trip;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.List;

/**
 * Engine stand-in (see {@link Engine}, {@link Travelbook}) for the natives of
 * sdk/travelbook/TravelbookManager: trips recorded from the positions the engine gets.
 */
@Implements(TravelbookManager.class)
public class ShadowTravelbookManager {
    @RealObject
    private TravelbookManager manager;

    @Implementation
    protected void Initialize() {
        Engine.hold(manager);
    }

    @Implementation
    protected void Destroy() {
        Engine.release(manager);
    }

    @Implementation
    protected void StartTripRecording() {
        Travelbook.start(manager);
    }

    @Implementation
    protected void StopTripRecording() {
        Travelbook.stop(manager);
    }

    @Implementation
    protected boolean IsTripRecording() {
        return Travelbook.isRecording();
    }

    @Implementation
    protected List<Group> GetGroups() {
        return Travelbook.groups();
    }

    @Implementation
    protected Trip GetCurrentTrip() {
        return Travelbook.currentTrip();
    }

    @Implementation
    protected Statistics GetStatistics() {
        return Travelbook.allStatistics();
    }
}
