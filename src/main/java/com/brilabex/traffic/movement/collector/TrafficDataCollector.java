package com.brilabex.traffic.movement.collector;

import android.Manifest;

import androidx.annotation.NonNull;

import com.brilabex.traffic.CollectorService;
import com.brilabex.traffic.location.LocationSource;
import com.brilabex.traffic.movement.data.TrackingPoint;
import com.brilabex.traffic.utils.MissingPermissionException;
import com.brilabex.traffic.utils.collector.Collector;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Turns each position fix into a tracking point. Without the fine location permission the service
 * is told, and the stream fails with a {@link MissingPermissionException}.
 */
public class TrafficDataCollector extends Collector {

    public TrafficDataCollector(@NonNull CollectorService service) {
        super(service);
    }

    @NonNull
    public Observable<TrackingPoint> observeTrafficData(@NonNull LocationSource location) {
        return Observable.defer(() -> {
            if (!mService.hasPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                mService.permissionNotGranted(Manifest.permission.ACCESS_FINE_LOCATION);
                return Observable.error(new MissingPermissionException(Manifest.permission.ACCESS_FINE_LOCATION));
            }
            // the country lookup may ask the geocoder over the network: off the main thread
            return location.observeLocation()
                    .observeOn(Schedulers.io())
                    .map(fix -> new TrackingPoint(fix, getCountryCode(fix), isForeground()));
        });
    }
}
