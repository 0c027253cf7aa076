/*
 * Holds a Camera.MovementMode constant and sets it on a Camera when the data is applied.
 */
package com.brilabex.sdk.map.data;

import androidx.annotation.NonNull;

import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.MapAnimation;

/**
 * Stores information about {@link com.brilabex.sdk.map.Camera#setCameraMovementMode(int) movement mode}
 */
public final class MovementModeData implements DynamicData<Camera> {

    @Camera.MovementMode
    int movementMode;

    /**
     * The animation argument is dropped, because setCameraMovementMode takes only the mode.
     */
    @Override
    public void applyData(@NonNull Camera target, @NonNull MapAnimation animation) {
        target.setCameraMovementMode(movementMode);
    }
}
