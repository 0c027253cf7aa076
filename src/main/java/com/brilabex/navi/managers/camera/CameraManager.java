/*
 * Declares the map camera contract: tilt, zoom, rotation, local rotation and translation,
 * position, movement mode, lock state and map center, plus listener registration for position and
 * mode changes. Int constants grouped under source-retained IntDef annotations take the place of
 * enums, so callers pass plain ints that lint checks against the allowed sets. Some reads return
 * directly, while camera state, movement mode and position also come as RxJava Singles, and
 * movement with rotation comes as an Observable stream. Tilt can be set either as a TiltType or as
 * a raw degree value, and getTiltType maps a degree value back to an int.
 */
package com.brilabex.navi.managers.camera;

import androidx.annotation.FloatRange;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.CameraState;
import com.brilabex.sdk.map.MapAnimation;
import com.brilabex.sdk.map.MapCenterSettings;
import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.utils.Point3F;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface CameraManager {

	/**
	 * Source retention means the annotation is dropped after compilation; only lint checks it, and
	 * at runtime the values are plain ints 0 and 1.
	 */
	@IntDef({TiltType.TILT_2D, TiltType.TILT_3D})
	@Retention(RetentionPolicy.SOURCE)
	@interface TiltType {
		int TILT_2D = 0;
		int TILT_3D = 1;
	}

	/**
	 * Both rotate-map levels are 17, while the rotate-indicator levels differ, 16 without a route
	 * and 14 with one, so among these constants only the indicator pair changes between the
	 * with-route and without-route variants.
	 */
	int ZOOM_LEVEL_NO_MAPS = 6;
	int ZOOM_LEVEL_PEDESTRIAN_ROTATE_INDICATOR_WITHOUT_ROUTE = 16;
	int ZOOM_LEVEL_PEDESTRIAN_ROTATE_INDICATOR_WITH_ROUTE = 14;
	int ZOOM_LEVEL_PEDESTRIAN_ROTATE_MAP_WITHOUT_ROUTE = 17;
	int ZOOM_LEVEL_PEDESTRIAN_ROTATE_MAP_WITH_ROUTE = 17;

	/**
	 * Five lock states numbered 0 to 4 in declaration order, taken by setCameraLockState, with
	 * UNLOCKED as the last value.
	 */
	@IntDef({
			CameraLockState.CAR_WITH_AUTO_ZOOM,
			CameraLockState.CAR_NO_AUTO_ZOOM,
			CameraLockState.PEDESTRIAN_ROTATE_MAP,
			CameraLockState.PEDESTRIAN_ROTATE_INDICATOR,
			CameraLockState.UNLOCKED
	})
	@Retention(RetentionPolicy.SOURCE)
	@interface CameraLockState {
		int CAR_WITH_AUTO_ZOOM = 0;
		int CAR_NO_AUTO_ZOOM = 1;
		int PEDESTRIAN_ROTATE_MAP = 2;
		int PEDESTRIAN_ROTATE_INDICATOR = 3;
		int UNLOCKED = 4;
	}

	/**
	 * Whole levels 0 to 19 as accepted by setZoomLevel; getZoomLevel and zoomBy use float, so
	 * those values are not limited to this set.
	 */
	@IntDef({
			ZoomLevel.LVL_0,
			ZoomLevel.LVL_1,
			ZoomLevel.LVL_2,
			ZoomLevel.LVL_3,
			ZoomLevel.LVL_4,
			ZoomLevel.LVL_5,
			ZoomLevel.LVL_6,
			ZoomLevel.LVL_7,
			ZoomLevel.LVL_8,
			ZoomLevel.LVL_9,
			ZoomLevel.LVL_10,
			ZoomLevel.LVL_11,
			ZoomLevel.LVL_12,
			ZoomLevel.LVL_13,
			ZoomLevel.LVL_14,
			ZoomLevel.LVL_15,
			ZoomLevel.LVL_16,
			ZoomLevel.LVL_17,
			ZoomLevel.LVL_18,
			ZoomLevel.LVL_19,
	})
	@Retention(RetentionPolicy.SOURCE)
	@interface ZoomLevel {
		int LVL_0 = 0;
		int LVL_1 = 1;
		int LVL_2 = 2;
		int LVL_3 = 3;
		int LVL_4 = 4;
		int LVL_5 = 5;
		int LVL_6 = 6;
		int LVL_7 = 7;
		int LVL_8 = 8;
		int LVL_9 = 9;
		int LVL_10 = 10;
		int LVL_11 = 11;
		int LVL_12 = 12;
		int LVL_13 = 13;
		int LVL_14 = 14;
		int LVL_15 = 15;
		int LVL_16 = 16;
		int LVL_17 = 17;
		int LVL_18 = 18;
		int LVL_19 = 19;
	}

	/**
	 * All five values lie between 0 and 1, and only the car Y has a landscape variant (0.3 against
	 * 0.25); setLockedMapCenter and setMapCenter take a landscapeMode flag.
	 */
	float MAP_CENTER_CAR_X = 0.5f;
	float MAP_CENTER_CAR_Y = 0.25f;
	float MAP_CENTER_CAR_Y_LANDSCAPE = 0.3f;
	float MAP_CENTER_PEDESTRIAN_X = 0.5f;
	float MAP_CENTER_PEDESTRIAN_Y = 0.5f;

	@TiltType
	int getCurrentTiltType();

	Single<CameraState> getCurrentCameraState();

	void setCameraMapState(@NonNull CameraState cameraState, boolean applyLastTilt);

	void setMapRectangle(@NonNull GeoBoundingBox boundingBox);

	/**
	 * Overloads with height, width and offsets pass view dimensions alongside the box; only this
	 * one takes landscapeMode, and only the animation variants take a MapAnimation.
	 */
	void setMapRectangle(@NonNull GeoBoundingBox boundingBox, int height, int width, int offsetX, int offsetY, boolean landscapeMode);

	void setMapRectangle(@NonNull GeoBoundingBox boundingBox, @NonNull MapAnimation animation);

	void setMapRectangle(@NonNull GeoBoundingBox boundingBox, @NonNull MapAnimation animation, int height, int width, int offsetX, int offsetY);

	void setTilt(@TiltType int tilt);

	/**
	 * FloatRange limits the value to 0 through 90 degrees, checked by lint and not at runtime.
	 */
	@FloatRange(from = 0, to = 90)
	float getTiltValue();

	void setTiltValue(@FloatRange(from = 0, to = 90) float tilt, boolean fixedRotationCenter);

	void setRotation(float rotation, boolean fixedRotationCenter);

	void setRotationNorth();

	float getRotation();

	float getZoomLevel();

	void setZoomLevel(@ZoomLevel int zoomLevel);

	void zoomIn(boolean fixedRotationCenter);

	void zoomOut(boolean fixedRotationCenter);

	void zoomBy(float zoomDelta, boolean fixedRotationCenter);

	int getTiltType(float tiltValue);

	void setLocalRotation(float yaw, float pitch, float roll, boolean fixedRotationCenter);

	void setLocalRotation(float xRotation, float yRotation, boolean fixedRotationCenter);

	void setLocalRotation(@NonNull Point3F localRotation, boolean fixedRotationCenter);

	Point3F getLocalRotation();

	void setLocalTranslation(@NonNull Point3F localTranslation, boolean fixedRotationCenter);

	Point3F getLocalTranslation();

	void setCameraRotationMode(@Camera.RotationMode int mode);

	void addPositionChangedListener(@NonNull Camera.PositionChangedListener listener);

	void removePositionChangedListener(@NonNull Camera.PositionChangedListener listener);

	void addModeChangedListener(@NonNull Camera.ModeChangedListener listener);

	void removeModeChangedListener(@NonNull Camera.ModeChangedListener listener);

	void setMovementMode(@Camera.MovementMode int mode);

	Single<Integer> getMovementMode();

	/**
	 * Position is offered both as a Single and as a direct return from getPosition, so callers can
	 * choose a deferred or an immediate read.
	 */
	Single<GeoCoordinates> getPositionSingle();

	GeoCoordinates getPosition();

	void setPosition(@NonNull GeoCoordinates coordinates, boolean setAsAnchor);

	void setPosition(@NonNull GeoCoordinates coordinates, @NonNull MapAnimation animation);

	Observable<Pair<Integer, Integer>> getMovementAndRotation();

	void setCameraLockState(@CameraLockState int lockState);

	void setSavedTiltForCar();

	void setSavedTiltForPedestrian();

	void setLockedMapCenter(float x, float y, boolean landscapeMode);

	MapCenterSettings getMapCenter();

	void setMapCenter(@NonNull MapCenterSettings mapCenter, boolean landscapeMode);
}
