/*
 * Link action holding a target app package name as a string.
 */
package com.brilabex.navi.navilink.action

data class GooglePlayAction(
    val appPackageName: String
) : Action()
