/*
 * Camera tilt changes as dynamic data: TiltData passes angle and the given animation to the
 * camera's setTilt, and the nested TiltByData reuses the same angle field but calls tiltBy
 * instead.
 */
package com.brilabex.sdk.map.data;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.MapAnimation;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TiltData implements DynamicData<Camera> {
    float angle;

    @Override
    public void applyData(@NonNull Camera camera, @NonNull MapAnimation animation) {
        camera.setTilt(angle, animation);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static final class TiltByData extends TiltData {
        @Override
        public void applyData(@NonNull Camera camera, @NonNull MapAnimation animation) {
            camera.tiltBy(angle, animation);
        }
    }
}
