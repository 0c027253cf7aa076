/*
 * Exposes a read-only flag telling callers whether GPS is enabled.
 */
package com.brilabex.navi.managers.location

interface GpsChecker {
    val isGpsEnabled: Boolean
}
