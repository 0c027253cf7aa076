/*
 * Holds a snapshot of map camera parameters and builds new snapshots through the nested Builder.
 * Each parameter sits in a CameraValue that pairs the value with the animation used to reach it. A
 * state is read from a Camera.CameraModel, copied from another state, or restored from a Parcel.
 * The Builder mutates one private instance and hands that same instance out from build. Zoom level
 * with position and the map rectangle exclude each other: setting a usable zoom or position clears
 * the rectangle, and setting a valid rectangle resets zoom and position to their invalid markers.
 */
package com.brilabex.sdk.map;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.brilabex.sdk.map.data.CameraValue;
import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.utils.Point3F;

public class CameraState implements Parcelable {

    /**
     * Zoom and tilt start at -1. The Builder's rectangle rule also writes -1 as the unset zoom,
     * and setZoomLevel treats any negative zoom as not clearing the rectangle.
     */
    final CameraValue<Float> mZoomLevel = CameraValue.of(-1f);
    final CameraValue<Float> mTilt = CameraValue.of(-1f);
    final CameraValue<Float> mRotation = CameraValue.of(0f);
    /**
     * Starts as GeoCoordinates.Invalid. The Builder's setPosition checks isValid on the new value
     * to decide whether to clear the rectangle.
     */
    final CameraValue<GeoCoordinates> mPosition = CameraValue.of(GeoCoordinates.Invalid);

    @Camera.RotationMode
    private int mRotationMode = 0;

    @Camera.MovementMode
    private int mMovementMode = 0;

    @NonNull
    final CameraValue<RectF> mMapPadding = CameraValue.of(new RectF());

    @NonNull
    final CameraValue<MapCenterSettings>  mMapCenter = CameraValue.of(MapCenterSettings.INVALID);

    /**
     * The model constructor and the Parcel path leave this at INVALID, so only the Builder or the
     * copy constructor gives it another value.
     */
    @NonNull
    final CameraValue<MapRectangle> mMapRectangle = CameraValue.of(MapRectangle.INVALID);

    @NonNull
    final CameraValue<Point3F> mLocalRotation = CameraValue.of(new Point3F());

    @NonNull
    final CameraValue<Point3F> mLocalTranslation = CameraValue.of(new Point3F());

    /**
     * Used only by Builder(). Every field keeps the defaults above, so a fresh builder starts with
     * zoom -1, tilt -1, rotation 0, an invalid position, and an invalid center and rectangle.
     */
    private CameraState() {}

    /**
     * Reads each value from the model except the rectangle, which keeps INVALID. Animations keep
     * their defaults. The padding and local vectors are stored as the model returns them.
     */
    public CameraState(@NonNull Camera.CameraModel cameraModel) {
        mZoomLevel.value = cameraModel.getZoomLevel();
        mTilt.value = cameraModel.getTilt();
        mRotation.value = cameraModel.getRotation();
        mPosition.value = cameraModel.getPosition();
        mRotationMode = cameraModel.getRotationMode();
        mMovementMode = cameraModel.getMovementMode();
        mMapCenter.value = cameraModel.getMapCenterSettings();
        mMapPadding.value = cameraModel.getMapPadding();
        mLocalRotation.value = cameraModel.getLocalRotation();
        mLocalTranslation.value = cameraModel.getLocalTranslation();
    }

    /**
     * Copies only the stored values, so the new state starts with each field's default animation.
     * The padding RectF and the local rotation and translation Point3F are copied into this
     * state's own objects.
     */
    private CameraState(CameraState other) {
        mZoomLevel.value = other.mZoomLevel.value;
        mTilt.value = other.mTilt.value;
        mRotation.value = other.mRotation.value;
        mPosition.value = other.mPosition.value;
        mRotationMode = other.mRotationMode;
        mMovementMode = other.mMovementMode;
        mMapPadding.value.set(other.mMapPadding.value);
        mMapCenter.value = other.mMapCenter.value;
        mMapRectangle.value = other.mMapRectangle.value;
        mLocalRotation.value.set(other.mLocalRotation.value);
        mLocalTranslation.value.set(other.mLocalTranslation.value);
    }

    /**
     * Same as passing the view's camera model to the constructor above.
     */
    public CameraState(@NonNull MapView mapView) {
        this(mapView.getCameraModel());
    }

    public float getZoomLevel() {
        return mZoomLevel.value;
    }

    public float getTilt() {
        return mTilt.value;
    }

    public float getRotation() {
        return mRotation.value;
    }

    @NonNull
    public GeoCoordinates getPosition() {
        return mPosition.value;
    }

    @Camera.RotationMode
    public int getRotationMode() {
        return mRotationMode;
    }

