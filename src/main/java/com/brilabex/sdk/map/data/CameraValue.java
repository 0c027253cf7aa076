/*
 * Pairs a camera value with the MapAnimation to use when it is applied. The one-argument factory
 * defaults the animation to MapAnimation.NONE.
 */
package com.brilabex.sdk.map.data;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.brilabex.sdk.map.MapAnimation;

/**
 * Value wrapper for animatable camera values.
 * @param <T> Type of value.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CameraValue<T> {

    @NonNull
    public T value;

    @NonNull
    public MapAnimation animation;

    /**
     * Private, so instances come only from the two static of factories.
     */
    private CameraValue(@NonNull T value, @NonNull MapAnimation animation) {
        this.value = value;
        this.animation = animation;
    }

    public static <T> CameraValue<T> of(T value) {
        return new CameraValue<>(value, MapAnimation.NONE);
    }

    /**
     * Stores the given animation as is, so a caller can pass MapAnimation.NONE explicitly to get
     * the same result as of(value).
     */
    public static <T> CameraValue<T> of(T value, MapAnimation animation) {
        return new CameraValue<>(value, animation);
    }
}
