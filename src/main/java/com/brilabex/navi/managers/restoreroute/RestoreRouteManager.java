/*
 * Contract for reading and deleting a persisted route.
 */
package com.brilabex.navi.managers.restoreroute;

import androidx.annotation.Nullable;

public interface RestoreRouteManager {

    void deleteRoute();

    @Nullable
    String getRestoredRoute();

    boolean hasStoredRoute();

}
