package com.brilabex.sdk.map;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.low.LowGL;
import com.brilabex.sdk.map.data.CameraValue;
import com.brilabex.sdk.map.data.DynamicData;
import com.brilabex.sdk.map.data.DynamicDataContainer;
import com.brilabex.sdk.map.data.observable.Observer;
import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.utils.Point3F;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * Wraps a native camera handle for one MapView. The view is held only weakly, so the camera never
 * keeps it alive, and every public call goes through checkValidity before it touches the handle.
 * Reads and writes are passed to native code; the CameraModel gets the native change callbacks and
 * pushes state changes back.
 */
public class Camera {
    private long mNativeRef;
    private final CameraModel mModel;
    private WeakReference<MapView> mMapView;
    private final Observer<CameraState> mCameraStateObserver;
    private final Observer<CameraValue<DynamicData<Camera>>> mDynamicValueObserver;
    private final Observer<DynamicDataContainer<Camera, ?>> mCallbackValueObserver;

    /**
     * The native handle starts at 0, so isValid() is false and every checked call throws until
     * init() supplies a handle. The three observers are built once here, so destroy() can
     * unregister exactly the instances that init() registered.
     */
    Camera(MapView mapView, CameraModel model) {
        mModel = model;
        mNativeRef = 0;
        mMapView = new WeakReference<>(mapView);
        mCameraStateObserver = (value, observable) -> setCameraState(value);
        mDynamicValueObserver = (value, observable) -> value.value.applyData(this, value.animation);
        mCallbackValueObserver = (value, observable) -> value.setData(this);
    }

    /**
     * The handle must be stored before the observers are registered, because an observer may fire
     * at once and its callback calls checked setters that read mNativeRef.
     */
    void init(long nativeRef) {
        mNativeRef = nativeRef;
        addPositionChangedListener(mModel);
        addModeChangedListener(mModel);
        mModel.observeCameraStateChange(mCameraStateObserver);
        mModel.observeDynamicValueChange(mDynamicValueObserver);
        mModel.observeCallbackValues(mCallbackValueObserver);
    }

    /**
     * Steps run in the reverse of init(), and the handle is cleared last, so that anything running
     * during teardown still sees a valid handle. After this, every checked method throws
     * IllegalStateException.
     */
    void destroy() {
        mModel.disposeCallbackValues(mCallbackValueObserver);
        mModel.disposeDynamicValueChange(mDynamicValueObserver);
        mModel.disposeCameraStateChange(mCameraStateObserver);
        removeModeChangedListener(mModel);
        removePositionChangedListener(mModel);
        mModel.onCameraDestroy(this);
        mNativeRef = 0;
    }

    /**
     * Valid only while a native handle is set and the weakly held MapView is still reachable and
     * reports itself valid. A collected view makes the camera invalid even when the handle is
     * nonzero.
     */
    public boolean isValid() {
        if (mNativeRef == 0 || mMapView == null)
            return false;
        MapView mapView = mMapView.get();
        return mapView != null && mapView.isValid();
    }

    /**
     * Every native call goes through this guard, so a zero handle is never passed to native code.
     */
    private void checkValidity() {
        if(!isValid()) {
            throw new IllegalStateException("Map surface is not created yet or destroyed already");
        }
    }

    /**
     * Set camera state
     *
     * @param cameraState New camera state
     */
    private void setCameraState(@NonNull CameraState cameraState) {
        // Applies every field of the state in this fixed order, each with its own animation.
        // Rectangle, center settings and padding are set before position and zoom, and the
        // rotation and movement modes go in between the angles and the local rotation/translation.
        // Reordering these may change the final view.
        setMapRectangle(cameraState.mMapRectangle.value, cameraState.mMapRectangle.animation);
        setMapCenterSettings(cameraState.mMapCenter.value, cameraState.mMapCenter.animation);
        setMapPadding(cameraState.mMapPadding.value, cameraState.mMapPadding.animation);
        setPosition(cameraState.mPosition.value, cameraState.mPosition.animation);
        setZoomLevel(cameraState.mZoomLevel.value, cameraState.mZoomLevel.animation);
        setTilt(cameraState.mTilt.value, cameraState.mTilt.animation);
        setRotation(cameraState.mRotation.value, cameraState.mRotation.animation);
        setCameraRotationMode(cameraState.getRotationMode());
        setCameraMovementMode(cameraState.getMovementMode());
        setLocalRotation(cameraState.mLocalRotation.value, cameraState.mLocalRotation.animation);
        setLocalTranslation(cameraState.mLocalTranslation.value, cameraState.mLocalTranslation.animation);
    }

    /**
     * Sets the position without animation.
     *
     * @param coordinates The geographical position to be set
     */
    private void setPosition(@NonNull GeoCoordinates coordinates) {
        setPosition(coordinates, MapAnimation.NONE);
    }

    /**
     * Sets the position to be displayed in the center of the map.
     *
     * @param coordinates The geographical position to be set
     * @param animation Animation properties for this property change
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setPosition(@NonNull GeoCoordinates coordinates, @NonNull MapAnimation animation) {
        // Invalid coordinates are dropped without a call and without an error. Validity is still
        // checked first, so an invalid camera throws even for invalid coordinates.
        checkValidity();
        if (coordinates.isValid())
            SetPosition(mNativeRef, coordinates, animation.getDuration(), animation.getAnimationCurve());
    }

    /**
     * Gets current position of camera
     *
     * @return Current geographical position
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public GeoCoordinates getPosition() {
        checkValidity();
        return GetPosition(mNativeRef);
    }

    /**
     * Sets visible (displayed) area.
     *
     * @param rect Geographical area.
     */
    private void setMapRectangle(@NonNull GeoBoundingBox rect) {
        setMapRectangle(rect, MapAnimation.NONE);
    }

