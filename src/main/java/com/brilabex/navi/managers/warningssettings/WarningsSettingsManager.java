/*
 * Holds one set of SDK warning settings objects (direction, POI on route, radar, railway, speed
 * limit and POI search) behind a weakly cached shared instance. getInstance reuses the cached
 * manager while something else keeps it alive, and otherwise builds a new one with new settings
 * objects. setUpWarnings then writes start-up values into two of those objects.
 */
package com.brilabex.navi.managers.warningssettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.sdk.navigation.WarningsSettings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WarningsSettingsManager {
    @Nullable
    private static WeakReference<WarningsSettingsManager> instance;

    public static WarningsSettingsManager getInstance(@NonNull SettingsManager settingsManager) {
        WarningsSettingsManager manager = instance == null ? null : instance.get();
        // The settingsManager argument is used only on this path. While a live instance exists,
        // the one given at its creation stays, and any later argument is ignored.
        if (manager == null) {
            manager = new WarningsSettingsManager(
                    settingsManager,
                    new WarningsSettings.Direction(),
                    new WarningsSettings.PoiOnRoute(),
                    new WarningsSettings.Radar(),
                    new WarningsSettings.Railway(),
                    new WarningsSettings.SpeedLimit(),
                    new WarningsSettings.PoisSearch()
            );
            instance = new WeakReference<>(manager);
        }
        // Returns the local reference; the instance is strongly reachable from this frame's stack
        // only until the method returns, so callers should keep the result.
        return manager;
    }

    @NonNull
    private final SettingsManager settingsManager;

    @NonNull
    private final WarningsSettings.Direction directionSettings;

    @NonNull
    private final WarningsSettings.PoiOnRoute poiOnRouteSettings;

    @NonNull
    private final WarningsSettings.Radar radarSettings;

    @NonNull
    private final WarningsSettings.Railway railwaySettings;

    @NonNull
    private final WarningsSettings.SpeedLimit speedLimitSettings;

    @NonNull
    private final WarningsSettings.PoisSearch poisSearchSettings;


    private WarningsSettingsManager(
            @NonNull SettingsManager settingsManager,
            @NonNull WarningsSettings.Direction directionSettings,
            @NonNull WarningsSettings.PoiOnRoute poiOnRouteSettings,
            @NonNull WarningsSettings.Radar radarSettings,
            @NonNull WarningsSettings.Railway railwaySettings,
            @NonNull WarningsSettings.SpeedLimit speedLimitSettings,
            @NonNull WarningsSettings.PoisSearch poisSearchSettings
    ) {
        this.settingsManager = settingsManager;
        this.directionSettings = directionSettings;
        this.poiOnRouteSettings = poiOnRouteSettings;
        this.radarSettings = radarSettings;
        this.railwaySettings = railwaySettings;
        this.speedLimitSettings = speedLimitSettings;
        this.poisSearchSettings = poisSearchSettings;
    }

    /**
     * Resets the next-direction distance and clears the POI search categories.
     */
    public void setUpWarnings() {
        // Only the newly built settings objects of a new instance lack these values. Call this
        // again on a freshly created manager if they are wanted there.
        directionSettings.setNextDirectionDistance(0);
        clearPoiCategories();
    }

    private void clearPoiCategories() {
        // A new empty ArrayList is passed rather than clearing whatever list the settings object
        // already holds.
        poisSearchSettings.setPoiCategories(new ArrayList<>());
    }
}
