package com.brilabex.sdk.map;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.BaseNativeParcelable;

/**
 * Pairs a map center and an animation for each camera state: one pair used while locked to the
 * position and one used while unlocked.
 */
public class MapCenterSettings extends BaseNativeParcelable {

    /**
     * Constant value for invalid map center settings.
     */
    public static final MapCenterSettings INVALID = new MapCenterSettings(MapCenter.INVALID, MapCenter.INVALID,
            MapAnimation.NONE, MapAnimation.NONE);

    /**
     * Map center used while the camera is locked to position.
     */
    @NonNull
    public final MapCenter lockedCenter;

    /**
     * Map center used while the camera is unlocked.
     */
    @NonNull
    public final MapCenter unlockedCenter;

    /**
     * Animation of locked map center.
     */
    @NonNull
    public final MapAnimation lockedAnimation;

    /**
     * Animation of unlocked map center.
     */
    @NonNull
    public final MapAnimation unlockedAnimation;

    /**
     * Constructor of the MapCenterSettings.
     *
     * @param lockedCenter center position camera locked to position.
     * @param unlockedCenter center position when camera is unlocked from currentLocation and displaying whole route.
     * @param lockedAnimation animation of the locked map center.
     * @param unlockedAnimation animation of the unlocked map center.
     */
    public MapCenterSettings(@NonNull MapCenter lockedCenter, @NonNull MapCenter unlockedCenter, @NonNull MapAnimation lockedAnimation, @NonNull MapAnimation unlockedAnimation) {
        // The @NonNull annotations are not checked here. A null field would make equals and
        // hashCode throw.
        this.lockedCenter = lockedCenter;
        this.unlockedCenter = unlockedCenter;
        this.lockedAnimation = lockedAnimation;
        this.unlockedAnimation = unlockedAnimation;
    }

    /**
     * Check object to be equaled to this map center settings.
     *
     * @param o object that is being compared.
     * @return true when equaled, otherwise false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MapCenterSettings that = (MapCenterSettings) o;

        if (!lockedCenter.equals(that.lockedCenter)) return false;
        if (!unlockedCenter.equals(that.unlockedCenter)) return false;
        // MapAnimation compares by duration and curve, so separate animations with equal values,
        // such as parcelled copies, match.
        if (!lockedAnimation.equals(that.lockedAnimation)) return false;
        return unlockedAnimation.equals(that.unlockedAnimation);
    }

    /**
     * Returns an integer generated from this objects values that is good enough for putting inside collections.
     *
     * @return integer of this object values.
     */
    @Override
    public int hashCode() {
        int result = lockedCenter.hashCode();
        result = 31 * result + unlockedCenter.hashCode();
        // The animations hash by duration and curve too, which keeps hashCode consistent with
        // equals.
        result = 31 * result + lockedAnimation.hashCode();
        result = 31 * result + unlockedAnimation.hashCode();
        return result;
    }

    /**
     * Create map center settings representation in format:
     * "MapCenterSettings{locked=MapCenter{x=0.25, y=0.25}, anim=Curve 0, duration 0, unlocked=MapCenter{x=0.5, y=0.25}, anim=Curve 0, duration 0}"
     *
     * @return string representation of the object.
     */
    @Override
    public String toString() {
        return "MapCenterSettings{" +
                "locked=" + lockedCenter +
                ", anim=" + lockedAnimation +
                ", unlocked=" + unlockedCenter +
                ", anim=" + unlockedAnimation +
                '}';
    }

    /**
     * The fields are read in the order writeToParcel writes them: locked center, unlocked center,
     * locked animation, unlocked animation. Each read uses the matching class's loader so
     * readParcelable can locate that class's CREATOR.
     */
    private MapCenterSettings(Parcel in) {
        lockedCenter = in.readParcelable(MapCenter.class.getClassLoader());
        unlockedCenter = in.readParcelable(MapCenter.class.getClassLoader());
        lockedAnimation = in.readParcelable(MapAnimation.class.getClassLoader());
        unlockedAnimation = in.readParcelable(MapAnimation.class.getClassLoader());
    }

    public static final Parcelable.Creator<MapCenterSettings> CREATOR = new Parcelable.Creator<MapCenterSettings>() {
        @Override
        public MapCenterSettings createFromParcel(Parcel in) {
            return new MapCenterSettings(in);
        }

        @Override
        public MapCenterSettings[] newArray(int size) {
            return new MapCenterSettings[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field goes through writeParcelable, which records the class name as well as the
        // data, so the four readParcelable calls must stay in this same order.
        dest.writeParcelable(lockedCenter, flags);
        dest.writeParcelable(unlockedCenter, flags);
        dest.writeParcelable(lockedAnimation, flags);
        dest.writeParcelable(unlockedAnimation, flags);
    }
}
