/*
 * Holds map camera values in a CameraState builder and routes every setter and getter through
 * observers when any are registered. A setter fills a reusable data object for its property, keyed
 * by a small integer id, and passes it with its animation to dynamic-value observers. Only when
 * there are none does the setter write the value into the builder. A getter likewise hands a
 * per-property container to callback observers and returns what they leave in it, falling back to
 * the builder. The builder is refreshed from a live camera on destroy and save, written to a
 * Bundle, and replaced on restore or by setCameraState.
 */
package com.brilabex.sdk.map.data;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.CallSuper;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.CameraState;
import com.brilabex.sdk.map.MapAnimation;
import com.brilabex.sdk.map.MapCenter;
import com.brilabex.sdk.map.MapCenterSettings;
import com.brilabex.sdk.map.MapRectangle;
import com.brilabex.sdk.map.data.observable.CameraObservable;
import com.brilabex.sdk.map.data.observable.CameraStateObservable;
import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.utils.Point3F;

import java.util.Observer;

/**
 * This is {@link Camera.CameraModel} implementation, which stores camera values
 * internally.
 */
public class SimpleCameraDataModel extends Camera.CameraModel {

    /**
     * Bundle key under which onSaveInstance stores the built CameraState and onRestoreInstance
     * reads it back; both sides must use this same constant.
     */
    private static final String KEY_CAMERA_STATE = "cameraState";

    /**
     * Fallback store for every property: setters write here only when no dynamic-value observer is
     * registered, and getters read a fresh build() of it when no callback supplies a value.
     */
    private final CameraState.Builder mCameraStateBuilder = new CameraState.Builder();

    /**
     * Notified with a CameraState by setCameraState; an observer added through
     * observeCameraStateChange also gets the current state at once.
     */
    private final CameraStateObservable mCameraObservable = new CameraStateObservable();
    /**
     * Receives per-property containers from the getters; while it has no observers, getters skip
     * notifying and answer from the builder.
     */
    private final CameraObservable<DynamicDataContainer<Camera, ?>> mCallbackObservable = new CameraObservable<>();

    /**
     * One wrapper reused for every request: setDynamicValue overwrites its value and animation
     * before each notification, so an observer that keeps the reference sees it change on the next
     * request.
     */
    private final CameraValue<DynamicData<Camera>> mDynamicCameraValue = CameraValue.of(null);
    /**
     * Data objects keyed by ids 0 to 16, except 14, each created once by getData and then
     * overwritten in place by later calls with the same id.
     */
    private final SparseArray<DynamicData<Camera>> mDynamicData = new SparseArray<>();
    /**
     * Getter containers keyed by the same ids the setters use for the same property, plus 14 for
     * the map center, which has no setter.
     */
    private final SparseArray<DynamicDataContainer<Camera, ?>> mDynamicDataContainer = new SparseArray<>();
    /**
     * Whether this has any observer decides if setters forward requests or write straight into the
     * builder.
     */
    private final CameraObservable<CameraValue<DynamicData<Camera>>> mCameraDynamicValueObservable = new CameraObservable<>();

    @Override
    final protected void observeCameraStateChange(@NonNull Observer observer) {
        mCameraObservable.addObserver(observer);
        // Pushing the current state right away lets a new observer start from saved or restored
        // values without waiting for the next setCameraState.
        observer.update(mCameraObservable, mCameraStateBuilder.build());
    }

    @Override
    final protected void observeDynamicValueChange(@NonNull Observer observer) {
        mCameraDynamicValueObservable.addObserver(observer);
    }

    @Override
    final protected void observeCallbackValues(@NonNull Observer observer) {
        mCallbackObservable.addObserver(observer);
    }

    @Override
    final protected void disposeCallbackValues(@NonNull Observer observer) {
        mCallbackObservable.deleteObserver(observer);
    }

    @Override
    final protected void disposeCameraStateChange(@NonNull Observer observer) {
        mCameraObservable.deleteObserver(observer);
    }

    @Override
    final protected void disposeDynamicValueChange(@NonNull Observer observer) {
        mCameraDynamicValueObservable.deleteObserver(observer);
    }

