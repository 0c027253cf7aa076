/*
 * Width and height in pixels of a chosen video frame size.
 */
package com.brilabex.kit.cameraview.utils

data class VideoSize(val width: Int, val height: Int)
