package com.brilabex.navi.managers.info

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import com.brilabex.navi.utils.GLInfo
import com.brilabex.navi.utils.InfoUtils

class InfoManagerImpl(private val activity: Activity) : InfoManager {

    override val appName: String
        get() = InfoUtils.appName(activity)

    override val appVersionInfo: String
        get() = InfoUtils.appVersionInfo

    override val availableMemory: Long
        get() = ActivityManager.MemoryInfo().also {
            (activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(it)
        }.availMem

    override val deviceCodeInfo: String
        get() = InfoUtils.deviceId(activity)

    override val openGLInfo: GLInfo?
        get() = InfoUtils.openGLInfo().takeIf { it.isValid() }

    override val resolutionInfo: String
        get() = InfoUtils.resolutionInfo(activity)
}