    @Override
    protected void onCameraDestroy(@NonNull Camera camera) {
        // Keeps the camera's last values in the builder before it goes away, so they can seed a
        // later camera or a saved state.
        saveValues(camera);
    }

    @CallSuper
    @Override
    public void onSaveInstance(@Nullable Camera camera, @NonNull Bundle bundle) {
        // Refreshing first makes the parcel match the live camera; with a null or invalid camera
        // the values already in the builder are saved unchanged.
        saveValues(camera);
        bundle.putParcelable(KEY_CAMERA_STATE, mCameraStateBuilder.build());
    }

    @CallSuper
    @Override
    public void onRestoreInstance(@Nullable Bundle bundle) {
        // A null bundle, or one without the key, leaves the builder as it is, and no observer is
        // notified here.
        if (bundle != null) {
            CameraState cameraState = bundle.getParcelable(SimpleCameraDataModel.KEY_CAMERA_STATE);
            if (cameraState != null) {
                mCameraStateBuilder.replace(cameraState);
            }
        }
    }

    /**
     * Copies ten properties from the camera; the map rectangle is not among them, so the builder
     * keeps whatever was last stored for it.
     */
    private void saveValues(Camera camera) {
        // Skips an invalid camera, so values it reports never replace the stored ones.
        if (camera != null && camera.isValid()) {
            mCameraStateBuilder.setPosition(camera.getPosition())
                    .setZoomLevel(camera.getZoomLevel())
                    .setTilt(camera.getTilt())
                    .setRotation(camera.getRotation())
                    .setRotationMode(camera.getCameraRotationMode())
                    .setMovementMode(camera.getCameraMovementMode())
                    .setMapPadding(camera.getMapPadding())
                    .setMapCenterSettings(camera.getMapCenterSettings())
                    .setLocalRotation(camera.getLocalRotation())
                    .setLocalTranslation(camera.getLocalTranslation());
        }
    }

    /**
     * Clearing all observers and cache values.
     */
    @Override
    protected void clear() {
        // After the base class clears its own state, state and dynamic-value observers are removed
        // and both caches emptied, so the next getData or getCallbackContainer call builds new
        // instances.
        super.clear();
        mCameraObservable.deleteObservers();
        mCameraDynamicValueObservable.deleteObservers();
        mDynamicData.clear();
        mDynamicDataContainer.clear();
    }

    @Override
    public void setCameraState(CameraState state) {
        mCameraStateBuilder.replace(state);
        // Observers receive the passed object itself, whereas getCameraState returns a new build
        // of the builder.
        mCameraObservable.setNext(state);
    }

    @Override
    protected CameraState getCameraState() {
        // Builds a new CameraState from the builder on every call.
        return mCameraStateBuilder.build();
    }

    @CallSuper
    @Override public void setPosition(@NonNull GeoCoordinates value, @NonNull MapAnimation animation) {
        // Id 5 matches getCallbackContainer(5), used by getPosition.
        PositionData data = getData(5);
        data.value = value;

        // With no dynamic-value observer the coordinates go straight into the builder; with one,
        // the builder keeps its old position until saveValues copies it from a valid camera.
        if (!setDynamicValue(data, animation)) {
            mCameraStateBuilder.setPosition(value);
        }
    }

    @CallSuper
    @Override public GeoCoordinates getPosition() {
        // The builder is built even when a callback supplies the value, because the default
        // argument is evaluated before getCallbackValue runs.
        return getCallbackValue(this.<DynamicDataContainer<Camera, GeoCoordinates>>getCallbackContainer(5),
                mCameraStateBuilder.build().getPosition());
    }


    @CallSuper
    @Override
    public void setRotation(@FloatRange(from = -180.0, to = 180.0) float angle, @NonNull MapAnimation animation) {
        // Id 6 pairs with the rotation container; the same RotationData instance is reused and
        // overwritten on each call.
        RotationData data = getData(6);
        data.angle = angle;

        if (!setDynamicValue(data, animation)) {
            mCameraStateBuilder.setRotation(angle);
        }
    }