    @Camera.MovementMode
    public int getMovementMode() {
        return mMovementMode;
    }

    @NonNull
    public MapCenterSettings getMapCenterSettings() {
        return  mMapCenter.value;
    }

    // unlocked center for movement mode 0, locked center otherwise
    public @NonNull MapCenter getMapCenter() {
        if (mMovementMode == 0)
            return mMapCenter.value.unlockedCenter;
         return mMapCenter.value.lockedCenter;
    }


    private float getLockedCenterX() {return mMapCenter.value.lockedCenter.x;}
    private float getLockedCenterY() {return mMapCenter.value.lockedCenter.y;}
    private int getLockedCurve() {return mMapCenter.value.lockedAnimation.getAnimationCurve();}
    private long getLockedDuration() {return mMapCenter.value.lockedAnimation.getDuration();}

    private float getUnlockedCenterX() {return mMapCenter.value.unlockedCenter.x;}
    private float getUnlockedCenterY() {return mMapCenter.value.unlockedCenter.y;}
    private int getUnlockedCurve() {return mMapCenter.value.unlockedAnimation.getAnimationCurve();}
    private long getUnlockedDuration() {return mMapCenter.value.unlockedAnimation.getDuration();}

    @NonNull
    public RectF getMapPadding() {
        return mMapPadding.value;
    }

    @NonNull
    public MapRectangle getMapRectangle() {
        return mMapRectangle.value;
    }

    public @NonNull Point3F getLocalRotation() {
        return mLocalRotation.value;
    }

    public @NonNull Point3F getLocalTranslation() {
        return mLocalTranslation.value;
    }

    /**
     * Reads in exactly the order writeToParcel writes: three floats, position, two ints, then
     * padding, center and the two local vectors. Changing one order without the other shifts every
     * later field.
     */
    private CameraState(Parcel in) {
        mZoomLevel.value = in.readFloat();
        mTilt.value = in.readFloat();
        mRotation.value = in.readFloat();
        mPosition.value = in.readParcelable(GeoCoordinates.class.getClassLoader());
        mRotationMode = in.readInt();
        mMovementMode = in.readInt();
        mMapPadding.value = in.readParcelable(RectF.class.getClassLoader());
        mMapCenter.value = in.readParcelable(MapCenter.class.getClassLoader());
        mLocalRotation.value = in.readParcelable(Point3F.class.getClassLoader());
        mLocalTranslation.value = in.readParcelable(Point3F.class.getClassLoader());
    }

    /**
     * Required by Parcelable; createFromParcel hands the parcel to the private Parcel constructor
     * above.
     */
    public static final Creator<CameraState> CREATOR = new Creator<CameraState>() {
        @Override
        public CameraState createFromParcel(Parcel in) {
            return new CameraState(in);
        }

        @Override
        public CameraState[] newArray(int size) {
            return new CameraState[size];
        }
    };

    /**
     * No file descriptors are written, so 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only values and never animations, so a restored state has each field's default
     * animation.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(mZoomLevel.value);
        dest.writeFloat(mTilt.value);
        dest.writeFloat(mRotation.value);
        dest.writeParcelable(mPosition.value, flags);
        dest.writeInt(mRotationMode);
        dest.writeInt(mMovementMode);
        dest.writeParcelable(mMapPadding.value, flags);
        dest.writeParcelable(mMapCenter.value, flags);
        dest.writeParcelable(mLocalRotation.value, flags);
        dest.writeParcelable(mLocalTranslation.value, flags);
    }


    /**
     * Each setter writes into the single state this builder owns and returns this for chaining.
     * Overloads without an animation pass MapAnimation.NONE.
     */
    public static class Builder {

        @NonNull private final CameraState newState;

        public Builder() {
            newState = new CameraState();
        }

        /**
         * Starts from a copy, so changes made here leave other untouched, including its padding
         * and local vectors.
         */
        public Builder(@NonNull CameraState other) {
            newState = new CameraState(other);
        }

        /**
         * Copies old's values with no animation, and the order matters. setZoomLevel and
         * setPosition may clear the rectangle, then setMapRectangle runs last, so a valid
         * rectangle from old resets zoom to -1 and position to invalid again. For example, an old
         * state with zoom 5 and an INVALID rectangle keeps zoom 5, while an old state with a valid
         * rectangle ends with zoom -1. Local rotation and translation stay as this builder has
         * them.
         */
        public Builder replace(@NonNull CameraState old) {
            setZoomLevel(old.getZoomLevel())
                    .setTilt(old.getTilt())
                    .setRotation(old.getRotation())
                    .setPosition(old.getPosition())
                    .setRotationMode(old.getRotationMode())
                    .setMovementMode(old.getMovementMode())
                    .setMapPadding(old.getMapPadding())
                    .setMapCenterSettings(old.getMapCenterSettings())
                    .setMapRectangle(old.getMapRectangle());
            return this;
        }

