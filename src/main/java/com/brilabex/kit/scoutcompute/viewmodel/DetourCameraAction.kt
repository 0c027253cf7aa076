package com.brilabex.kit.scoutcompute.viewmodel

import com.brilabex.sdk.navigation.warnings.BetterRouteInfo

import io.reactivex.functions.Action

internal class DetourCameraAction(private val betterRouteInfo: BetterRouteInfo, private val model: ScoutComputeViewModel) : Action {

    override fun run() {
        // switch the camera lock state and fit the detour area into the visible map area
        model.cameraManager.setCameraLockState(4)
        // Margins come from the latest onMapMarginChanged call, so the detour is fitted inside the
        // area left visible by overlays. All zero means the full map.
        model.cameraManager.setMapRectangle(betterRouteInfo.detourAreaBoundary, model.leftMapMargin, model.topMapMargin, model.rightMapMargin, model.bottomMapMargin, true)
    }

}
