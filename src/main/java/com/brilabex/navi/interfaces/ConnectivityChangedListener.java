package com.brilabex.navi.interfaces;

/**
 * Told the new connection type each time the connectivity changes.
 */
public interface ConnectivityChangedListener {
    void onConnectionChanged(int connectionType);
}