    /**
     * Sets visible (displayed) area.
     *
     * @param rect Geographical area.
     * @param animation Animation properties of this property change
     */
    private void setMapRectangle(@NonNull GeoBoundingBox rect, @NonNull MapAnimation animation) {
        // Passes the bounding box with no margins. This is the only map-rectangle setter here that
        // does no MapRectangle validity check.
        checkValidity();
        SetMapRectangle(mNativeRef, rect, animation.getDuration(), animation.getAnimationCurve());
    }

    /**
     * Gets visible (displayed) area.
     *
     * @return Geographical area.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public GeoBoundingBox getMapRectangle() {
        checkValidity();
        return GetMapRectangle(mNativeRef);
    }

    /**
     * Map rectangle can be set by map rectangle object
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setMapRectangle(@NonNull MapRectangle mapRectangle) {
        setMapRectangle(mapRectangle, MapAnimation.NONE);
    }

    /**
     * Map rectangle can be set by map rectangle object
     * @param animation Animation properties of this property change
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setMapRectangle(@NonNull MapRectangle mapRectangle, @NonNull MapAnimation animation) {
        // An invalid MapRectangle is ignored without error. When isAbsolute is set, the margin
        // floats are cut to int pixels and the int overload converts them to fractions of the view
        // size. Otherwise they are passed on as fractions as they are. Only an invalid rectangle
        // is dropped; a missing view is handled in the int overload.
        if(mapRectangle.isValid())
            if(mapRectangle.isAbsolute)
                setMapRectangleWithMargin(mapRectangle.mBoundingBox, animation, (int) mapRectangle.mMarginRect.left, (int) mapRectangle.mMarginRect.top, (int) mapRectangle.mMarginRect.right, (int) mapRectangle.mMarginRect.bottom);
            else
                setMapRectangleWithMargin(mapRectangle.mBoundingBox, animation, mapRectangle.mMarginRect.left, mapRectangle.mMarginRect.top, mapRectangle.mMarginRect.right, mapRectangle.mMarginRect.bottom);
    }

    /**
     * Sets visible (displayed) area with margins. Margins with absolute values.
     *
     * @param rect Bounding box for visible area.
     * @param animation Animation properties of this property change
     * @param left Margin starting from the left edge.
     * @param top Margin starting from the upper edge.
     * @param right Margin starting from the right edge.
     * @param bottom Margin starting from the lower edge.
     */
    private void setMapRectangleWithMargin(@NonNull GeoBoundingBox rect, @NonNull MapAnimation animation, int left, int top, int right, int bottom){
        // Converts pixel margins into fractions of the view's current size. Returns without doing
        // anything if the MapView has been collected or has no View.
        checkValidity();
        if (mMapView == null || mMapView.get() == null)
            return;
        Integer width = null;
        Integer height = null;
        View view = mMapView.get().getView();
        if (view != null) {
            width = view.getWidth();
            height = view.getHeight();
        }else{
            return;
        }
        // Example: left = 100 on a view 400 px wide gives 0.25. A view with zero width or height,
        // such as one not laid out yet, gives Infinity or NaN, because this is float division and
        // does not throw.
        float dLeft = (float)left / width;
        float dTop = (float)top / height;
        float dRight = (float)right / width;
        float dBottom = (float)bottom / height;
        setMapRectangleWithMargin(rect, animation, dLeft, dTop, dRight, dBottom);
    }

    /**
     * Sets visible (displayed) area with margins. Margins with relative values (percents).
     *
     * @param rect Bounding box for visible area.
     * @param animation Animation properties of this property change
     * @param left Margin starting from the left edge.
     * @param top Margin starting from the upper edge.
     * @param right Margin starting from the right edge.
     * @param bottom Margin starting from the lower edge.
     */
    private void setMapRectangleWithMargin(@NonNull GeoBoundingBox rect, @NonNull MapAnimation animation, @FloatRange(from = 0.0, to = 1.0) float left, @FloatRange(from = 0.0, to = 1.0) float top, @FloatRange(from = 0.0, to = 1.0) float right, @FloatRange(from = 0.0, to = 1.0) float bottom){
        // Margins here are fractions from 0 to 1 of the view size, as the annotations require.
        // Pixel values must go through the int overload first.
        checkValidity();
        SetMapRectangleWithMargin(mNativeRef, rect, animation.getDuration(), animation.getAnimationCurve(), left, top, right, bottom);
    }

    /**
     * Sets zoom level to be displayed in the center of the map.
     *
     * @param zoomLevel New zoom level to be set
     */
    private void setZoomLevel(@FloatRange(from = 0, to = Float.MAX_VALUE) float zoomLevel) {
        setZoomLevel(zoomLevel, MapAnimation.NONE);
    }