        public Builder setZoomLevel(@FloatRange(from=0, to=Float.MAX_VALUE) float zoomLevel) {
            return setZoomLevel(zoomLevel, MapAnimation.NONE);
        }

        /**
         * A zoom of 0 or more clears the rectangle and its animation, so the camera is driven by
         * zoom. A negative zoom such as the -1 default leaves the rectangle as it is. For example,
         * setMapRectangle with a valid rectangle followed by setZoomLevel(12) ends with zoom 12
         * and an INVALID rectangle.
         */
        public Builder setZoomLevel(@FloatRange(from=0, to=Float.MAX_VALUE) float value, @NonNull MapAnimation animation) {
            newState.mZoomLevel.value = value;
            newState.mZoomLevel.animation = animation;

            if (value >= 0) {
                newState.mMapRectangle.value = MapRectangle.INVALID;
                newState.mMapRectangle.animation = MapAnimation.NONE;
            }
            return this;
        }

        public Builder setTilt(@FloatRange(from=0, to=90) float tilt) {
            return setTilt(tilt, MapAnimation.NONE);
        }

        /**
         * Stores the value as given; the 0 to 90 range is only annotated.
         */
        public Builder setTilt(@FloatRange(from=0, to=90) float value, @NonNull MapAnimation animation) {
            newState.mTilt.value = value;
            newState.mTilt.animation = animation;
            return this;
        }

        public Builder setRotation(@FloatRange(from=-180, to=180) float rotation) {
            return setRotation(rotation, MapAnimation.NONE);
        }

        /**
         * Stores the value as given; the -180 to 180 range is only annotated.
         */
        public Builder setRotation(@FloatRange(from=-180, to=180) float value, @NonNull MapAnimation animation) {
            newState.mRotation.value = value;
            newState.mRotation.animation = animation;
            return this;
        }

        public Builder setPosition(@NonNull GeoCoordinates geoCoordinates) {
            return setPosition(geoCoordinates, MapAnimation.NONE);
        }

        /**
         * Only a valid position clears the rectangle. Passing GeoCoordinates.Invalid keeps any
         * rectangle already set.
         */
        public Builder setPosition(@NonNull GeoCoordinates value, @NonNull MapAnimation animation) {
            newState.mPosition.value = value;
            newState.mPosition.animation = animation;

            if (value.isValid()) {
                newState.mMapRectangle.value = MapRectangle.INVALID;
                newState.mMapRectangle.animation = MapAnimation.NONE;
            }
            return this;
        }

        public Builder setRotationMode(@Camera.RotationMode int rotationMode) {
            newState.mRotationMode = rotationMode;
            return this;
        }

        /**
         * Movement mode 0 makes getMapCenter return the unlocked center; any other value returns
         * the locked one.
         */
        public Builder setMovementMode(@Camera.MovementMode int movementMode) {
            newState.mMovementMode = movementMode;
            return this;
        }

        public Builder setMapCenterSettings(@NonNull MapCenterSettings mapCenter) {
            return setMapCenterSettings(mapCenter, MapAnimation.NONE);
        }

        /**
         * The reference itself is stored, not a copy.
         */
        public Builder setMapCenterSettings(@NonNull MapCenterSettings value, @NonNull MapAnimation animation) {
            newState.mMapCenter.value = value;
            newState.mMapCenter.animation = animation;
            return this;
        }

        public Builder setMapPadding(@NonNull RectF padding) {
            return setMapPadding(padding, MapAnimation.NONE);
        }

        public Builder setMapPadding(@NonNull RectF value, @NonNull MapAnimation animation) {
            // Copies into the existing RectF instead of replacing it. The copy constructor gives
            // each state its own padding object, so another state is not changed.
            newState.mMapPadding.value.set(value);
            newState.mMapPadding.animation = animation;
            return this;
        }

        public Builder setMapPadding(float left, float top, float right, float bottom) {
            return setMapPadding(left, top, right, bottom, MapAnimation.NONE);
        }

        /**
         * Also writes in place into the stored RectF, so a RectF passed earlier to the other
         * overload is a separate object and is not changed.
         */
        public Builder setMapPadding(float left, float top, float right, float bottom, @NonNull MapAnimation animation) {
            newState.mMapPadding.value.set(left, top, right, bottom);
            newState.mMapPadding.animation = animation;
            return this;
        }

