package com.brilabex.navi;

/**
 * Starts the engine's GPS once the location permission is granted.
 */
public interface OpenGpsConnectionHelper {
    void openGpsConnection();
}
