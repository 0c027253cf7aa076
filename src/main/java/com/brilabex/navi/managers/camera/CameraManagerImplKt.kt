/*
 * Animation presets shared by the camera manager, which uses one of them or MapAnimation.NONE
 * depending on each animate flag.
 */
@file:JvmName("CameraManagerImplKt")

package com.brilabex.navi.managers.camera

import com.brilabex.sdk.map.MapAnimation

internal val zoomAnimation = MapAnimation(200, 0)

internal val tiltAnimation = MapAnimation(400, 0)

internal val rotationAnimation = MapAnimation(400, 3)

internal val positionAnimation = MapAnimation(800, 3)

internal val mapCenterAnimation = MapAnimation(400, 3)

internal val mapRectangleAnimation = MapAnimation(400, 3)