    /**
     * Sets zoom level to be displayed in the center of the map.
     *
     * @param zoomLevel New zoom level to be set
     * @param animation Animation properties of this property change
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setZoomLevel(@FloatRange(from = 0, to = Float.MAX_VALUE) float zoomLevel, @NonNull MapAnimation animation) {
        // Negative zoom levels are ignored without error; zero is accepted.
        checkValidity();
        if (zoomLevel >= 0)
            SetZoomLevel(mNativeRef, zoomLevel, animation.getDuration(), animation.getAnimationCurve());
    }

    /**
     * Gets the zoom level at which the map is displayed in the center of the map.
     *
     * @return Zoom level at which the map is displayed.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @FloatRange(from = 0, to = Float.MAX_VALUE)
    public float getZoomLevel() {
        checkValidity();
        return GetZoomLevel(mNativeRef);
    }

    /**
     * Gets the range minimum and maximum zoom level which the map can show.
     *
     * @return Minimum and maximum zoom level.
     */
    @NonNull
    public Pair<Float, Float> getMinMaxZoomLevel() {
        checkValidity();
        // The native array is read as [min, max]; it must hold at least two elements.
        float[] minMaxZoomLevels = GetMinMaxZoomLevel(mNativeRef);
        return Pair.create(minMaxZoomLevels[0], minMaxZoomLevels[1]);
    }

    /**
     * Zooms by a relative delta around a screen anchor point. Unlike drag, the anchor coordinates
     * are passed without LowGL scaling.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void zoomBy(float zoomDelta, @NonNull PointF anchorPoint, @NonNull MapAnimation animation) {
        checkValidity();
        ZoomBy(mNativeRef, zoomDelta, anchorPoint.x, anchorPoint.y, animation.getDuration(), animation.getAnimationCurve());
    }

    /**
     * The four screen coordinates are scaled by LowGL before the native call, but the duration and
     * curve are passed unchanged. The animation is not null-checked, so a null throws
     * NullPointerException.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void drag(float oldX, float oldY, float newX, float newY, MapAnimation animation) {
        checkValidity();
        Drag(mNativeRef, LowGL.getScaledValue(oldX), LowGL.getScaledValue(oldY), LowGL.getScaledValue(newX), LowGL.getScaledValue(newY), animation.getDuration(), animation.getAnimationCurve());
    }

    /**
     * The delta is scaled with LowGL the same way as in drag(), so both gestures reach native code
     * in the same units.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void dragBy(float x, float y, MapAnimation animation) {
        checkValidity();
        DragBy(mNativeRef, LowGL.getScaledValue(x), LowGL.getScaledValue(y), animation.getDuration(), animation.getAnimationCurve());
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void tiltBy(float value, MapAnimation animation) {
        checkValidity();
        TiltBy(mNativeRef, value, animation.getDuration(), animation.getAnimationCurve());
    }

    /**
     * The anchor point, like zoomBy's, is passed without LowGL scaling, unlike drag and dragBy.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void rotateBy(float rotateDelta, @NonNull PointF anchorPoint, @NonNull MapAnimation animation) {
        checkValidity();
        RotateBy(mNativeRef, rotateDelta, anchorPoint.x, anchorPoint.y, animation.getDuration(), animation.getAnimationCurve());
    }

    /**
     * Sets the given angle (in degrees) to the camera in relation to orientation chosen by RotationMode.
     *
     * @param rotation Rotation angle (in degrees).
     */
    private void setRotation(@FloatRange(from = -180.0, to = 180.0) float rotation) {
        setRotation(rotation, MapAnimation.NONE);
    }

    /**
     * Sets the given angle (in degrees) to the camera in relation to orientation chosen by RotationMode.
     *
     * @param rotation Rotation angle (in degrees).
     * @param animation Animation properties of this property change
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setRotation(@FloatRange(from = -180.0, to = 180.0) float rotation, @NonNull MapAnimation animation) {
        // No range check is done here; the value is passed to native code as it is.
        checkValidity();
        SetRotation(mNativeRef, rotation, animation.getDuration(), animation.getAnimationCurve());
    }

    /**
     * Gets the angle (in degrees) from which the map is displayed.
     *
     * @return Rotation angle (in degrees).
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @FloatRange(from = -180, to = 180)
    public float getRotation() {
        checkValidity();
        return GetRotation(mNativeRef);
    }

    /**
     * Sets the given angle (in degrees) from which the map is displayed in relation to the ground.
     *
     * @param tilt Tilt angle (in degrees).
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setTilt(float tilt, @NonNull MapAnimation animation) {
        // No range check is done here; the value is passed to native code as it is.
        checkValidity();
        SetTilt(mNativeRef, tilt, animation.getDuration(), animation.getAnimationCurve());
    }

    /**
     * Gets the angle (in degrees) from which the map is displayed.
     *
     * @return Tilt angle (in degrees).
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public float getTilt() {
        checkValidity();
        return GetTilt(mNativeRef);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setCameraRotationMode(@RotationMode int rotationMode) {
        checkValidity();
        SetCameraRotationMode(mNativeRef, rotationMode);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @RotationMode
    public int getCameraRotationMode() {
        checkValidity();
        return GetCameraRotationMode(mNativeRef);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setCameraMovementMode(@MovementMode int movementMode) {
        checkValidity();
        SetCameraMovementMode(mNativeRef, movementMode);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @MovementMode
    public int getCameraMovementMode() {
        checkValidity();
        return GetCameraMovementMode(mNativeRef);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setMapCenterSettings(@NonNull MapCenterSettings settings, @NonNull MapAnimation animation) {
        // The INVALID sentinel is compared with equals() and skipped, so a camera state with no
        // center settings leaves the current ones in place. Validity is still checked first.
        checkValidity();
        if(MapCenterSettings.INVALID.equals(settings))
            return;
        // Sends the locked and unlocked center points with their own animations, plus one
        // animation for switching between them. A null field inside the settings throws
        // NullPointerException.
        SetMapCenterSettings(mNativeRef,
                settings.lockedCenter.x, settings.lockedCenter.y, settings.lockedAnimation.getDuration(), settings.lockedAnimation.getAnimationCurve(),
                settings.unlockedCenter.x, settings.unlockedCenter.y, settings.unlockedAnimation.getDuration(), settings.unlockedAnimation.getAnimationCurve(),
                animation.getDuration(), animation.getAnimationCurve());
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public MapCenter getMapCenter() {
        checkValidity();
        return GetMapCenter(mNativeRef);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public MapCenterSettings getMapCenterSettings() {
        checkValidity();
        return GetMapCenterSettings(mNativeRef);
    }

    /**
     * Sets size of border
     *
     * @param padding rectangle of top, bottom, right and left value of padding
     */
    private void setMapPadding(@NonNull RectF padding){
        setMapPadding(padding, MapAnimation.NONE);
    }

