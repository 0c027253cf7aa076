package com.brilabex.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.brilabex.sdk.position.GeoCoordinates;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the engine (its stand-in under Robolectric) the way the app does, lets the main looper
 * run its answers, and moves the device.
 */
public final class EngineStarter {
    private EngineStarter() {
    }

    public static void start() {
        new BrilabexEngine.Builder(RuntimeEnvironment.getApplication()).init();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app use the device's location, as the app does once the user allows it. */
    public static void openGps() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BrilabexEngine.openGpsConnection();
        idle();
    }

    /** A GPS fix at the given place, a second after the last one; speed in m/s, as the device gives it. */
    public static void moveTo(GeoCoordinates coordinates, float speed) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(coordinates.getLatitude());
        location.setLongitude(coordinates.getLongitude());
        location.setSpeed(speed);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
        idle();
    }
}