    @CallSuper
    @Override public float getRotation() {
        return getCallbackValue(this.<DynamicDataContainer<Camera, Float>>getCallbackContainer(6),
                mCameraStateBuilder.build().getRotation());
    }

    @CallSuper
    @Override
    public void setZoomLevel(@FloatRange(from = 0.0, to = Float.MAX_VALUE) float zoomLevel, @NonNull MapAnimation animation) {
        // Example: setZoomLevel(12f, anim) with no observers stores 12 in the builder, and
        // getZoomLevel then returns 12 while no callback observer exists.
        ZoomData data = getData(7);
        data.zoomLevel = zoomLevel;

        if (!setDynamicValue(data, animation)) {
            mCameraStateBuilder.setZoomLevel(zoomLevel);
        }
    }

    @CallSuper
    @Override public @FloatRange(from = 0.0, to = Float.MAX_VALUE) float getZoomLevel() {
        return getCallbackValue(this.<DynamicDataContainer<Camera, Float>>getCallbackContainer(7),
                mCameraStateBuilder.build().getZoomLevel());
    }

    @CallSuper
    @Override
    public void setTilt(@FloatRange(from = 0.0, to = 90.0) float angle, @NonNull MapAnimation animation) {
        // Id 8 pairs with the tilt container read by getTilt.
        TiltData data = getData(8);
        data.angle = angle;

        if (!setDynamicValue(data, animation)) {
            mCameraStateBuilder.setTilt(angle);
        }
    }

    @CallSuper
    @Override public @FloatRange(from = 0.0, to = 90.0) float getTilt() {
        return getCallbackValue(this.<DynamicDataContainer<Camera, Float>>getCallbackContainer(8),
                mCameraStateBuilder.build().getTilt());
    }

    @CallSuper
    @Override
    public void setRotationMode(@Camera.RotationMode int rotationMode) {
        RotationModeData data = getData(9);
        data.rotationMode = rotationMode;

        // Mode changes always carry MapAnimation.NONE, since this method takes no animation
        // argument.
        if (!setDynamicValue(data, MapAnimation.NONE)) {
            mCameraStateBuilder.setRotationMode(rotationMode);
        }
    }

    @CallSuper
    @Override public @Camera.RotationMode int getRotationMode() {
        return getCallbackValue(this.<DynamicDataContainer<Camera, Integer>>getCallbackContainer(9),
                mCameraStateBuilder.build().getRotationMode());
    }

    @CallSuper
    @Override
    public void setMovementMode(@Camera.MovementMode int movementMode) {
        // Id 10, like the other mode, is forwarded without animation.
        MovementModeData data = getData(10);
        data.movementMode = movementMode;

        if (!setDynamicValue(data, MapAnimation.NONE)) {
            mCameraStateBuilder.setMovementMode(movementMode);
        }
    }

    @CallSuper
    @Override
    public @Camera.MovementMode int getMovementMode() {
        return getCallbackValue(this.<DynamicDataContainer<Camera, Integer>>getCallbackContainer(10),
                mCameraStateBuilder.build().getMovementMode());
    }

    @CallSuper
    @Override
    public void setMapCenterSettings(MapCenterSettings value, @NonNull MapAnimation animation) {
        // Id 11 is shared with getMapCenterSettings; the derived map center is read separately
        // under id 14.
        MapCenterSettingsData data = getData(11);
        data.value = value;

        if (!setDynamicValue(data, animation)) {
            mCameraStateBuilder.setMapCenterSettings(value);
        }
    }

    @CallSuper
    @Override
    public MapCenter getMapCenter() {
        // Id 14 is read-only here; without a callback the center comes from what the builder
        // derives or stores.
        return getCallbackValue(this.<DynamicDataContainer<Camera, MapCenter>>getCallbackContainer(14),
                mCameraStateBuilder.build().getMapCenter());
    }

    @CallSuper
    @Override
    public MapCenterSettings getMapCenterSettings() {
        return getCallbackValue(this.<DynamicDataContainer<Camera, MapCenterSettings>>getCallbackContainer(11),
                mCameraStateBuilder.build().getMapCenterSettings());
    }

