/*
 * Closed set of license states that the manager reports to callers.
 */
package com.brilabex.navi.managers.licensing

sealed class LicenseStatus
