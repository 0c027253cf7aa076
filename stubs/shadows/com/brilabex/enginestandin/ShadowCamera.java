package com.brilabex.enginestandin;

import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.MapAnimation;
import com.brilabex.sdk.map.MapCenter;
import com.brilabex.sdk.map.MapCenterSettings;
import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Engine stand-in (see {@link Engine}) for the natives of sdk/map/Camera: the camera of a map
 * view's {@link Renderer}, which keeps what the app sets and reports it back.
 */
@Implements(Camera.class)
public class ShadowCamera {
    @Implementation
    protected void SetPosition(long nativeRef, GeoCoordinates position, long duration, int animation) {
        Renderer renderer = Renderer.of(nativeRef);
        renderer.position = position;
        renderer.moved();
    }

    @Implementation
    protected GeoCoordinates GetPosition(long nativeRef) {
        return Renderer.of(nativeRef).position;
    }

    @Implementation
    protected void SetZoomLevel(long nativeRef, float zoomLevel, long duration, int animation) {
        Renderer renderer = Renderer.of(nativeRef);
        renderer.zoom = Math.max(Renderer.MIN_ZOOM, Math.min(Renderer.MAX_ZOOM, zoomLevel));
        renderer.moved();
    }

    @Implementation
    protected float GetZoomLevel(long nativeRef) {
        return Renderer.of(nativeRef).zoom;
    }

    @Implementation
    protected float[] GetMinMaxZoomLevel(long nativeRef) {
        return new float[]{Renderer.MIN_ZOOM, Renderer.MAX_ZOOM};
    }

    @Implementation
    protected void SetRotation(long nativeRef, float rotation, long duration, int animation) {
        Renderer renderer = Renderer.of(nativeRef);
        renderer.rotation = rotation;
        renderer.moved();
    }

    @Implementation
    protected float GetRotation(long nativeRef) {
        return Renderer.of(nativeRef).rotation;
    }

    /** A negative tilt is the camera state's "not set". */
    @Implementation
    protected void SetTilt(long nativeRef, float tilt, long duration, int animation) {
        if (tilt >= 0) {
            Renderer renderer = Renderer.of(nativeRef);
            renderer.tilt = Math.min(90, tilt);
            renderer.moved();
        }
    }

    @Implementation
    protected void TiltBy(long nativeRef, float angle, long duration, int animation) {
        Renderer renderer = Renderer.of(nativeRef);
        SetTilt(nativeRef, Math.max(0, renderer.tilt + angle), duration, animation);
    }

    @Implementation
    protected float GetTilt(long nativeRef) {
        return Renderer.of(nativeRef).tilt;
    }

    @Implementation
    protected void SetCameraRotationMode(long nativeRef, int rotationMode) {
        Renderer.of(nativeRef).setRotationMode(rotationMode);
    }

    @Implementation
    protected int GetCameraRotationMode(long nativeRef) {
        return Renderer.of(nativeRef).rotationMode;
    }

    @Implementation
    protected void SetCameraMovementMode(long nativeRef, int movementMode) {
        Renderer.of(nativeRef).setMovementMode(movementMode);
    }

    @Implementation
    protected int GetCameraMovementMode(long nativeRef) {
        return Renderer.of(nativeRef).movementMode;
    }

    @Implementation
    protected void SetMapPadding(long nativeRef, float left, float top, float right, float bottom, long duration, int animation) {
        Renderer.of(nativeRef).padding = new float[]{left, top, right, bottom};
    }

    @Implementation
    protected float[] GetMapPadding(long nativeRef) {
        return Renderer.of(nativeRef).padding.clone();
    }

    @Implementation
    protected void SetMapCenterSettings(long nativeRef, float lockedX, float lockedY, long lockedDuration, int lockedAnimation, float unlockedX,
                                        float unlockedY, long unlockedDuration, int unlockedAnimation, long changeDuration, int changeAnimation) {
        Renderer.of(nativeRef).centerSettings = new MapCenterSettings(new MapCenter(lockedX, lockedY), new MapCenter(unlockedX, unlockedY),
                new MapAnimation(lockedDuration, lockedAnimation), new MapAnimation(unlockedDuration, unlockedAnimation));
    }

    @Implementation
    protected MapCenterSettings GetMapCenterSettings(long nativeRef) {
        return Renderer.of(nativeRef).centerSettings;
    }

    @Implementation
    protected MapCenter GetMapCenter(long nativeRef) {
        return Renderer.of(nativeRef).mapCenter();
    }

    @Implementation
    protected void SetLocalRotation(long nativeRef, float[] rotation, long duration, int animation) {
        Renderer.of(nativeRef).localRotation = rotation.clone();
    }

    @Implementation
    protected float[] GetLocalRotation(long nativeRef) {
        return Renderer.of(nativeRef).localRotation.clone();
    }

    @Implementation
    protected void SetLocalTranslation(long nativeRef, float[] translation, long duration, int animation) {
        Renderer.of(nativeRef).localTranslation = translation.clone();
    }

    @Implementation
    protected float[] GetLocalTranslation(long nativeRef) {
        return Renderer.of(nativeRef).localTranslation.clone();
    }

    @Implementation
    protected void SetMapRectangle(long nativeRef, GeoBoundingBox box, long duration, int animation) {
        Renderer.of(nativeRef).show(box, 0, 0, 0, 0);
    }

    @Implementation
    protected void SetMapRectangleWithMargin(long nativeRef, GeoBoundingBox box, long duration, int animation, float left, float top, float right, float bottom) {
        Renderer.of(nativeRef).show(box, left, top, right, bottom);
    }

    @Implementation
    protected GeoBoundingBox GetMapRectangle(long nativeRef) {
        return Renderer.of(nativeRef).visibleArea();
    }

    @Implementation
    protected void Drag(long nativeRef, float fromX, float fromY, float toX, float toY, long duration, int animation) {
        Renderer.of(nativeRef).drag(fromX, fromY, toX, toY);
    }

    /** Moves the camera by so many pixels (the map the other way). */
    @Implementation
    protected void DragBy(long nativeRef, float x, float y, long duration, int animation) {
        Renderer.of(nativeRef).drag(x, y, 0, 0);
    }

    /** The anchor is a point of the view in fractions of its size; a negative one is the map center. */
    @Implementation
    protected void ZoomBy(long nativeRef, float factor, float x, float y, long duration, int animation) {
        Renderer renderer = Renderer.of(nativeRef);
        float[] anchor = renderer.point(x, y);
        renderer.zoomBy(factor, anchor[0], anchor[1]);
    }

    @Implementation
    protected void RotateBy(long nativeRef, float angle, float x, float y, long duration, int animation) {
        Renderer renderer = Renderer.of(nativeRef);
        float[] anchor = renderer.point(x, y);
        renderer.rotateBy(angle, anchor[0], anchor[1]);
    }
}
