package com.brilabex.sdk.map.data;

import androidx.annotation.NonNull;

import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.MapAnimation;
import com.brilabex.sdk.position.GeoCoordinates;

/**
 * Wrapper for {@link GeoCoordinates} used for animating {@link com.brilabex.sdk.map.Camera#setPosition(GeoCoordinates, MapAnimation) camera position}
 */
public final class PositionData extends SingleDynamicData<Camera, GeoCoordinates> {

    @Override
    public void applyData(@NonNull Camera target, @NonNull MapAnimation animation) {
        // Uses the value field inherited from SingleDynamicData.
        target.setPosition(value, animation);
    }

}
