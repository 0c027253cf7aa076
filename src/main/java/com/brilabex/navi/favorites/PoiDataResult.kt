/*
 * Pairs a result code with PoiData, which defaults to PoiData.EMPTY.
 */
package com.brilabex.navi.favorites

import com.brilabex.navi.poidetail.PoiData

data class PoiDataResult @JvmOverloads constructor(val resultCode: Int, val data: PoiData = PoiData.EMPTY)
