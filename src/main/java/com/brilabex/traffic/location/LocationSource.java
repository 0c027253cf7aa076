package com.brilabex.traffic.location;

import android.location.Location;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

/**
 * The position fixes the collectors read, from the providers set last.
 */
public interface LocationSource {

    /** Switches the providers; current subscribers move to them. */
    void setProviders(@NonNull String... providers);

    /** Fixes from the current providers while subscribed; fails with a SecurityException without the permission. */
    @NonNull
    Observable<Location> observeLocation();
}
