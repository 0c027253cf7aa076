package com.brilabex.sdk.map.data;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.MapAnimation;

/**
 * Wrapper for {@link android.graphics.RectF} used for animating {@link com.brilabex.sdk.map.Camera#setMapPadding(RectF, MapAnimation) map padding}
 */
public final class MapPaddingData extends SingleDynamicData<Camera, RectF> {

    @Override
    public void applyData(@NonNull Camera target, @NonNull MapAnimation animation) {
        // The RectF is passed by reference, so later changes to it can affect the stored data.
        target.setMapPadding(value, animation);
    }
}
