/*
 * Below this available time, the recording screen reports not enough memory and blocks new
 * recordings.
 */
package com.brilabex.kit.dashcam.viewmodel

internal const val RESTRICTING_DURATION = 2
