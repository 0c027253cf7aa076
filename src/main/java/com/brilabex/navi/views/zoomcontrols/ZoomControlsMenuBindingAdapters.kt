package com.brilabex.navi.views.zoomcontrols

import androidx.databinding.BindingAdapter

@BindingAdapter("cameraProjection")
fun cameraProjectionChanged(zoomControlsMenu: ZoomControlsMenu, cameraProjection: Int) {
    zoomControlsMenu.setCameraProjection(cameraProjection)
}

@BindingAdapter("interactionListener")
fun setInteractionListener(zoomControlsMenu: ZoomControlsMenu, listener: ZoomControlsMenu.InteractionListener?) {
    zoomControlsMenu.setInteractionListener(listener)
}
