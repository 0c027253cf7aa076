/*
 * Wraps a map view object that may be absent, so "nothing selected" is a value, and converts it
 * into the data holder used by the POI detail screen.
 */
package com.brilabex.navi.poidetail

import com.brilabex.navi.utils.GuiUtils
import com.brilabex.sdk.map.`object`.ProxyObject
import com.brilabex.sdk.map.`object`.ViewObject

data class ViewObjectHolder(val viewObject: ViewObject?) {

    fun isEmpty() = viewObject == null

    fun isProxyPoi(): Boolean {
        // object type 3 is a proxy object, proxy object type 0 is a POI
        return viewObject?.let {
            // The cast is reached only when objectType is 3, because && short-circuits; a null
            // viewObject gives false.
            it.objectType == 3 && (it as ProxyObject).proxyObjectType == 0
        } ?: false
    }

    fun createPoiDataHolder(): PoiDataHolder {
        return viewObject?.let {
            // The marker and the extended data both come from the same position; an empty holder
            // maps to PoiDataHolder.EMPTY.
            PoiDataHolder(GuiUtils.createMapMarkerForBigPin(it.position), ExtendedPoiData(it.position)).apply {
                isProxyPoi = this@ViewObjectHolder.isProxyPoi()
            }
        } ?: PoiDataHolder.EMPTY
    }

    companion object {
        /**
         * Because this is a data class, ViewObjectHolder(null) also equals EMPTY.
         */
        private val empty = ViewObjectHolder(null)

        @JvmStatic
        val EMPTY
            get() = empty
    }
}
