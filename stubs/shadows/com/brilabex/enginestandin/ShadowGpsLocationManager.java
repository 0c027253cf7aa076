package com.brilabex.enginestandin;

import com.brilabex.sdk.low.gps.GpsLocationManager;
import com.brilabex.sdk.low.gps.LocationInfo;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.GeoPosition;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Engine stand-in (see {@link Engine}, {@link Navigation}) for the natives of
 * sdk/low/gps/GpsLocationManager: a fix from the device becomes the engine's position, unless a
 * custom positioner was set.
 */
@Implements(GpsLocationManager.class)
public class ShadowGpsLocationManager {
    @Implementation
    protected static void UpdateLocation(LocationInfo location) {
        if (Navigation.customPositioner) {
            return;
        }
        double latitude = ReflectionHelpers.getField(location, "mLatitude");
        double longitude = ReflectionHelpers.getField(location, "mLongitude");
        float speed = ReflectionHelpers.getField(location, "mSpeed");
        float bearing = ReflectionHelpers.getField(location, "mBearing");
        float accuracy = ReflectionHelpers.getField(location, "mAccuracy");
        // The device gives m/s; the engine's positions carry km/h, as the app reads them.
        Navigation.onPosition(new GeoPosition(new GeoCoordinates(latitude, longitude), speed * 3.6, bearing, accuracy, accuracy, 0));
    }
}
