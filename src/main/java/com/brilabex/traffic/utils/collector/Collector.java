package com.brilabex.traffic.utils.collector;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.traffic.CollectorService;

/**
 * Base abstract class for traffic data collectors. Currently only interface
 * between service and data collector.
 * <p>
 * If you want to extend {@code TrafficDataCollector} with new type of data source (eg. periodic heartbeat) you
 * need to create new collector class and this base class extend.
 */

public abstract class Collector {
    protected final CollectorService mService;

    /**
     * Keeps the owning service so that subclasses can get the country code and foreground state.
     */
    protected Collector(@NonNull CollectorService service) {
        this.mService = service;
    }

    /**
     * Passes the call to the service; the result may be null.
     */
    @Nullable
    public String getCountryCode(Location location) {
        return mService.getCountryCode(location);
    }

    /**
     * Lets a collector act differently when the owning service reports that it runs in the
     * foreground.
     */
    protected boolean isForeground() {
        return mService.isForeground();
    }
}
