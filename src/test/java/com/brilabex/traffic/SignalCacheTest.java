package com.brilabex.traffic;

import android.app.Application;
import android.database.Cursor;
import android.location.Location;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.brilabex.identification.DeviceIdentification;
import com.brilabex.traffic.signal.data.SignalInfoEntity;
import com.brilabex.traffic.signal.database.SignalDbHelper;
import com.brilabex.traffic.signal.sender.SignalSender;
import com.brilabex.traffic.utils.job.JobCleanCache;
import com.brilabex.traffic.utils.job.JobSendCache;
import com.firebase.jobdispatcher.JobParameters;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class SignalCacheTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private long cachedRows() {
        try (Cursor cursor = new SignalDbHelper(app).getReadableDatabase().rawQuery("SELECT COUNT(*) FROM signal", null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    private static SignalInfoEntity sample(long timestamp) {
        Location fix = new Location("gps");
        fix.setLatitude(49.19);
        fix.setLongitude(16.61);
        return new SignalInfoEntity(timestamp, fix, SignalInfoEntity.NETWORK_MOBILE, 3, "23001", "Operator", null, "CZ", false);
    }

    /** Sends the samples to a hub that refuses them, so they go to the cache. */
    private void cacheUndelivered(LocalEventHub hub, SignalInfoEntity... samples) throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        hub.responseCode = 400;
        SignalSender.subscribeTo(Observable.fromArray(samples), app, DeviceIdentification.getDeviceData(app));
        assertEquals("/hub/signal/messages", hub.next().path);
        for (int i = 0; i < 100 && cachedRows() < samples.length; i++) {
            Thread.sleep(20);
        }
        assertEquals(samples.length, cachedRows());
    }

    @Test
    public void cleanCacheJobDropsSamplesOlderThanAWeek() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        try (LocalEventHub hub = new LocalEventHub(app)) {
            cacheUndelivered(hub, sample(now - TimeUnit.DAYS.toSeconds(8)), sample(now - TimeUnit.DAYS.toSeconds(6)));
            Robolectric.buildService(JobCleanCache.class).create().get().onStartJob(new JobParameters(JobCleanCache.JOB_CLEAN_CACHE_TAG));
            assertEquals(1, cachedRows());
        }
    }

    @Test
    public void undeliveredSamplesAreCachedAndSentByTheSendCacheJob() throws Exception {
        try (LocalEventHub hub = new LocalEventHub(app)) {
            cacheUndelivered(hub, sample(System.currentTimeMillis() / 1000));

            hub.responseCode = 201;
            Robolectric.buildService(JobSendCache.class).create().get().onStartJob(new JobParameters(JobSendCache.JOB_SEND_CACHE_TAG));
            LocalEventHub.Request request = hub.next();
            assertNotNull(request);
            JsonObject sent = JsonParser.parseString(request.body).getAsJsonArray().get(0).getAsJsonObject();
            assertEquals("Operator", sent.get("operatorName").getAsString());
            assertEquals(49.19, sent.getAsJsonObject("location").get("latitude").getAsDouble(), 1e-9);
            assertEquals(0, cachedRows());
        }
    }

    @Test
    public void sendCacheJobLeavesTheRowsItDidNotSend() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        try (LocalEventHub hub = new LocalEventHub(app)) {
            cacheUndelivered(hub, sample(now - TimeUnit.DAYS.toSeconds(8)), sample(now));

            hub.responseCode = 201;
            Robolectric.buildService(JobSendCache.class).create().get().onStartJob(new JobParameters(JobSendCache.JOB_SEND_CACHE_TAG));
            assertEquals(1, JsonParser.parseString(hub.next().body).getAsJsonArray().size());
            assertEquals(1, cachedRows());
        }
    }
}
