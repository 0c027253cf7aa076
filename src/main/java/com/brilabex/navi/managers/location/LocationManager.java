package com.brilabex.navi.managers.location;

import androidx.annotation.NonNull;

/**
 * Tells whether GPS is on and asks the user to switch it on.
 */
public interface LocationManager {

    boolean isGpsEnabled();

    /**
     * Asks the user to enable GPS, also when the user has turned the request down before.
     */
    void requestToEnableGps(@NonNull EnableGpsCallback callback);

    /**
     * Asks the user to enable GPS. A request the user did not start himself
     * ({@code userRequested} false) is not shown again once the user has turned it down, and
     * answers 1 at once.
     */
    void requestToEnableGps(boolean userRequested, @NonNull EnableGpsCallback callback);

    interface EnableGpsCallback {
        /**
         * @param result 0 when GPS is on, 1 when it stayed off
         */
        void onResult(int result);
    }
}
