/*
 * Wraps an SDK camera model and turns manager calls into model setters, using a file-level
 * animation preset when the caller asks to animate and MapAnimation.NONE otherwise. The only state
 * of its own is defaultTilt, and every read goes straight to cameraModel. Tilt is reduced to two
 * types: 0 sets tilt 0 and 1 sets defaultTilt. Lock states set a movement and rotation mode pair
 * and, for most states, a tilt type read from SettingsManager. Mode changes are exposed as an
 * Observable: each upstream subscription registers a ModeChangeListener and removes it through
 * ModeListenerCanceller when cancelled.
 */
package com.brilabex.navi.managers.camera

import android.graphics.PointF
import androidx.core.util.Pair
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.sdk.map.Camera
import com.brilabex.sdk.map.CameraState
import com.brilabex.sdk.map.MapAnimation
import com.brilabex.sdk.map.MapCenter
import com.brilabex.sdk.map.MapCenterSettings
import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.utils.Point3F
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.math.floor

class CameraManagerImpl @JvmOverloads constructor(
        internal val cameraModel: Camera.CameraModel,
        private val settingsManager: SettingsManager,
        camera3DTilt: Float = 60f
) : CameraManager {

    /**
     * Values outside 0..90 inclusive fall back to 60, so 75 is kept, 120 becomes 60, and NaN also
     * becomes 60 because the range check is false for it.
     */
    private val defaultTilt = if (camera3DTilt in 0f..90f) camera3DTilt else 60f

    override fun setCameraRotationMode(mode: Int) {
        cameraModel.rotationMode = mode
    }

    /**
     * The map center is applied first, then position, zoom, rotation and tilt, each with its own
     * preset or no animation. Movement and rotation modes are assigned last and are never
     * animated.
     */
    override fun setCameraMapState(cameraState: CameraState, withAnimation: Boolean) {
        setMapCenter(cameraState.mapCenterSettings, withAnimation)
        if (withAnimation) {
            with(cameraModel) {
                setPosition(cameraState.position, positionAnimation)
                setZoomLevel(cameraState.zoomLevel, zoomAnimation)
                setRotation(cameraState.rotation, rotationAnimation)
                setTilt(cameraState.tilt, tiltAnimation)
            }
        } else {
            with(cameraModel) {
                setPosition(cameraState.position)
                setZoomLevel(cameraState.zoomLevel)
                setRotation(cameraState.rotation)
                setTilt(cameraState.tilt)
            }
        }
        cameraModel.movementMode = cameraState.movementMode
        cameraModel.rotationMode = cameraState.rotationMode
    }

    /**
     * Lock states 0 and 1 differ only in movement mode and restore the car tilt. States 2 and 3
     * differ only in rotation mode and restore the pedestrian tilt. State 4 changes both modes but
     * leaves tilt as it is, and any other value changes nothing.
     */
    override fun setCameraLockState(state: Int) {
        when (state) {
            0 -> {
                with(cameraModel) {
                    movementMode = 2
                    rotationMode = 3
                }
                setSavedTiltForCar()
            }
            1 -> {
                with(cameraModel) {
                    movementMode = 1
                    rotationMode = 3
                }
                setSavedTiltForCar()
            }
            2 -> {
                with(cameraModel) {
                    movementMode = 1
                    rotationMode = 2
                }
                setSavedTiltForPedestrian()
            }
            3 -> {
                with(cameraModel) {
                    movementMode = 1
                    rotationMode = 0
                }
                setSavedTiltForPedestrian()
            }
            4 -> {
                with(cameraModel) {
                    movementMode = 0
                    rotationMode = 0
                }

            }
            else -> {
            }
        }
    }

    override fun setSavedTiltForPedestrian() {
        // Picks tilt type 1 unless the pedestrian setting asks for 2D, in which case it picks 0.
        setTilt(if (!settingsManager.isCameraPedestrianProjectionIn2D()) {
            1
        } else {
            0
        })
    }

    override fun setSavedTiltForCar() {
        // Same choice as the pedestrian variant, but driven by the car projection setting.
        setTilt(if (!settingsManager.isCameraCarProjectionIn2D()) {
            1
        } else {
            0
        })
    }

    override fun getCurrentTiltType() = getTiltType(cameraModel.tilt)

    // 0 = 2D tilt, 1 = 3D tilt
    override fun getTiltType(tilt: Float): Int {
        // Both sides are floored and floor(0f) is 0, so any tilt in [0, 1) counts as type 0. For
        // example, 0.7 floors to 0 and gives 0, 1.2 gives 1, and -0.5 floors to -1 and also gives
        // 1.
        return if (floor(tilt) == floor(0f)) {
            0
        } else {
            1
        }
    }

    override fun setTilt(tiltType: Int) {
        // Tilt types other than 0 and 1 are ignored. Both branches animate with tiltAnimation
        // regardless of any caller flag.
        when (tiltType) {
            0 -> cameraModel.setTilt(0f, tiltAnimation)
            1 -> cameraModel.setTilt(defaultTilt, tiltAnimation)
        }
    }

    override fun setTiltValue(tiltValue: Float, animate: Boolean) {
        cameraModel.setTilt(tiltValue, if (animate) tiltAnimation else MapAnimation.NONE)
    }

    override fun getTiltValue() = cameraModel.tilt

    override fun setZoomLevel(zoomLevel: Int) {
        cameraModel.setZoomLevel(zoomLevel.toFloat())
    }

    override fun zoomBy(step: Float, animate: Boolean) {
        cameraModel.zoomBy(step, PointF(-1f, -1f), if (animate) zoomAnimation else MapAnimation.NONE)
    }

    override fun zoomIn(animate: Boolean) {
        // The step is relative to the zoom level read from the model at call time, and no clamping
        // happens here.
        val zoomLevel = cameraModel.zoomLevel + 1f
        if (animate) {
            cameraModel.setZoomLevel(zoomLevel, zoomAnimation)
        } else {
            cameraModel.setZoomLevel(zoomLevel)
        }
    }

    override fun zoomOut(animate: Boolean) {
        val zoomLevel = cameraModel.zoomLevel - 1f
        if (animate) {
            cameraModel.setZoomLevel(zoomLevel, zoomAnimation)
        } else {
            cameraModel.setZoomLevel(zoomLevel)
        }
    }

    override fun setPosition(position: GeoCoordinates, animate: Boolean) {
        setPosition(position, if (animate) positionAnimation else MapAnimation.NONE)
    }

    override fun setPosition(position: GeoCoordinates, customAnimation: MapAnimation) {
        cameraModel.setPosition(position, customAnimation)
    }

    override fun getPositionSingle(): Single<GeoCoordinates> {
        // Single.just captures the position when this method runs, not when the Single is
        // subscribed.
        return Single.just(cameraModel.position)
    }

    override fun getPosition(): GeoCoordinates {
        return cameraModel.position
    }

    override fun setMapRectangle(boundingBox: GeoBoundingBox) {
        setMapRectangle(boundingBox, MapAnimation.NONE)
    }

    override fun setMapRectangle(boundingBox: GeoBoundingBox, animation: MapAnimation) {
        // With no margins given, zero is passed for all four sides.
        cameraModel.setMapRectangle(boundingBox, 0, 0, 0, 0, animation)
    }

    override fun setMapRectangle(boundingBox: GeoBoundingBox, marginLeft: Int, marginTop: Int,
                                 marginRight: Int, marginBottom: Int, animate: Boolean) {
        // Forwards to the MapAnimation overload, which takes the animation before the margins. The
        // model call there takes it after the margins, so argument order differs between layers.
        setMapRectangle(boundingBox, if (animate) mapRectangleAnimation else MapAnimation.NONE,
                marginLeft, marginTop, marginRight, marginBottom)
    }

    override fun setMapRectangle(boundingBox: GeoBoundingBox, animation: MapAnimation,
                                 marginLeft: Int, marginTop: Int, marginRight: Int, marginBottom: Int) {
        cameraModel.setMapRectangle(boundingBox, marginLeft, marginTop,
                marginRight, marginBottom, animation)
    }

    override fun getRotation() = cameraModel.rotation

    override fun getZoomLevel() = cameraModel.zoomLevel

    override fun setRotation(rotation: Float, animate: Boolean) {
        cameraModel.setRotation(rotation, if (animate) rotationAnimation else MapAnimation.NONE)
    }

    override fun setRotationNorth() {
        // Rotating to north always animates.
        setRotation(0f, true)
    }

    override fun setLocalRotation(rotationX: Float, rotationY: Float, animate: Boolean) {
        cameraModel.setLocalRotation(Point3F(rotationX, rotationY, 0f), if (animate) {
            rotationAnimation
        } else {
            MapAnimation.NONE
        })
    }

    override fun setLocalRotation(rotationX: Float, rotationY: Float, rotationZ: Float, animate: Boolean) {
        cameraModel.setLocalRotation(Point3F(rotationX, rotationY, rotationZ), if (animate) {
            rotationAnimation
        } else {
            MapAnimation.NONE
        })
    }

    override fun setLocalRotation(angles: Point3F, animate: Boolean) {
        cameraModel.setLocalRotation(angles, if (animate) rotationAnimation else MapAnimation.NONE)
    }

    override fun getLocalRotation() = cameraModel.localRotation

    override fun setLocalTranslation(offset: Point3F, animate: Boolean) {
        // Local translation uses positionAnimation, not rotationAnimation.
        cameraModel.setLocalTranslation(offset, if (animate) positionAnimation else MapAnimation.NONE)
    }

    override fun getLocalTranslation() = cameraModel.localTranslation

    override fun addModeChangedListener(listener: Camera.ModeChangedListener) {
        cameraModel.addModeChangedListener(listener)
    }

    override fun removeModeChangedListener(listener: Camera.ModeChangedListener) {
        cameraModel.removeModeChangedListener(listener)
    }

    override fun addPositionChangedListener(listener: Camera.PositionChangedListener) {
        cameraModel.addPositionChangedListener(listener)
    }

    override fun removePositionChangedListener(listener: Camera.PositionChangedListener) {
        cameraModel.removePositionChangedListener(listener)
    }

    override fun setLockedMapCenter(x: Float, y: Float, animate: Boolean) {
        // Only the locked center is replaced. The unlocked center and both animations are copied
        // from the current settings, and the animate flag is passed on to setMapCenter.
        with(cameraModel.mapCenterSettings) {
            setMapCenter(MapCenterSettings(MapCenter(x, y), unlockedCenter,
                    lockedAnimation, unlockedAnimation), animate)
        }
    }

    override fun setMapCenter(settings: MapCenterSettings, animate: Boolean) {
        if (animate) {
            cameraModel.setMapCenterSettings(settings, mapCenterAnimation)
        } else {
            cameraModel.setMapCenterSettings(settings)
        }
    }

    override fun getMapCenter() = cameraModel.mapCenterSettings

    override fun getMovementAndRotation(): Observable<Pair<Int, Int>> {
        // Nothing is emitted on subscribe; the first value arrives only on a mode callback.
        // distinctUntilChanged drops a pair equal to the previous one. share() keeps a single
        // listener for all subscribers of this Observable and removes it when the last one
        // disposes. Each call to this method builds a new Observable with its own listener.
        return Observable.create<Pair<Int, Int>> { emitter ->
            val listener = ModeChangeListener(this, emitter)
            // The canceller is attached before the listener is added, so ending the subscription
            // removes exactly this listener.
            emitter.setCancellable(ModeListenerCanceller(this, listener))
            cameraModel.addModeChangedListener(listener)
        }.distinctUntilChanged().share()
    }

    override fun setMovementMode(mode: Int) {
        cameraModel.movementMode = mode
    }

    /**
     * Like the other Single.just getters, this snapshots the value at call time.
     */
    override fun getMovementMode(): Single<Int> = Single.just(cameraModel.movementMode)

    /**
     * The state is built from the model when this method is called.
     */
    override fun getCurrentCameraState(): Single<CameraState> = Single.just(CameraState(cameraModel))
}
