package com.brilabex.sdk.map.data;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.brilabex.sdk.map.MapAnimation;

/**
 * Interface for applying data to specified target.
 *
 * @param <T> Type of target.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface DynamicData<T> {

    /**
     * Applies prepared data to specified target without animation.
     *
     * @param target Target for applying data.
     */
    default void applyData(@NonNull T target) {
        // Delegates with MapAnimation.NONE, so implementers only write the two-argument form.
        applyData(target, MapAnimation.NONE);
    }

    /**
     * Applies prepared data to specified target with animation.
     *
     * @param target    Target for applying data.
     * @param animation Animation to be applied on target.
     */
    void applyData(@NonNull T target, @NonNull MapAnimation animation);
}
