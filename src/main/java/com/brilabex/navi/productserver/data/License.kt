/*
 * Closed hierarchy of license states, decoded from JSON by LicenseTypeAdapter.
 */
package com.brilabex.navi.productserver.data

sealed class License
