/*
 * Builds an icon pin whose pin color is derived from the group id, whose center is white, and
 * whose icon resource is derived from the category id.
 */
package com.brilabex.navi.utils.bitmapfactory

import com.brilabex.kit.R
import com.brilabex.navi.utils.toCategoryIconDrawableRes
import com.brilabex.navi.utils.toColorRes
import com.brilabex.sdk.places.PoiInfo

class PoiCategoryPinBitmapFactory(@PoiInfo.PoiCategory poiCategoryId: Int, @PoiInfo.PoiGroup poiGroupId: Int) :
        PinWithIconBitmapFactory(poiGroupId.toColorRes(), R.color.white, poiCategoryId.toCategoryIconDrawableRes())
