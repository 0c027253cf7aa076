package com.brilabex.traffic.movement.data;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One position of the device as it is sent: when and where it was, how fast and which way it went,
 * in which country, and whether the collection ran in the foreground.
 */
public class TrackingPoint {
    private final long time;
    private final double latitude;
    private final double longitude;
    @Nullable
    private final Float speed;
    @Nullable
    private final Float bearing;
    @Nullable
    private final Float accuracy;
    @Nullable
    private final String countryCode;
    private final boolean foreground;

    public TrackingPoint(@NonNull Location location, @Nullable String countryCode, boolean foreground) {
        time = location.getTime();
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        speed = location.hasSpeed() ? location.getSpeed() : null;
        bearing = location.hasBearing() ? location.getBearing() : null;
        accuracy = location.hasAccuracy() ? location.getAccuracy() : null;
        this.countryCode = countryCode;
        this.foreground = foreground;
    }
}
