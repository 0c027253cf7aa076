/*
 * Camera zoom changes as dynamic data: ZoomData passes zoomLevel to setZoomLevel with the given
 * animation, and the nested ZoomByData, a separate DynamicData rather than a subclass, passes
 * scale and the PointF focus to zoomBy.
 */
package com.brilabex.sdk.map.data;

import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.MapAnimation;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ZoomData implements DynamicData<Camera> {
    float zoomLevel;

    @Override
    public void applyData(@NonNull Camera camera, @NonNull MapAnimation animation) {
        camera.setZoomLevel(zoomLevel, animation);
    }


    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static final class ZoomByData implements DynamicData<Camera> {
        PointF focus;
        float scale;

        @Override
        public void applyData(@NonNull Camera camera, @NonNull MapAnimation animation) {
            camera.zoomBy(scale, focus, animation);
        }
    }
}
