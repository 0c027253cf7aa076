package com.brilabex.enginestandin;

import com.brilabex.sdk.position.GeoCoordinates;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Engine stand-in (see {@link Engine}) for the native distance of sdk/position/GeoCoordinates:
 * the great-circle distance in metres on a sphere of the Earth's mean radius.
 */
@Implements(GeoCoordinates.class)
public class ShadowGeoCoordinates {
    private static final double EARTH_RADIUS = 6371008.8;

    @Implementation
    protected double DistanceTo(GeoCoordinates a, GeoCoordinates b) {
        return distance(a, b);
    }

    static double distance(GeoCoordinates a, GeoCoordinates b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double sinLat = Math.sin((lat2 - lat1) / 2);
        double sinLon = Math.sin(Math.toRadians(b.getLongitude() - a.getLongitude()) / 2);
        double h = sinLat * sinLat + Math.cos(lat1) * Math.cos(lat2) * sinLon * sinLon;
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
