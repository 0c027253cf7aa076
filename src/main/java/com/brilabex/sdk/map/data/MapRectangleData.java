package com.brilabex.sdk.map.data;

import androidx.annotation.NonNull;

import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.MapAnimation;
import com.brilabex.sdk.map.MapRectangle;

/**
 * Wrapper for {@link MapRectangle} used for animating {@link com.brilabex.sdk.map.Camera#setMapRectangle(MapRectangle, MapAnimation) map rectangle}
 */
public final class MapRectangleData extends SingleDynamicData<Camera, MapRectangle> {

    @Override
    public void applyData(@NonNull Camera target, @NonNull MapAnimation animation) {
        // Uses the value field inherited from SingleDynamicData.
        target.setMapRectangle(value, animation);
    }
}
