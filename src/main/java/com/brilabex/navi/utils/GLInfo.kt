/*
 * Holds the OpenGL vendor, renderer and version strings, which count as valid only when all three
 * are non-empty.
 */
package com.brilabex.navi.utils

import android.text.TextUtils

class GLInfo {
    var glVendor: String = ""
    var glRenderer: String = ""
    var glVersion: String = ""

    fun isValid(): Boolean {
        return !(TextUtils.isEmpty(glVendor) || TextUtils.isEmpty(glRenderer) || TextUtils.isEmpty(glVersion))
    }
}
