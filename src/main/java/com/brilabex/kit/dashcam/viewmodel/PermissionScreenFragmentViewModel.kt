/*
 * Runs the dashcam permission screen. It signals the view to leave once every permission in
 * DashcamFragment.REQUIRED_DASHCAM_PERMISSIONS is granted. Otherwise it either asks the
 * permissions manager for them or signals that system settings should be opened. The check runs on
 * resume and when the allow button is clicked. The view model passes itself as the request
 * callback, so results come back through onPermissionsGranted. The view listens to exitSignal and
 * openSystemSettings.
 */
package com.brilabex.kit.dashcam.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.kit.dashcam.DashcamFragment
import com.brilabex.navi.managers.permissions.PermissionsManager
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable

import io.reactivex.Observable

class PermissionScreenFragmentViewModel(
        private val permissionsManager: PermissionsManager
) : BindableViewModel(), DefaultLifecycleObserver, PermissionsManager.PermissionsCallback {

    private val openSystemSettingsSubject = SignalingObservable<RxUtils.Notification>()
    private val exitSubject = SignalingObservable<RxUtils.Notification>()

    /**
     * Runs again on every resume, so coming back from system settings with everything granted
     * leaves the screen.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (areAllPermissionsGranted()) {
            exitSubject.onNext(RxUtils.Notification.INSTANCE)
        }
    }

    fun onAllowButtonClick() {
        handleAllowClick()
    }

    override fun onPermissionsGranted(grantedPermissions: List<String>?) {
        // A null list returns without signalling. Otherwise the list must contain every required
        // permission, so a grant that misses any one of them sends nothing.
        val permissionsGranted = grantedPermissions?.let {
            DashcamFragment.REQUIRED_DASHCAM_PERMISSIONS.all { permission -> it.contains(permission) }
        } ?: return

        if (permissionsGranted) {
            exitSubject.onNext(RxUtils.Notification.INSTANCE)
        }
    }

    override fun onPermissionsDenied(deniedPermissions: List<String>?) {
        // no-op
    }

    private fun areAllPermissionsGranted(): Boolean {
        return DashcamFragment.REQUIRED_DASHCAM_PERMISSIONS.all { permission ->
            permissionsManager.hasPermissionGranted(permission)
        }
    }

    private fun handleAllowClick() {
        // The checks run in order. Full grants exit first. Then any missing permission that the
        // manager says needs no rationale opens settings instead of requesting. Only when neither
        // holds are the permissions requested.
        when {
            areAllPermissionsGranted() -> exitSubject.onNext(RxUtils.Notification.INSTANCE)
            needsSettingsRedirect() -> openSystemSettingsSubject.onNext(RxUtils.Notification.INSTANCE)
            else -> permissionsManager.requestPermissions(DashcamFragment.REQUIRED_DASHCAM_PERMISSIONS, this)
        }
    }

    /**
     * True when at least one required permission is both ungranted and flagged by the manager as
     * not needing a rationale.
     */
    private fun needsSettingsRedirect(): Boolean {
        return DashcamFragment.REQUIRED_DASHCAM_PERMISSIONS.any { permission ->
            !permissionsManager.hasPermissionGranted(permission) &&
                    !permissionsManager.shouldShowRationaleForPermission(permission)
        }
    }

    fun openSystemSettings(): Observable<RxUtils.Notification> = openSystemSettingsSubject

    fun exitSignal(): Observable<RxUtils.Notification> = exitSubject

}
