package com.brilabex.navi.managers.info

import com.brilabex.navi.utils.GLInfo

/**
 * App and device facts shown on the about screen.
 */
interface InfoManager {
    val appName: String
    val appVersionInfo: String

    /**
     * In bytes.
     */
    val availableMemory: Long
    val deviceCodeInfo: String

    /**
     * Null when no OpenGL context could be made.
     */
    val openGLInfo: GLInfo?
    val resolutionInfo: String
}
