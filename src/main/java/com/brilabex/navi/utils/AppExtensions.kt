/*
 * Process helpers that restart the app as a launcher tap would, end the process, and detect
 * whether the current process is the main app process.
 */
package com.brilabex.navi.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Process

/**
 * Method to restart application.
 * Restart call should look like user clicked the launcher icon.
 */
fun Context.restartApp() {
    val appPackageName = packageName
    packageManager.getLaunchIntentForPackage(appPackageName)?.apply {
        Intent.makeRestartActivityTask(component!!).also {
            this@restartApp.startActivityWithFadeAnimation(it)
        }
    }
    // Exits even when no launch intent was found, so the app then simply closes.
    closeApp()
}

fun closeApp() {
    Runtime.getRuntime().exit(0)
}

fun Application.isMainAppProcess(): Boolean {
    val processInfo = (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
        ?.runningAppProcesses
        ?.firstOrNull { it.pid == Process.myPid() }

    // A missing service or pid match yields null, which never equals the package name, so the
    // result is false.
    return this.packageName == processInfo?.processName
}