    @CallSuper
    @Override
    public void setMapPadding(RectF value, @NonNull MapAnimation animation) {
        MapPaddingData data = getData(12);
        data.value = value;

        if (!setDynamicValue(data, animation)) {
            mCameraStateBuilder.setMapPadding(value);
        }
    }

    @CallSuper
    @Override
    public void setMapPadding(float left, float top, float right, float bottom, @NonNull MapAnimation animation) {
        // Packs the four edges into a RectF and takes the same path as the RectF overload, under
        // id 12.
        setMapPadding(new RectF(left, top, right, bottom), animation);
    }

    @CallSuper
    @Override
    public RectF getMapPadding() {
        return getCallbackValue(this.<DynamicDataContainer<Camera, RectF>>getCallbackContainer(12),
                mCameraStateBuilder.build().getMapPadding());
    }

    @CallSuper
    @Override
    public void setMapRectangle(@NonNull MapRectangle value, @NonNull MapAnimation animation) {
        // Id 13 carries the whole MapRectangle, however it was built by the overloads below.
        MapRectangleData data = getData(13);
        data.value = value;

        if (!setDynamicValue(data, animation)) {
            mCameraStateBuilder.setMapRectangle(value);
        }
    }

    @Override
    public void setMapRectangle(@NonNull GeoBoundingBox value,
                                @FloatRange(from = 0f, to = 1f) float xCenterPivot,
                                @FloatRange(from = 0f, to = 1f) float yCenterPivot,
                                @FloatRange(from = 0f, to = 1f) float width,
                                @FloatRange(from = 0f, to = 1f) float height,
                                @NonNull MapAnimation animation) {
        // Pivot and size are fractions from 0 to 1, passed unchanged into the MapRectangle
        // constructor.
        setMapRectangle(new MapRectangle(value, xCenterPivot, yCenterPivot, width, height), animation);
    }

    @CallSuper
    @Override
    public void setMapRectangle(@NonNull GeoBoundingBox value, int left, int top, int right, int bottom,
                                @NonNull MapAnimation animation) {
        // Integer margins go to the other MapRectangle constructor; both overloads end in the id
        // 13 request.
        setMapRectangle(new MapRectangle(value, left, top, right, bottom), animation);
    }

    @Override
    public MapRectangle getMapRectangle() {
        return getCallbackValue(this.<DynamicDataContainer<Camera, MapRectangle>>getCallbackContainer(13),
                mCameraStateBuilder.build().getMapRectangle());
    }

    @CallSuper
    @Override
    public void setLocalRotation(@NonNull Point3F point, @NonNull MapAnimation animation) {
        // Id 15 pairs with the local-rotation container read by getLocalRotation.
        LocalRotationData data = getData(15);
        data.point = point;

        if (!setDynamicValue(data, animation)) {
            mCameraStateBuilder.setLocalRotation(point);
        }
    }

    @Override
    public Point3F getLocalRotation() {
        return getCallbackValue(this.<DynamicDataContainer<Camera, Point3F>>getCallbackContainer(15),
                mCameraStateBuilder.build().getLocalRotation());
    }

    @Override
    public void setLocalTranslation(@NonNull Point3F point, @NonNull MapAnimation animation) {
        // Id 16 pairs with the local-translation container read by getLocalTranslation.
        LocalTranslationData data = getData(16);
        data.point = point;

        if (!setDynamicValue(data, animation)) {
            mCameraStateBuilder.setLocalTranslation(point);
        }
    }

    @Override
    public Point3F getLocalTranslation() {
        return getCallbackValue(this.<DynamicDataContainer<Camera, Point3F>>getCallbackContainer(16),
                mCameraStateBuilder.build().getLocalTranslation());
    }

    @CallSuper
    @Override
    public boolean rotateBy(float degrees, @NonNull PointF point, @NonNull MapAnimation animation) {
        // Relative moves use ids 0 to 4 and have no builder fallback: the returned false means no
        // observer took the request and it was dropped.
        RotationData.RotateByData data = getData(0);
        data.angle = degrees;
        data.focus = point;

        return setDynamicValue(data, animation);
    }

