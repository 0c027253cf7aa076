package com.brilabex.navi.managers.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.brilabex.navi.managers.location.dependencyinjection.GpsCheckerModule;
import com.brilabex.navi.managers.location.dependencyinjection.GpsCheckerModule_ProvideGpsCheckerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationManagerImplTest {

    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void asksForGpsThroughTheSettingsAndStopsNaggingOnceTurnedDown() {
        AppCompatActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        android.location.LocationManager system = (android.location.LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(system).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        LocationManager manager = new LocationManagerImpl(activity, GpsCheckerModule_ProvideGpsCheckerFactory.proxyProvideGpsChecker(new GpsCheckerModule(), activity));
        ShadowActivity host = shadowOf(activity);
        List<Integer> results = new ArrayList<>();
        assertFalse(manager.isGpsEnabled());

        manager.requestToEnableGps(false, results::add);
        Intent settings = host.getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        host.receiveResult(settings, Activity.RESULT_CANCELED, null);

        manager.requestToEnableGps(false, results::add);
        assertEquals(null, host.getNextStartedActivityForResult());

        manager.requestToEnableGps(results::add);
        shadowOf(system).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        host.receiveResult(host.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        manager.requestToEnableGps(false, results::add);

        assertTrue(manager.isGpsEnabled());
        assertEquals(List.of(1, 1, 0, 0), results);
    }
}