    /**
     * Sets size of border
     *
     * @param padding rectangle of top, bottom, right and left value of padding
     * @param animation Animation properties of this property change
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setMapPadding(@NonNull RectF padding, @NonNull MapAnimation animation){
        checkValidity();
        // The native side takes the padding in the order left, top, right, bottom.
        SetMapPadding(mNativeRef, padding.left, padding.top, padding.right, padding.bottom, animation.getDuration(), animation.getAnimationCurve());
    }

    /**
     * @return rectangle of top, bottom, right and left value of padding
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public RectF getMapPadding(){
        checkValidity();
        // Native code returns the padding as [left, top, right, bottom], matching the RectF
        // constructor's order.
        float[] padding = GetMapPadding(mNativeRef);
        return new RectF(padding[0], padding[1], padding[2], padding[3]);
    }

    /**
     * Applies user translation on map and modifies also the center position. Z value - 3D mode is not
     * supported.
     *
     * @param translation map movement by absolute meter values on 2D map
     * @param animation Animation properties of this property change
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setLocalTranslation(@NonNull Point3F translation, @NonNull MapAnimation animation){
        checkValidity();
        // All three components are sent, z included, as one array in x, y, z order.
        SetLocalTranslation(mNativeRef,
                new float[]{ translation.x,
                translation.y,
                translation.z }, animation.getDuration(), animation.getAnimationCurve());
    }

    /**
     * Gets user translation x, y coordinate values. Z value is ignored (only 2D is used now).
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public Point3F getLocalTranslation(){
        checkValidity();
        // The native array is read as [x, y, z] and must have at least three elements.
        float[] localTranslation = GetLocalTranslation(mNativeRef);
        return new Point3F(localTranslation[0], localTranslation[1], localTranslation[2]);
    }

    /**
     * Applies user rotation on map and modifies also the center position. X, Y values - 3D mode is
     * not supported.
     *
     * @param rotation map rotation in degrees
     * @param animation Animation properties of this property change
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setLocalRotation(@NonNull Point3F rotation, @NonNull MapAnimation animation){
        checkValidity();
        // The array is in x, y, z order, the same layout as the translation.
        SetLocalRotation(mNativeRef,
                new float[]{ rotation.x,
                        rotation.y,
                        rotation.z }, animation.getDuration(), animation.getAnimationCurve());
    }

    /**
     * Gets user rotation angle values.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public Point3F getLocalRotation(){
        checkValidity();
        // The native array is read as [x, y, z], the same layout that setLocalRotation sends.
        float[] localRotation = GetLocalRotation(mNativeRef);
        return new Point3F(localRotation[0], localRotation[1], localRotation[2]);
    }

    /**
     * Does nothing if the MapView is gone. This is also the reason destroy() may not be able to
     * remove listeners after the view is collected.
     */
    private void addModeChangedListener(ModeChangedListener listener){
        if (mMapView == null || mMapView.get() == null)
            return;
        mMapView.get().addCameraListener(ModeChangedListener.class, listener);
    }

    private void removeModeChangedListener(ModeChangedListener listener){
        if (mMapView == null || mMapView.get() == null)
            return;
        mMapView.get().removeCameraListener(ModeChangedListener.class, listener);
    }

    private void addPositionChangedListener(PositionChangedListener listener){
        if (mMapView == null || mMapView.get() == null)
            return;
        mMapView.get().addCameraListener(PositionChangedListener.class, listener);
    }

    private void removePositionChangedListener(PositionChangedListener listener){
        if (mMapView == null || mMapView.get() == null)
            return;
        mMapView.get().removeCameraListener(PositionChangedListener.class, listener);
    }

    public interface ModeChangedListener extends CameraListener {
        void onRotationModeChanged(@RotationMode int rotationMode);
        void onMovementModeChanged(@MovementMode int movementMode);
    }

    public interface PositionChangedListener extends CameraListener {
        void onPositionChanged(GeoCoordinates position, float zoom, float tilt, float rotation);
        void onPositionChangeCompleted();
    }

    interface CameraListener extends NativeMethodsReceiver.NativeListener {}