    @CallSuper
    @Override
    public boolean tiltBy(float degrees, @NonNull MapAnimation animation) {
        // Id 1 holds only the delta angle; nothing is stored if no observer is registered.
        TiltData.TiltByData data = getData(1);
        data.angle = degrees;

        return setDynamicValue(data, animation);
    }

    @CallSuper
    @Override
    public boolean zoomBy(float zoomBy, @NonNull PointF point, @NonNull MapAnimation animation) {
        // Id 2 pairs a scale factor with the screen focus point.
        ZoomData.ZoomByData data = getData(2);
        data.scale = zoomBy;
        data.focus = point;

        return setDynamicValue(data, animation);
    }

    @CallSuper
    @Override
    public boolean dragBy(float xBy, float yBy, MapAnimation animation) {
        // Id 4 is the relative drag; the absolute from-to drag uses id 3.
        DragData.DragByData data = getData(4);
        data.xBy = xBy;
        data.yBy = yBy;

        return setDynamicValue(data, animation);
    }

    @CallSuper
    @Override
    public boolean drag(float xFrom, float yFrom, float xTo, float yTo, MapAnimation animation) {
        // Id 3 carries both screen endpoints, and the same instance is overwritten on the next
        // drag call.
        DragData data = getData(3);
        data.xFrom = xFrom;
        data.yFrom = yFrom;
        data.xTo = xTo;
        data.yTo = yTo;

        return setDynamicValue(data, animation);
    }

    // Returns the cached dynamic data object for the given type id, creating it on first use.
    @SuppressWarnings("unchecked")
    private <T extends DynamicData<Camera>> T getData(int type) {
        // SparseArray.get returns null for an id not yet cached, which triggers creation below.
        DynamicData<Camera> data = mDynamicData.get(type);

        if (data == null) {
            switch (type) {
                case 5:
                    data = new PositionData();
                    break;
                case 3:
                    data = new DragData();
                    break;
                case 6:
                    data = new RotationData();
                    break;
                case 7:
                    data = new ZoomData();
                    break;
                case 8:
                    data = new TiltData();
                    break;
                case 9:
                    data = new RotationModeData();
                    break;
                case 10:
                    data = new MovementModeData();
                    break;
                case 11:
                    data = new MapCenterSettingsData();
                    break;
                case 0:
                    data = new RotationData.RotateByData();
                    break;
                case 1:
                    data = new TiltData.TiltByData();
                    break;
                case 2:
                    data = new ZoomData.ZoomByData();
                    break;
                case 4:
                    data = new DragData.DragByData();
                    break;
                case 12:
                    data = new MapPaddingData();
                    break;
                case 13:
                    data = new MapRectangleData();
                    break;
                case 15:
                    data = new LocalRotationData();
                    break;
                case 16:
                    data = new LocalTranslationData();
                    break;
                default:
                    break;
            }
            // Caching here makes later calls with this id reuse and overwrite the same object
            // instead of allocating.
            mDynamicData.put(type, data);
        }
        // Unchecked cast: the caller's target type must match the id, for example getData(7)
        // assigned to ZoomData; a mismatch fails with ClassCastException at that assignment.
        return (T)data;
    }

