/*
 * Stores a Point3F and passes it, with the caller's animation, to Camera.setLocalTranslation. The
 * inherited one-argument applyData uses MapAnimation.NONE.
 */
package com.brilabex.sdk.map.data;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.MapAnimation;
import com.brilabex.sdk.utils.Point3F;

/**
 * Aggregates data for {@link com.brilabex.sdk.map.Camera#setLocalTranslation(Point3F, MapAnimation) local translation} method.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LocalTranslationData implements DynamicData<Camera> {

    /**
     * Package-private, and handed to the camera exactly as stored.
     */
    Point3F point;

    @Override
    public void applyData(@NonNull Camera target, @NonNull MapAnimation animation) {
        target.setLocalTranslation(point, animation);
    }
}
