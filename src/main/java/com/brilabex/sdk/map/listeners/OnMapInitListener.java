package com.brilabex.sdk.map.listeners;

import com.brilabex.sdk.map.MapView;

/**
 * Extends {@link MapView.OnInitListener} for tracking of initialization errors.
 */
public interface OnMapInitListener extends MapView.OnInitListener {
    /**
     * Called whenever map initialization is interrupted.
     */
    void onMapInitializationInterrupted();
}