    /**
     * Holds camera state apart from any one Camera and receives the native mode and position
     * callbacks through Camera.init(). It passes each callback on to its own listeners. The
     * listener sets are HashSets, so adding the same listener twice has no effect, and the order
     * of delivery is not defined.
     */
    public abstract static class CameraModel implements ModeChangedListener, Camera.PositionChangedListener {
        private Set<PositionChangedListener> mPositionChangedListeners = new HashSet<>();
        private Set<ModeChangedListener> mModeChangedListeners = new HashSet<>();

        protected abstract void observeCameraStateChange(@NonNull java.util.Observer observer);
        protected abstract void observeDynamicValueChange(@NonNull java.util.Observer observer);
        protected abstract void observeCallbackValues(@NonNull java.util.Observer observer);

        protected abstract void disposeCameraStateChange(@NonNull java.util.Observer observer);
        protected abstract void disposeDynamicValueChange(@NonNull java.util.Observer observer);
        protected abstract void disposeCallbackValues(@NonNull java.util.Observer observer);

        protected abstract CameraState getCameraState();
        protected abstract void onCameraDestroy(@NonNull Camera camera);

        public abstract void onRestoreInstance(@Nullable Bundle oldState);
        public abstract void onSaveInstance(@Nullable Camera camera, @NonNull Bundle oldState);

        /**
         * Subclasses that override this must call super, or registered listeners stay attached.
         */
        @CallSuper
        protected void clear() {
            mPositionChangedListeners.clear();
            mModeChangedListeners.clear();
        }

        public final void addPositionChangedListener(PositionChangedListener listener) {
            mPositionChangedListeners.add(listener);
        }

        public final void removePositionChangedListener(PositionChangedListener listener) {
            mPositionChangedListeners.remove(listener);
        }

        public final void addModeChangedListener(ModeChangedListener listener) {
            mModeChangedListeners.add(listener);
        }

        public final void removeModeChangedListener(ModeChangedListener listener) {
            mModeChangedListeners.remove(listener);
        }

        @CallSuper
        @Override
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public void onMovementModeChanged(int movementMode) {
            // Iterates the live set. A listener that adds or removes listeners during the callback
            // gets a ConcurrentModificationException.
            for (ModeChangedListener changeListener : mModeChangedListeners) {
                changeListener.onMovementModeChanged(movementMode);
            }
        }

        @CallSuper
        @Override
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public void onRotationModeChanged(int rotationMode) {
            for (ModeChangedListener changeListener : mModeChangedListeners) {
                changeListener.onRotationModeChanged(rotationMode);
            }
        }

        @CallSuper
        @Override
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public void onPositionChanged(GeoCoordinates position, float zoom, float tilt, float rotation) {
            // Iterates the live set. A listener that adds or removes listeners during the callback
            // gets a ConcurrentModificationException.
            for (PositionChangedListener changeListener : mPositionChangedListeners) {
                changeListener.onPositionChanged(position, zoom, tilt, rotation);
            }
        }

        @CallSuper
        @Override
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public void onPositionChangeCompleted() {
            for (PositionChangedListener changeListener : mPositionChangedListeners) {
                changeListener.onPositionChangeCompleted();
            }
        }

        /**
         * Gets current rotation mode
         *
         * @return current rotation mode
         */
        @RotationMode
        public abstract int getRotationMode();

        /**
         * Gets current movement mode
         *
         * @return current movement mode
         */
        @MovementMode
        public abstract int getMovementMode();

        /**
         * Gets current map rectangle
         * @return current map rectangle
         */
        public abstract MapRectangle getMapRectangle();

        /**
         * Gets current position
         * @return current position
         */
        public abstract GeoCoordinates getPosition();

        /**
         * Gets current zoom level in range from 0 to infinity
         * @return current zoom level
         */
        @FloatRange(from = 0, to = Float.MAX_VALUE)
        public abstract float getZoomLevel();

        /**
         * Gets current tilt angle in range from 0 to 90 degrees.
         * @return current tilt
         */
        public abstract float getTilt();

        /**
         * Gets current rotation value
         */
        public abstract float getRotation();

        /**
         * Gets current size of border
         * @return current size of border
         */
        public abstract RectF getMapPadding();

        public abstract MapCenter getMapCenter();

        public abstract MapCenterSettings getMapCenterSettings();

        /**
         * Gets current user rotation angle values.
         */
        public abstract Point3F getLocalRotation();
        /**
         * Gets user translation x, y coordinate values. Z value is ignored (only 2D is used now).
         */
        public abstract Point3F getLocalTranslation();

        /**
         * This method is called to change all camera properties CameraState setup.
         * @param state Camera state setup
         */
        public abstract void setCameraState(CameraState state);

        /**
         * This method is called to change value of rotation mode
         * @param rotationMode New rotation mode
         */
        public abstract void setRotationMode(@RotationMode int rotationMode);

        /**
         * This method is called to change value of movement mode
         * @param movementMode New movement mode
         */
        public abstract void setMovementMode(@MovementMode int movementMode);

        /**
         * This method is called to change rectangle of displayed map.
         * @param mapRectangle Map rectangle
         */
        public final void setMapRectangle(@NonNull MapRectangle mapRectangle) {
            setMapRectangle(mapRectangle, MapAnimation.NONE);
        }

        /**
         * This method is called to change rectangle of displayed map.
         * @param mapRectangle Map rectangle
         * @param animation Animation properties of this property change
         */
        public abstract void setMapRectangle(@NonNull MapRectangle mapRectangle, @NonNull MapAnimation animation);

