package com.brilabex.sdk.map;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds how long a camera move takes and which curve eases it. NONE is a zero-duration Linear
 * instance, so a camera change made with it happens immediately.
 */
public class MapAnimation implements Parcelable {

    /**
     * Constant for none animation.
     */
    public static final MapAnimation NONE = new MapAnimation();

    /**
     * The annotation only lets lint check callers. The constructor parameter is not annotated, so
     * any int can be stored and parcelled unchanged.
     */
    @IntDef({InterpolationCurve.Linear, InterpolationCurve.Accelerate, InterpolationCurve.Decelerate, InterpolationCurve.AccelerateDecelerate, InterpolationCurve.Bounce})
    @Retention(RetentionPolicy.CLASS)
    public @interface InterpolationCurve {
        int Linear = 0;
        int Accelerate = 1;
        int Decelerate = 2;
        int AccelerateDecelerate = 3;
        int Bounce = 4;
    }

    /**
     * Animation curve, each value represent different type of animation.
     *
     * @see InterpolationCurve for list of values.
     */
    @InterpolationCurve
    private int mAnimationCurve;

    /**
     * Value of duration, in which the camera should move to the final position.
     * If 0, then the change is immediate.
     */
    private long mDuration;

    /**
     * MapAnimation constructor with all initial values.
     * @see #NONE for no animation at all.
     *
     * @param duration duration in milliseconds during the animation is performed.
     * @param animationCurve curve of the animation.
     *
     * @see InterpolationCurve for list of values.
     */
    public MapAnimation(long duration, int animationCurve) {
        // Neither value is checked, so a negative duration or an unknown curve number is stored as
        // given.
        mAnimationCurve = animationCurve;
        mDuration = duration;
    }

    /**
     * Default constructor.
     */
    public MapAnimation() {
        // Same as NONE, a zero duration with the Linear curve, so the change is immediate.
        this(0, InterpolationCurve.Linear);
    }

    /**
     * Duration, in which the camera should move to the final layout.
     * If 0, then the change is immediate.
     *
     * @return duration of animation in milliseconds.
     */
    public long getDuration() {
        return mDuration;
    }

    /**
     * Configure animation duration in milliseconds.
     *
     * @param duration duration of animation durring which the movement is performed.
     */
    public void setDuration(long duration) {
        mDuration = duration;
    }

    /**
     * Get animation curve for animating movements.
     *
     * @return value that describes current curve type for the interpolation.
     *
     * @see InterpolationCurve for list of values.
     */
    @InterpolationCurve
    public int getAnimationCurve() {
        return mAnimationCurve;
    }

    /**
     * Set animation curve of the animation.
     *
     * @param animationCurve specifying which interpolation curve should be set.
     *
     * @see InterpolationCurve for list of values.
     */
    public void setAnimationCurve(@InterpolationCurve int animationCurve) {
        mAnimationCurve = animationCurve;
    }

    /**
     * Animations with the same duration and curve are equal, so a parcelled copy equals its
     * original.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MapAnimation that = (MapAnimation) o;
        return mDuration == that.mDuration && mAnimationCurve == that.mAnimationCurve;
    }

    @Override
    public int hashCode() {
        // Long.hashCode(long) needs API 24, above this library's minimum.
        return 31 * Long.valueOf(mDuration).hashCode() + mAnimationCurve;
    }

    /**
     * Create string representation in format: "Curve 0, duration 100"
     *
     * @return string representation of the object.
     */
    @Override
    public String toString() {
        return "Curve " + mAnimationCurve + ", duration " + mDuration;
    }

    /**
     * Reads the curve first and the duration second, the same order writeToParcel writes them.
     * Swapping either side would misread both fields.
     */
    protected MapAnimation(Parcel in) {
        mAnimationCurve = in.readInt();
        mDuration = in.readLong();
    }

    /**
     * Lets Android rebuild instances from a parcel through the protected parcel constructor.
     */
    public static final Creator<MapAnimation> CREATOR = new Creator<MapAnimation>() {
        @Override
        public MapAnimation createFromParcel(Parcel in) {
            return new MapAnimation(in);
        }

        @Override
        public MapAnimation[] newArray(int size) {
            return new MapAnimation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Writes the int curve before the long duration, and the parcel constructor relies on that
        // order.
        dest.writeInt(mAnimationCurve);
        dest.writeLong(mDuration);
    }
}
