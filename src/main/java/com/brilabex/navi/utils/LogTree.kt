package com.brilabex.navi.utils

import timber.log.Timber

/**
 * Logs to logcat, tagged with the calling class.
 */
class LogTree : Timber.DebugTree()
