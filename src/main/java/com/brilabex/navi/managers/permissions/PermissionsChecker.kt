/*
 * Checks single permissions synchronously and streams the names of newly granted permissions.
 */
package com.brilabex.navi.managers.permissions

import io.reactivex.Observable

interface PermissionsChecker {

    fun hasPermissionGranted(permission: String): Boolean
    fun observeGrantedPermission(): Observable<String>
}