        /**
         * This method is called to change rectangle of displayed map.
         * @param geoBoundingBox Rectangle with position
         * @param top top margin
         * @param left left margin
         * @param right right margin
         * @param bottom bottom margin
         */
        public final void setMapRectangle(@NonNull GeoBoundingBox geoBoundingBox, @FloatRange(from = 0, to = 1) float top, @FloatRange(from = 0, to = 1) float left, @FloatRange(from = 0, to = 1) float right, @FloatRange(from = 0, to = 1) float bottom){
            // The argument order is top, left, right, bottom, which is not the left, top, right,
            // bottom order used by Camera.
            setMapRectangle(geoBoundingBox, top, left, right, bottom, MapAnimation.NONE);
        }

        /**
         * This method is called to change rectangle of displayed map.
         * @param geoBoundingBox Rectangle with position
         * @param top top margin
         * @param left left margin
         * @param right right margin
         * @param bottom bottom margin
         * @param animation Animation properties of this property change
         */
        public abstract void setMapRectangle(@NonNull GeoBoundingBox geoBoundingBox, @FloatRange(from = 0, to = 1) float top, @FloatRange(from = 0, to = 1) float left, @FloatRange(from = 0, to = 1) float right, @FloatRange(from = 0, to = 1) float bottom, @NonNull MapAnimation animation);

        /**
         * This method is called to change rectangle of displayed map.
         * @param geoBoundingBox Rectangle with position
         * @param top top margin in pixels
         * @param left left margin in pixels
         * @param right right margin in pixels
         * @param bottom bottom margin in pixels
         */
        public final void setMapRectangle(@NonNull GeoBoundingBox geoBoundingBox, int top, int left, int right, int bottom){
            // The float and int overloads differ only in their primitive types. Passing an int
            // literal selects this pixel version rather than the fractional one.
            setMapRectangle(geoBoundingBox, top, left, right, bottom, MapAnimation.NONE);
        }

        /**
         * This method is called to change rectangle of displayed map.
         * @param geoBoundingBox Rectangle with position
         * @param top top margin in pixels
         * @param left left margin in pixels
         * @param right right margin in pixels
         * @param bottom bottom margin in pixels
         * @param animation Animation properties of this property change
         */
        public abstract void setMapRectangle(@NonNull GeoBoundingBox geoBoundingBox, int top, int left, int right, int bottom, @NonNull MapAnimation animation);

        /**
         * This method is called to change position, where is map displayed.
         * @param coordinates Current position
         */
        public final void setPosition(@NonNull GeoCoordinates coordinates) {
            setPosition(coordinates, MapAnimation.NONE);
        }

        /**
         * This method is called to change position, where is map displayed.
         * @param coordinates Current position
         * @param animation Animation properties of this property change
         */
        public abstract void setPosition(@NonNull GeoCoordinates coordinates, @NonNull MapAnimation animation);

        /**
         * This method is called to change size of border.
         * @param padding Rectangle of top, bottom, right and left value of padding
         */
        public final void setMapPadding(RectF padding){
            setMapPadding(padding, MapAnimation.NONE);
        }

        /**
         * This method is called to change size of border.
         * @param left Margin starting from the left edge.
         * @param top Margin starting from the upper edge.
         * @param right Margin starting from the right edge.
         * @param bottom Margin starting from the lower edge.
         */
        public final void setMapPadding(float left, float top, float right, float bottom){
            setMapPadding(left, top, right, bottom, MapAnimation.NONE);
        }

        /**
         * This method is called to change size of border.
         * @param padding Rectangle of top, bottom, right and left value of padding
         * @param animation Animation properties of this property change
         */
        public abstract void setMapPadding(RectF padding, @NonNull MapAnimation animation);

        /**
         * This method is called to change size of border.
         * @param left Margin starting from the left edge.
         * @param top Margin starting from the upper edge.
         * @param right Margin starting from the right edge.
         * @param bottom Margin starting from the lower edge.
         * @param animation Animation properties of this property change
         */
        public abstract void setMapPadding(float left, float top, float right, float bottom, @NonNull MapAnimation animation);

        public abstract void setMapCenterSettings(MapCenterSettings mapCenterSettings, @NonNull MapAnimation animation);

        public final void setMapCenterSettings(MapCenterSettings mapCenterSettings) {
            setMapCenterSettings(mapCenterSettings, MapAnimation.NONE);
        }

        public abstract void setLocalTranslation(@NonNull Point3F translation, @NonNull MapAnimation animation);

        public abstract void setLocalRotation(@NonNull Point3F rotation, @NonNull MapAnimation animation);

        /**
         * This method is called to change value of rotation.
         * @param rotation New rotation
         */
        public final void setRotation(@FloatRange(from = -180, to = 180) float rotation){
            setRotation(rotation, MapAnimation.NONE);
        }

        /**
         * This method is called to change value of rotation.
         * @param rotation New rotation
         * @param animation Animation properties of this property change
         */
        public abstract void setRotation(@FloatRange(from = -180, to = 180) float rotation, @NonNull MapAnimation animation);

        /**
         * @return True if position changed without animation, false otherwise
         */
        public abstract boolean rotateBy(float deltaAngle, @NonNull PointF focusPoint, @NonNull MapAnimation animation);

