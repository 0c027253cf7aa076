/*
 * Holds rotation arguments and applies them to a Camera. The base class passes its angle to
 * setRotation, and the nested RotateByData reuses that inherited angle and adds a focus point for
 * rotateBy.
 */
package com.brilabex.sdk.map.data;

import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.MapAnimation;

/**
 * Aggregates data for {@link com.brilabex.sdk.map.Camera#setRotation(float, MapAnimation)}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class RotationData implements DynamicData<Camera> {

    float angle;

    @Override
    public void applyData(@NonNull Camera target, @NonNull MapAnimation animation) {
        target.setRotation(angle, animation);
    }

    /**
     * Aggregates data for {@link com.brilabex.sdk.map.Camera#rotateBy(float, PointF, MapAnimation) rotateBy} method
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static final class RotateByData extends RotationData {

        /**
         * Package-private like the inherited angle, and both are read together in applyData.
         */
        PointF focus;

        /**
         * Replaces the parent's call rather than adding to it, so for this subclass only rotateBy
         * runs and setRotation is not invoked.
         */
        @Override
        public void applyData(@NonNull Camera target, @NonNull MapAnimation animation) {
            target.rotateBy(angle, focus, animation);
        }

    }
}
