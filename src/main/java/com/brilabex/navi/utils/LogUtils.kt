/*
 * Hands out a new LogTree instance as a Timber tree on every access.
 */
package com.brilabex.navi.utils

import timber.log.Timber

object LogUtils {

    @JvmStatic
    val timberTree: Timber.Tree
        get() = LogTree()
}
