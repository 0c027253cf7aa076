package com.brilabex.sdk.map.listeners;

/**
 * Listener interface for observing validity changes state of {@link com.brilabex.sdk.map.MapView}.
 */
public interface MapValidityListener {
    /**
     * Called whenever map becomes invalid.
     */
    void onMapInvalidated();

    /**
     * Called whenever map becomes valid.
     */
    void onMapValid();
}
