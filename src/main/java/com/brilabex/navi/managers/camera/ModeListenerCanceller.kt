/*
 * Cancellable that detaches its ModeChangeListener from the camera model when the Rx subscription
 * ends.
 */
package com.brilabex.navi.managers.camera

import io.reactivex.functions.Cancellable

internal class ModeListenerCanceller(
    private val cameraManager: CameraManagerImpl,
    private val listener: ModeChangeListener
) : Cancellable {
    override fun cancel() {
        cameraManager.cameraModel.removeModeChangedListener(listener)
    }
}
