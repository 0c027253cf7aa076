package com.brilabex.navi.managers.location;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens the system location settings and answers once the user comes back from them.
 */
public class LocationManagerImpl implements LocationManager {

    @NonNull
    private final AppCompatActivity activity;
    @NonNull
    private final GpsChecker gpsChecker;
    private boolean declined;
    private int requestCount;

    public LocationManagerImpl(@NonNull AppCompatActivity activity, @NonNull GpsChecker gpsChecker) {
        this.activity = activity;
        this.gpsChecker = gpsChecker;
    }

    @Override
    public boolean isGpsEnabled() {
        return gpsChecker.isGpsEnabled();
    }

    @Override
    public void requestToEnableGps(@NonNull EnableGpsCallback callback) {
        requestToEnableGps(true, callback);
    }

    @Override
    public void requestToEnableGps(boolean userRequested, @NonNull EnableGpsCallback callback) {
        if (isGpsEnabled()) {
            callback.onResult(0);
            return;
        }
        if (!userRequested && declined) {
            callback.onResult(1);
            return;
        }
        // Each request registers its own key, so two requests in flight don't share a callback.
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("enable_gps_" + (requestCount++),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    onSettingsClosed(callback);
                });
        try {
            launcher[0].launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } catch (ActivityNotFoundException e) {
            launcher[0].unregister();
            onSettingsClosed(callback);
        }
    }

    private void onSettingsClosed(@NonNull EnableGpsCallback callback) {
        boolean enabled = isGpsEnabled();
        declined = !enabled;
        callback.onResult(enabled ? 0 : 1);
    }
}