        public final boolean rotateBy(float deltaAngle, @NonNull PointF focusPoint) {
            return rotateBy(deltaAngle, focusPoint, MapAnimation.NONE);
        }

        /**
         * This method is called to change value of tilt.
         * @param tilt New tilt
         */
        public final void setTilt(@FloatRange(from = 0, to = 90) float tilt){
            setTilt(tilt, MapAnimation.NONE);
        }

        /**
         * This method is called to change value of tilt.
         * @param tilt New tilt
         * @param animation Animation properties of this property change
         */
        public abstract void setTilt(@FloatRange(from = 0, to = 90) float tilt, @NonNull MapAnimation animation);

        /**
         * @return True if map rotated without animation, false otherwise
         */
        public abstract boolean tiltBy(float deltaAngle, @NonNull MapAnimation animation);

        public final boolean tiltBy(float deltaAngle) {
            return tiltBy(deltaAngle, MapAnimation.NONE);
        }

        public final void setZoomLevel(@FloatRange(from = 0, to = Float.MAX_VALUE) float zoomLevel) {
            setZoomLevel(zoomLevel, MapAnimation.NONE);
        }

        public abstract void setZoomLevel(@FloatRange(from = 0, to = Float.MAX_VALUE) float zoomLevel, @NonNull MapAnimation animation);

        /**
         * @return True if zoom changed without animation, false otherwise
         */
        public abstract boolean zoomBy(float deltaZoom, @NonNull PointF focusPoint, @NonNull MapAnimation animation);

        public final boolean zoomBy(float deltaZoom, @NonNull PointF focusPoint) {
            return zoomBy(deltaZoom, focusPoint, MapAnimation.NONE);
        }

        /**
         * @return True if position changed without animation, false otherwise
         */
        public abstract boolean dragBy(float dx, float dy, MapAnimation animation);

        public final boolean dragBy(float dx, float dy) {
            return dragBy(dx, dy, MapAnimation.NONE);
        }

        /**
         * @return True if position changed without animation, false otherwise
         */
        public abstract boolean drag(float oldX, float oldY, float newX, float newY, MapAnimation animation);

        public final boolean drag(float oldX, float oldY, float newX, float newY) {
            return drag(oldX, oldY, newX, newY, MapAnimation.NONE);
        }
    }

    /**
     * CLASS retention: these int constants are checked at compile time and cannot be read by
     * reflection at runtime.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface RotationMode {
        int Free = 0x00;
        int NorthUp = 0x01;
        // Rotation of the map will reflect altitude changes
        // azimuth and vehicle axis changes ignored
        int Attitude = 0x02;
        // This option blends all azimuth, altitude and vehicle axis to the map
        int Vehicle = 0x03;
    }

    /**
     * CLASS retention: these int constants are checked at compile time and cannot be read by
     * reflection at runtime.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface MovementMode {
        int Free = 0x00;
        int FollowGpsPosition = 0x01;
        int FollowGpsPositionWithAutozoom = 0x02;
    }

    /**
     * This method applies new drag to the map.
     *
     * @param fromX Previous x-coordinate of the event recognized on the map
     * @param fromY Previous y-coordinate of the event recognized on the map
     * @param toX New x-coordinate of the event recognized on the map
     * @param toY New y-coordinate of the event recognized on the map
     * @param duration Duration of the map action
     * @param animation Animation of the map action
     */
    private native void Drag(long nativeRef, float fromX, float fromY, float toX, float toY, long duration, int animation);

    /**
     * This method applies delta of drag to the map.
     *
     * @param x The differences between the previous x-coordinate and new x-coordinate
     * @param y The differences between the previous y-coordinate and new y-coordinate
     */
    private native void DragBy(long nativeRef, float x, float y, long duration, int animation);

    /**
     * This method gets camera movement mode.
     *
     * @return Camera movement mode
     */
    @MovementMode
    private native int GetCameraMovementMode(long nativeRef);

    /**
     * This method gets camera rotation mode.
     *
     * @return Camera rotation mode
     */
    @RotationMode
    private native int GetCameraRotationMode(long nativeRef);

    /**
     * This method gets user rotation angle values.
     */
    private native float[] GetLocalRotation(long nativeRef);
    /**
     * This method gets user translation x, y coordinate values. Z value is ignored (only 2D is used now).
     */
    private native float[] GetLocalTranslation(long nativeRef);

    /**
     * This method gets coordinate of map center.
     *
     * @return Geographic position of map center
     */
    private native MapCenter GetMapCenter(long nativeRef);

    private native MapCenterSettings GetMapCenterSettings(long nativeRef);

    /**
     * This method gets map padding.
     *
     * @return Map padding
     */
    private native float[] GetMapPadding(long nativeRef);

    /**
     * This method gets map rectangle which contains geographical coordinates of upper-left and lower-right corners of displayed map.
     *
     * @return Map rectangle
     */
    private native GeoBoundingBox GetMapRectangle(long nativeRef);

    /**
     * This method gets minimum and maximum zoom levels which the map can show.
     *
     * @return Array of floats
     */
    private native float[] GetMinMaxZoomLevel(long nativeRef);

    /**
     * This method gets position of camera.
     *
     * @return Current geographical position
     */
    private native GeoCoordinates GetPosition(long nativeRef);

    /**
     * Gets the angle (in degrees) from which the map is displayed.
     *
     * @return Rotation angle (in degrees).
     */
    private native float GetRotation(long nativeRef);

