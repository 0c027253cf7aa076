/*
 * Base for dashcam view models that depend on permissions. On construction it checks each required
 * dashcam permission. If any is missing, it asks PermissionsManager for ALL_DASHCAM_PERMISSIONS
 * and passes itself as the callback. A denial that includes at least one required permission
 * becomes a showPermissionScreen emission, and granted results are ignored.
 */
package com.brilabex.kit.dashcam.viewmodel

import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.kit.dashcam.DashcamFragment
import com.brilabex.navi.managers.permissions.PermissionsManager
import com.brilabex.navi.utils.rx.RxUtils.Notification
import com.brilabex.navi.utils.rx.SignalingObservable

import io.reactivex.Observable

/**
 * Common base ViewModel handling the Dashcam permission check and permission callbacks.
 */
abstract class DashcamPermissionViewModel(
    private val permissionsManager: PermissionsManager
) : BindableViewModel(), PermissionsManager.PermissionsCallback {

    private val permissionDeniedSignal = SignalingObservable<Notification>()

    init {
        if (!hasRequiredPermissions()) {
            // Requests the ALL set, while only the REQUIRED set is checked before the request and
            // on denial.
            permissionsManager.requestPermissions(DashcamFragment.ALL_DASHCAM_PERMISSIONS, this)
        }
    }

    /**
     * Provides notification about permission denial.
     */
    fun showPermissionScreen(): Observable<Notification> = permissionDeniedSignal

    override fun onPermissionsGranted(grantedPermissions: List<String>?) {
    }

    override fun onPermissionsDenied(deniedPermissions: List<String>?) {
        // A null denied list emits nothing.
        deniedPermissions?.let {
            if (deniedPermissions.containsRequiredPermission()) {
                permissionDeniedSignal.onNext(Notification.INSTANCE)
            }
        }
    }

    /**
     * True when the denied list shares at least one entry with REQUIRED_DASHCAM_PERMISSIONS. For
     * example, denying only permissions outside that set gives an empty intersection and no
     * emission.
     */
    private fun List<String>.containsRequiredPermission() = this
        .intersect(DashcamFragment.REQUIRED_DASHCAM_PERMISSIONS.asIterable()).isNotEmpty()

    /**
     * Provides information about whether all required dashcam permissions are granted.
     */
    protected fun hasRequiredPermissions(): Boolean {
        // Returns false at the first permission not granted; an empty required set yields true.
        DashcamFragment.REQUIRED_DASHCAM_PERMISSIONS.forEach { permission ->
            if (!permissionsManager.hasPermissionGranted(permission)) return false
        }
        return true
    }
}
