package com.brilabex.enginestandin;

import com.brilabex.sdk.navigation.WarningsManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Engine stand-in (see {@link Engine}, {@link Navigation}) for the natives of
 * sdk/navigation/WarningsManager: a listener added for the route statistics or the direction
 * hears the last ones.
 */
@Implements(WarningsManager.class)
public class ShadowWarningsManager {
    @RealObject
    private WarningsManager warningsManager;

    @Implementation
    protected void Initialize() {
        Engine.hold(warningsManager);
    }

    @Implementation
    protected void Destroy() {
        Engine.release(warningsManager);
    }

    @Implementation
    protected void NotifyWithLastValue(int notifType) {
        if (notifType == Navigation.ROUTE_INFO) {
            Engine.post(() -> Navigation.notifyStats(warningsManager));
        } else if (notifType == Navigation.DIRECTIONS) {
            Engine.post(() -> Navigation.notifyDirection(warningsManager));
        }
    }
}
