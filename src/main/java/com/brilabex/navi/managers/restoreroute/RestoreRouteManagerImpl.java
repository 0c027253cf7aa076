/*
 * Persists the current route as brief JSON in a file under the given directory, so it can be read
 * back later. The constructor hooks into the navigation client: each route change overwrites the
 * file, and reaching the finish deletes it. getRestoredRoute returns the file's text only when
 * hasStoredRoute passes, otherwise null.
 */
package com.brilabex.navi.managers.restoreroute;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.utils.FileUtils;
import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.Waypoint;

import java.io.File;

public class RestoreRouteManagerImpl implements RestoreRouteManager {

    private final File routeFile;

    public RestoreRouteManagerImpl(NavigationManagerClient navigationManagerClient, File filesDir) {
        // The same file name is used for every write, read and delete, so only the latest route is
        // kept.
        routeFile = new File(filesDir, "routeInfoJSON");

        // A null route is ignored in saveRouteInfo, so the previous file stays.
        navigationManagerClient.addOnRouteChangedListener(routeInfo -> saveRouteInfo(routeInfo));
        navigationManagerClient.addOnWaypointPassedListener(new NavigationManager.OnWaypointPassedListener() {

            @Override
            public void onWaypointPassed(@NonNull Waypoint waypoint) {
            }

            @Override
            public void onFinishReached() {
                // Finishing the route removes the file, so the completed route is not offered for
                // restore.
                deleteRoute();
            }
        });
    }

    private void saveRouteInfo(RouteInfo routeInfo) {
        if (routeInfo != null) {
            FileUtils.writeDataToFile(routeInfo.serializeToBriefJSON(), routeFile);
        }
    }

    @Override
    public void deleteRoute() {
        if (routeFile.exists()) {
            //noinspection ResultOfMethodCallIgnored
            routeFile.delete();
        }
    }

    @Override
    @Nullable
    public String getRestoredRoute() {
        if (hasStoredRoute()) {
            return FileUtils.readDataFromFile(routeFile);
        }
        return null;
    }

    @Override
    public boolean hasStoredRoute() {
        // An empty or unreadable file counts as no stored route, so getRestoredRoute returns null
        // for it.
        return routeFile.exists() && routeFile.canRead() && (routeFile.length() > 0);
    }
}