    /**
     * This method gets the angle (in degrees) from which the map is displayed.
     *
     * @return Tilt angle (in degrees)
     */
    private native float GetTilt(long nativeRef);

    /**
     * This method gets the zoom level at which the map is displayed in the center of the map.
     *
     * @return Zoom level at which the map is displayed
     */
    private native float GetZoomLevel(long nativeRef);

    /**
     * This method rotates map action.
     *
     * @param angle The map angle in degrees
     * @param x X-coordinate of the anchor point
     * @param y Y-coordinate of the anchor point
     * @param duration Duration of the map action
     * @param animation Animation of the map action
     */
    private native void RotateBy(long nativeRef, float angle, float x, float y, long duration, int animation);

    /**
     * This method sets camera movement mode.
     *
     * @param movementMode Group of map movement options
     */
    private native void SetCameraMovementMode(long nativeRef, int movementMode);

    /**
     * This method sets camera rotation mode.
     *
     * @param rotationMode Group of map rotation options
     */
    private native void SetCameraRotationMode(long nativeRef, int rotationMode);

    /**
     * This method applies user rotation on map and modifies also the center position. X, Y values - 3D mode is
     * not supported.
     *
     * @param rotation map rotation in degrees
     * @param duration Duration of the map action
     * @param animation Animation of the map action
     */
    private native void SetLocalRotation(long nativeRef, float[] rotation, long duration, int animation);

    /**
     * This method applies user translation on map and modifies also the center position. Z value - 3D mode is not
     * supported.
     *
     * @param translation vector by absolute meter values on 2D map
     * @param duration Duration of the map action
     * @param animation Animation of the map action
     */
    private native void SetLocalTranslation(long nativeRef, float[] translation, long duration, int animation);

    /**
     * This method sets the properties of map center, it says the lock properties together with unlock properties.
     *
     * @param lockedX Locked map center x
     * @param lockedY Locked map center y
     * @param lockedDuration Locked map center duration
     * @param lockedAnimation Locked map center animation
     * @param unlockedX Unlocked map center x
     * @param unlockedY Unlocked map center y
     * @param unlockedDuration Unlocked map center duration
     * @param unlockedAnimation Unlocked map center animation
     * @param changeDuration Duration of lock/unlock change
     * @param changeAnimation Animation of lock/unlock change
     */
    private native void SetMapCenterSettings(long nativeRef, float lockedX, float lockedY, long lockedDuration, int lockedAnimation, float unlockedX, float unlockedY, long unlockedDuration, int unlockedAnimation, long changeDuration, int changeAnimation);

    /**
     * This method sets map padding.
     *
     * @param left Margin starting from the left edge
     * @param top Margin starting from the upper edge
     * @param right Margin starting from the right edge
     * @param bottom Margin starting from the lower edge
     * @param duration Duration of the map action
     * @param animation Animation of the map action
     */
    private native void SetMapPadding(long nativeRef, float left, float top, float right, float bottom, long duration, int animation);

    /**
     * This method sets rectangle of displayed map.
     *
     * @param geoBoundingBox Rectangle with position
     */
    private native void SetMapRectangle(long nativeRef, GeoBoundingBox geoBoundingBox, long duration, int animation);

    /**
     * This method sets rectangle of displayed map with optional margins.
     *
     * @param geoBoundingBox Rectangle with position
     * @param duration Duration of the map action
     * @param animation Animation of the map action
     */
    private native void SetMapRectangleWithMargin(long nativeRef, GeoBoundingBox geoBoundingBox, long duration, int animation, float left, float top, float right, float bottom);

    /**
     * This method sets position, where is map displayed.
     *
     * @param geographicPosition Current position
     * @param duration Duration of the map action
     * @param animation Animation of the map action
     */
    private native void SetPosition(long nativeRef, GeoCoordinates geographicPosition, long duration, int animation);

    /**
     * Sets the given angle (in degrees) to the camera in relation to orientation chosen by RotationMode.
     *
     * @param rotation Rotation angle (in degrees).
     * @param duration Duration of the map action
     * @param animation Animation of the map action
     */
    private native void SetRotation(long nativeRef, float rotation, long duration, int animation);

    /**
     * Sets the given angle (in degrees) from which the map is displayed in relation to the ground.
     *
     * @param tilt Tilt angle (in degrees).
     * @param duration Duration of the map action
     * @param animation Animation of the map action
     */
    private native void SetTilt(long nativeRef, float tilt, long duration, int animation);

    /**
     * This method sets zoom level at which the map is displayed in the center of the map.
     *
     * @param zoomLevel Zoom level to be set
     * @param duration Duration of the map action
     * @param animation Animation of the map action
     */
    private native void SetZoomLevel(long nativeRef, float zoomLevel, long duration, int animation);

    /**
     * This method tilts map action.
     *
     * @param angle The map angle in degrees
     * @param duration Duration of the map action
     * @param animation Animation of the map action
     */
    private native void TiltBy(long nativeRef, float angle, long duration, int animation);

    /**
     * This method zooms by delta map action.
     *
     * @param zoom Zoom delta
     * @param x X-coordinate of the anchor point
     * @param y Y-coordinate of the anchor point
     * @param duration Duration of the map action
     * @param animation Animation of the map action
     */
    private native void ZoomBy(long nativeRef, float zoom, float x, float y, long duration, int animation);
}
