/*
 * Reads landscape orientation from the system Resources configuration rather than from an app
 * Context.
 */
package com.brilabex.navi.utils.extensions

import android.content.res.Configuration
import android.content.res.Resources

val isLandscape: Boolean
    get() = Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
