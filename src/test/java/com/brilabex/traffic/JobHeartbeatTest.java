package com.brilabex.traffic;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;

import com.brilabex.traffic.utils.job.JobHeartbeat;
import com.firebase.jobdispatcher.JobParameters;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JobHeartbeatTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sendsOnePositionAsHeartbeat() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        try (LocalEventHub hub = new LocalEventHub(app)) {
            JobHeartbeat job = Robolectric.buildService(JobHeartbeat.class).create().get();
            assertTrue(job.onStartJob(new JobParameters(JobHeartbeat.JOB_HEARTBEAT_TAG)));
            LocalEventHub.Request request = null;
            for (int i = 0; i < 100 && request == null; i++) {
                Location fix = new Location(LocationManager.NETWORK_PROVIDER);
                fix.setLatitude(48.15);
                fix.setLongitude(17.11);
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                shadowOf(locationManager).simulateLocation(fix);
                shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS);
                request = hub.requests.poll(50, TimeUnit.MILLISECONDS);
            }
            assertNotNull(request);
            assertEquals("/hub/heartbeat/messages", request.path);
            JsonObject point = JsonParser.parseString(request.body).getAsJsonObject();
            assertEquals(48.15, point.get("latitude").getAsDouble(), 1e-9);
        }
    }
}
