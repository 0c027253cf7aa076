/*
 * Backs the first education screen. The inherited permission check runs on construction, and a
 * next-button click emits on showSetupScreen so the view can move on to the setup screen.
 */
package com.brilabex.kit.dashcam.viewmodel

import com.brilabex.navi.managers.permissions.PermissionsManager
import com.brilabex.navi.utils.rx.RxUtils.Notification
import com.brilabex.navi.utils.rx.SignalingObservable

import io.reactivex.Observable

internal class EducationScreenFragmentViewModel(
    permissionsManager: PermissionsManager
) : DashcamPermissionViewModel(permissionsManager) {

    private val setupScreenSignal = SignalingObservable<Notification>()

    fun showSetupScreen(): Observable<Notification> {
        return setupScreenSignal
    }

    fun onNextButtonClick() {
        setupScreenSignal.onNext(Notification.INSTANCE)
    }
}
