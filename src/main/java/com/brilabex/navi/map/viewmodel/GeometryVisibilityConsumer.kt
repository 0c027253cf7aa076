/*
 * Listens on a reactive stream, treats each emitted value as a MapView and sets geometry group 13
 * to a fixed visibility.
 */
package com.brilabex.navi.map.viewmodel

import com.brilabex.sdk.map.MapView

import io.reactivex.functions.Consumer

class GeometryVisibilityConsumer<T>(private val visible: Boolean) : Consumer<T> {

    override fun accept(result: T) {
        setGeometryVisibility(result as MapView)
    }

    fun setGeometryVisibility(mapView: MapView) {
        mapView.setGeometryGroupVisibility(13, visible)
    }
}