    @SuppressLint("SwitchIntDef")
    @SuppressWarnings("unchecked")
    private <T extends DynamicDataContainer<Camera, ?>> T getCallbackContainer(int type) {
        // Raw type because the cache mixes containers of different value types; the generic cast
        // happens on return.
        DynamicDataContainer container = mDynamicDataContainer.get(type);

        if (container == null) {
            switch (type) {
                case 5:
                    container = new DynamicDataContainer<Camera, GeoCoordinates>() {
                        @Override protected GeoCoordinates obtainData(@NonNull Camera cameraContainer) {
                            return cameraContainer.getPosition();
                        }
                    };
                    break;
                case 6:
                    container = new DynamicDataContainer<Camera, Float>() {
                        @Override protected Float obtainData(@NonNull Camera cameraContainer) {
                            return cameraContainer.getRotation();
                        }
                    };
                    break;
                case 7:
                    container = new DynamicDataContainer<Camera, Float>() {
                        @Override protected Float obtainData(@NonNull Camera cameraContainer) {
                            return cameraContainer.getZoomLevel();
                        }
                    };
                    break;
                case 8:
                    container = new DynamicDataContainer<Camera, Float>() {
                        @Override protected Float obtainData(@NonNull Camera cameraContainer) {
                            return cameraContainer.getTilt();
                        }
                    };
                    break;
                case 9:
                    container = new DynamicDataContainer<Camera, Integer>() {
                        @Override protected Integer obtainData(@NonNull Camera cameraContainer) {
                            return cameraContainer.getCameraRotationMode();
                        }
                    };
                    break;
                case 10:
                    container = new DynamicDataContainer<Camera, Integer>() {
                        @Override protected Integer obtainData(@NonNull Camera cameraContainer) {
                            return cameraContainer.getCameraMovementMode();
                        }
                    };
                    break;
                case 11:
                    container = new DynamicDataContainer<Camera, MapCenterSettings>() {
                        @Override protected MapCenterSettings obtainData(@NonNull Camera cameraContainer) {
                            return cameraContainer.getMapCenterSettings();
                        }
                    };
                    break;
                case 12:
                    container = new DynamicDataContainer<Camera, RectF>() {
                        @Override protected RectF obtainData(@NonNull Camera camera) {
                            return camera.getMapPadding();
                        }
                    };
                    break;
                case 13:
                    container = new DynamicDataContainer<Camera, MapRectangle>() {
                        @Override protected MapRectangle obtainData(@NonNull Camera camera) {
                            // Rebuilds a MapRectangle from the camera's rectangle with all four
                            // integer margins set to zero, the constructor also used by the int
                            // overload of setMapRectangle.
                            return new MapRectangle(camera.getMapRectangle(), 0,0, 0, 0);
                        }
                    };
                    break;
                case 14:
                    container = new DynamicDataContainer<Camera, MapCenter>() {
                        @Override protected MapCenter obtainData(@NonNull Camera cameraContainer) {
                            return cameraContainer.getMapCenter();
                        }
                    };
                    break;
                case 15:
                    container = new DynamicDataContainer<Camera, Point3F>() {
                        @Override protected Point3F obtainData(@NonNull Camera cameraContainer) {
                            return cameraContainer.getLocalRotation();
                        }
                    };
                    break;
                case 16:
                    container = new DynamicDataContainer<Camera, Point3F>() {
                        @Override protected Point3F obtainData(@NonNull Camera cameraContainer) {
                            return cameraContainer.getLocalTranslation();
                        }
                    };
                    break;
                default:
                    // Unlike getData, an unknown id here fails at once, before anything is cached.
                    throw new IllegalArgumentException("Callback container for a type " + type + " is not implemented!");
            }
            // Stored so that the same container, and any value left in it, is reused on later
            // reads of this property.
            mDynamicDataContainer.put(type, container);
        }
        return (T) container;
    }

    private boolean setDynamicValue(@NonNull DynamicData<Camera> data, @NonNull MapAnimation animation) {
        // With no dynamic-value observer the caller falls back to the builder, or for relative
        // moves drops the request.
        if (mCameraDynamicValueObservable.countObservers() == 0) {
            return false;
        }

        mDynamicCameraValue.value = data;
        mDynamicCameraValue.animation = animation;

        // Observers read the request and its animation from the shared wrapper during this
        // notification.
        mCameraDynamicValueObservable.setNext(mDynamicCameraValue);

        return true;
    }

    private <T> T getCallbackValue(DynamicDataContainer<Camera, T> container, T defaultValue) {
        // With no callback observer the container is never touched and the builder's value is
        // returned.
        if (mCallbackObservable.countObservers() == 0) {
            return defaultValue;
        }

        mCallbackObservable.setNext(container);
        // After notifying, the value an observer left in the container wins; if it is still null,
        // the builder's value is returned instead.
        return container.dataValue != null ? container.dataValue : defaultValue;
    }
}
