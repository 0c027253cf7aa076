package com.brilabex.enginestandin;

import com.brilabex.sdk.low.LowGps;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.position.PositionManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * Engine stand-in (see {@link Engine}, {@link Navigation}) for the natives of
 * sdk/position/PositionManager: the built-in positioner is the SDK's own GPS bridge (LowGps),
 * which the engine starts and stops; a custom positioner's positions are taken as they come.
 */
@Implements(PositionManager.class)
public class ShadowPositionManager {
    @RealObject
    private PositionManager positionManager;

    @Implementation
    protected void Initialize() {
        Engine.hold(positionManager);
    }

    @Implementation
    protected void Destroy() {
        Engine.release(positionManager);
    }

    @Implementation
    protected GeoPosition GetLastKnownPosition() {
        return Navigation.position != null ? Navigation.position : new GeoPosition(GeoCoordinates.Invalid, 0, 0);
    }

    @Implementation
    protected void StartPositionUpdating() {
        ReflectionHelpers.callStaticMethod(LowGps.class, "startUpdate");
    }

    @Implementation
    protected void StopPositionUpdating() {
        ReflectionHelpers.callStaticMethod(LowGps.class, "stopUpdate");
    }

    @Implementation
    protected void SetCustomPositioner() {
        Navigation.customPositioner = true;
    }

    @Implementation
    protected void UpdatePosition(GeoPosition position) {
        Navigation.onPosition(position);
    }
}
