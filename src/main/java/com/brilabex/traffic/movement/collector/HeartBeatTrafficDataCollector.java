package com.brilabex.traffic.movement.collector;

import android.Manifest;
import android.annotation.SuppressLint;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.brilabex.traffic.CollectorService;
import com.brilabex.traffic.movement.data.TrackingPoint;
import com.brilabex.traffic.utils.MissingPermissionException;
import com.brilabex.traffic.utils.collector.Collector;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * One position for the periodic heartbeat: the next fix of GPS when the device has it, else of the
 * network provider.
 */
public class HeartBeatTrafficDataCollector extends Collector {

    public HeartBeatTrafficDataCollector(@NonNull CollectorService service) {
        super(service);
    }

    @SuppressLint("MissingPermission")
    @NonNull
    public Single<TrackingPoint> observeHeartbeatData(@NonNull LocationManager locationManager, boolean gpsAvailable) {
        String provider = gpsAvailable ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        Single<Location> fix = Single.create(emitter -> {
            if (!mService.hasPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                mService.permissionNotGranted(Manifest.permission.ACCESS_FINE_LOCATION);
                emitter.onError(new MissingPermissionException(Manifest.permission.ACCESS_FINE_LOCATION));
                return;
            }
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emitter.onSuccess(location);
                }

                @Override
                public void onStatusChanged(String p, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String p) {
                }

                @Override
                public void onProviderDisabled(String p) {
                }
            };
            emitter.setCancellable(() -> locationManager.removeUpdates(listener));
            locationManager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
        });
        return fix.observeOn(Schedulers.io())
                .map(location -> new TrackingPoint(location, getCountryCode(location), isForeground()));
    }
}
