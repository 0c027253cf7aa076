/*
 * Bridges camera mode callbacks into an Rx emitter. It caches the latest movement and rotation
 * modes, taken from the model at construction, and on either callback emits the current pair, so a
 * change to one mode is reported alongside the unchanged other. Emission is skipped once the
 * emitter is disposed.
 */
package com.brilabex.navi.managers.camera

import androidx.core.util.Pair
import com.brilabex.sdk.map.Camera
import io.reactivex.ObservableEmitter

class ModeChangeListener internal constructor(
        private val cameraManager: CameraManagerImpl,
        private val emitter: ObservableEmitter<Pair<Int, Int>>
) : Camera.ModeChangedListener {

    @Camera.MovementMode
    var lastMovementMode = cameraManager.cameraModel.movementMode

    @Camera.RotationMode
    var lastRotationMode = cameraManager.cameraModel.rotationMode

    override fun onMovementModeChanged(@Camera.MovementMode movementMode: Int) {
        lastMovementMode = movementMode

        if (!emitter.isDisposed) {
            emitter.onNext(Pair(lastMovementMode, lastRotationMode))
        }
    }

    override fun onRotationModeChanged(@Camera.RotationMode rotationMode: Int) {
        lastRotationMode = rotationMode

        if (!emitter.isDisposed) {
            emitter.onNext(Pair(lastMovementMode, lastRotationMode))
        }
    }
}