        public Builder setMapRectangle(@NonNull MapRectangle mapRectangle) {
            return setMapRectangle(mapRectangle, MapAnimation.NONE);
        }

        /**
         * A valid rectangle resets zoom to -1 and position to invalid with no animation, so the
         * rectangle alone frames the camera. An invalid one is stored without touching zoom or
         * position.
         */
        public Builder setMapRectangle(@NonNull MapRectangle value, @NonNull MapAnimation animation) {
            newState.mMapRectangle.value = value;
            newState.mMapRectangle.animation = animation;
            if (value.isValid()) {
                newState.mZoomLevel.value = -1f;
                newState.mZoomLevel.animation = MapAnimation.NONE;

                newState.mPosition.value = GeoCoordinates.Invalid;
                newState.mPosition.animation = MapAnimation.NONE;
            }
            return this;
        }

        public Builder setMapRectangle(@NonNull GeoBoundingBox geoBoundingBox,
                                       @FloatRange(from=0, to=1) float relativeLeft,
                                       @FloatRange(from=0, to=1) float relativeTop,
                                       @FloatRange(from=0, to=1) float relativeRight,
                                       @FloatRange(from=0, to=1) float relativeBottom) {
            return setMapRectangle(geoBoundingBox, relativeLeft, relativeTop, relativeRight, relativeBottom, MapAnimation.NONE);
        }

        /**
         * The float edges are annotated as fractions from 0 to 1. Java picks this overload only
         * for float arguments: setMapRectangle(box, 0, 0, 1, 1) with int literals resolves to the
         * int overload below.
         */
        public Builder setMapRectangle(@NonNull GeoBoundingBox geoBoundingBox,
                                       @FloatRange(from=0, to=1) float relativeLeft,
                                       @FloatRange(from=0, to=1) float relativeTop,
                                       @FloatRange(from=0, to=1) float relativeRight,
                                       @FloatRange(from=0, to=1) float relativeBottom,
                                       @NonNull MapAnimation animation) {
            return setMapRectangle(new MapRectangle(geoBoundingBox, relativeLeft, relativeTop, relativeRight, relativeBottom), animation);
        }

        public Builder setMapRectangle(@NonNull GeoBoundingBox geoBoundingBox,
                                       int left, int top, int right, int bottom) {
            return setMapRectangle(geoBoundingBox, left, top, right, bottom, MapAnimation.NONE);
        }

        /**
         * Builds a MapRectangle from whole-number edges, then applies the same rectangle rules.
         */
        public Builder setMapRectangle(@NonNull GeoBoundingBox geoBoundingBox,
                                       int left, int top, int right, int bottom, @NonNull MapAnimation animation) {
            return setMapRectangle(new MapRectangle(geoBoundingBox, left, top, right, bottom), animation);
        }

        /**
         * Adjust the map rotation with X/Y/Z local rotation angles.
         * @param localRotation set new local rotation
         * @param animation animation used for interpolating between current and new local rotation value
         * @return {@link Builder}
         */
        public Builder setLocalRotation(@NonNull Point3F localRotation, @NonNull MapAnimation animation) {
            // Mutates the stored Point3F in place; the copy constructor gives each state its own
            // instance.
            newState.mLocalRotation.value.set(localRotation);
            newState.mLocalRotation.animation = animation;
            return this;
        }

        /**
         * Adjust the map rotation with X/Y/Z local rotation angles without animation.
         * @param localRotation set new local rotation
         * @return {@link Builder}
         */
        public Builder setLocalRotation(@NonNull Point3F localRotation) {
            return setLocalRotation(localRotation, MapAnimation.NONE);
        }

        /**
         * Adjust the map position with X/Y/Z local position values.
         * @param localTranslation set new local position
         * @param animation animation used for interpolating between current and new local position value
         * @return {@link Builder}
         */
        public Builder setLocalTranslation(@NonNull Point3F localTranslation, @NonNull MapAnimation animation) {
            // Writes into the stored Point3F in place, as setLocalRotation does.
            newState.mLocalTranslation.value.set(localTranslation);
            newState.mLocalTranslation.animation = animation;
            return this;
        }

        /**
         * Adjust the map position with X/Y/Z local position values without animation.
         * @param localTranslation set new local position
         * @return {@link Builder}
         */
        public Builder setLocalTranslation(@NonNull Point3F localTranslation) {
            return setLocalTranslation(localTranslation, MapAnimation.NONE);
        }

        /**
         * Returns the builder's own instance, not a copy, so setters called after build also
         * change the returned state. Use a new Builder for another state.
         */
        public CameraState build() {
            return newState;
        }
    }
}
