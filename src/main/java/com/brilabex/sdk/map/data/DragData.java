/*
 * Holds drag arguments in package-private fields and replays them on a Camera through DynamicData,
 * along with the animation that is passed in. The outer class forwards start and end coordinates
 * to Camera.drag, and the nested DragByData forwards only an offset to Camera.dragBy.
 */
package com.brilabex.sdk.map.data;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.MapAnimation;

/**
 * Aggregates data for {@link com.brilabex.sdk.map.Camera#drag(float, float, float, float, MapAnimation)} method.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class DragData implements DynamicData<Camera> {

    /**
     * Package-private, so only code in this package can set these fields before applyData reads
     * them.
     */
    float xFrom, yFrom;

    float xTo, yTo;

    @Override
    public void applyData(@NonNull Camera target, @NonNull MapAnimation animation) {
        target.drag(xFrom, yFrom, xTo, yTo, animation);
    }

    /**
     * Aggregates data for {@link com.brilabex.sdk.map.Camera#dragBy(float, float, MapAnimation)} method.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static final class DragByData implements DynamicData<Camera> {

        /**
         * These fields hold only the offset, and no start point is kept, unlike the outer class.
         */
        float xBy, yBy;

        @Override
        public void applyData(@NonNull Camera target, @NonNull MapAnimation animation) {
            target.dragBy(xBy, yBy, animation);
        }

    }
}
