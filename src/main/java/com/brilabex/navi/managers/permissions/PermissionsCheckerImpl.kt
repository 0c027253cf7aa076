/*
 * Answers permission checks through ContextCompat and relays grant notifications to observers
 * through a subject.
 */
package com.brilabex.navi.managers.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class PermissionsCheckerImpl(private val context: Context) : PermissionsChecker {

    /**
     * A PublishSubject keeps no history, so subscribers see only grants reported after they
     * subscribe.
     */
    private val grantedPermissionSubject = PublishSubject.create<String>()

    override fun hasPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    override fun observeGrantedPermission(): Observable<String> {
        return grantedPermissionSubject
    }

    /**
     * Nothing here emits on its own; a grant reaches observers only when this is called.
     */
    fun onGrantedPermission(permission: String) {
        grantedPermissionSubject.onNext(permission)
    }
}
