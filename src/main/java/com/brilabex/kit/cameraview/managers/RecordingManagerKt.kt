/*
 * File extension for recorded video, given without a leading dot.
 */
package com.brilabex.kit.cameraview.managers

const val VIDEO_FILE_EXTENSION = "mp4"
