package com.brilabex.traffic;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrafficDataCollectionServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void device() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private ServiceController<TrafficDataCollectionService> startTrafficCollection() {
        Intent intent = new Intent(app, TrafficDataCollectionService.class)
                .putExtra(TrafficDataCollectionService.KEY_START_COLLECTOR, TrafficDataCollectionService.COLLECTOR_TRAFFIC);
        return Robolectric.buildService(TrafficDataCollectionService.class, intent).create().startCommand(0, 1);
    }

    /** Drives GPS fixes, a second apart, until the hub gets a request or the time is up. */
    private LocalEventHub.Request driveUntilSent(LocalEventHub hub) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(50.08 + i * 0.0001);
            fix.setLongitude(14.42);
            fix.setSpeed(13.5f);
            fix.setTime(1_700_000_000_000L + i * 1000L);
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locationManager).simulateLocation(fix);
            shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            LocalEventHub.Request request = hub.requests.poll(50, TimeUnit.MILLISECONDS);
            if (request != null) {
                return request;
            }
        }
        return null;
    }

    @Test
    public void sendsCollectedPositionsToTheEventHub() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        try (LocalEventHub hub = new LocalEventHub(app)) {
            ServiceController<TrafficDataCollectionService> service = startTrafficCollection();
            LocalEventHub.Request request = driveUntilSent(hub);
            service.destroy();

            assertNotNull(request);
            assertEquals("/hub/traffic/messages", request.path);
            assertTrue(request.authorization.startsWith("SharedAccessSignature sr=127.0.0.1&sig="));
            assertEquals(32, request.deviceId.length());
            JsonArray points = JsonParser.parseString(request.body).getAsJsonArray();
            assertEquals(20, points.size());
            assertEquals(50.08, points.get(0).getAsJsonObject().get("latitude").getAsDouble(), 0.01);
        }
    }

    @Test
    public void withoutLocationPermissionTellsBoundClientsAndSendsNothing() throws Exception {
        try (LocalEventHub hub = new LocalEventHub(app)) {
            ServiceController<TrafficDataCollectionService> service = startTrafficCollection();
            List<String> missing = new CopyOnWriteArrayList<>();
            ITrafficDataService binder = ITrafficDataService.Stub.asInterface(service.get().onBind(new Intent()));
            binder.registerServiceCallback(new ITrafficDataServiceCallback.Stub() {
                @Override
                public void onPermissionNotGranted(String permission) {
                    missing.add(permission);
                }
            });
            for (int i = 0; i < 100 && missing.isEmpty(); i++) {
                Thread.sleep(20);
            }
            service.destroy();

            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, missing.get(0));
            assertTrue(hub.requests.isEmpty());
        }
    }
}
