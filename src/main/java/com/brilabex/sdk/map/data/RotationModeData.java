/*
 * Holds a Camera.RotationMode constant and sets it on a Camera when the data is applied.
 */
package com.brilabex.sdk.map.data;

import androidx.annotation.NonNull;

import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.MapAnimation;

/**
 * Stores information about {@link com.brilabex.sdk.map.Camera#setCameraRotationMode(int) rotation mode}
 */
public final class RotationModeData implements DynamicData<Camera> {

    @Camera.RotationMode
    int rotationMode;

    /**
     * The animation argument is dropped, because setCameraRotationMode takes only the mode.
     */
    @Override
    public void applyData(@NonNull Camera target, @NonNull MapAnimation animation) {
        target.setCameraRotationMode(rotationMode);
    }
}
