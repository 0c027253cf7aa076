/*
 * Applies the MapCenterSettings held in the inherited value field to a Camera through
 * setMapCenterSettings, passing along the given animation.
 */
package com.brilabex.sdk.map.data;

import androidx.annotation.NonNull;

import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.MapAnimation;
import com.brilabex.sdk.map.MapCenterSettings;

/**
 * Wrapper for {@link MapCenterSettings} used for animating {@link MapCenterSettings}
 */
public final class MapCenterSettingsData extends SingleDynamicData<Camera, MapCenterSettings> {

    @Override
    public void applyData(@NonNull Camera target, @NonNull MapAnimation animation) {
        target.setMapCenterSettings(value, animation);
    }

}
