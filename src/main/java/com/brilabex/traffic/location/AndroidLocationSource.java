package com.brilabex.traffic.location;

import android.annotation.SuppressLint;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

/**
 * Fixes from the platform LocationManager. It starts with the passive provider, which only takes
 * the fixes that other apps ask for.
 */
public class AndroidLocationSource implements LocationSource {
    private static final long MIN_TIME_MILLIS = TimeUnit.SECONDS.toMillis(1);
    private static final float MIN_DISTANCE_METERS = 0f;

    @Nullable
    private final LocationManager mLocationManager;
    private final BehaviorSubject<String[]> mProviders = BehaviorSubject.createDefault(new String[] {LocationManager.PASSIVE_PROVIDER});

    public AndroidLocationSource(@Nullable LocationManager locationManager) {
        mLocationManager = locationManager;
    }

    @Override
    public void setProviders(@NonNull String... providers) {
        mProviders.onNext(providers);
    }

    @NonNull
    @Override
    public Observable<Location> observeLocation() {
        if (mLocationManager == null) {
            return Observable.empty();
        }
        return mProviders.distinctUntilChanged((a, b) -> java.util.Arrays.equals(a, b))
                .switchMap(this::observeProviders);
    }

    @SuppressLint("MissingPermission")
    private Observable<Location> observeProviders(String[] providers) {
        return Observable.create(emitter -> {
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emitter.onNext(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            emitter.setCancellable(() -> mLocationManager.removeUpdates(listener));
            for (String provider : providers) {
                if (mLocationManager.getAllProviders().contains(provider)) {
                    mLocationManager.requestLocationUpdates(provider, MIN_TIME_MILLIS, MIN_DISTANCE_METERS, listener,
                            Looper.getMainLooper());
                }
            }
        });
    }
}
