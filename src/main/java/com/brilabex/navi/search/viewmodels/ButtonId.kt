package com.brilabex.navi.search.viewmodels

import androidx.annotation.IntDef
import com.brilabex.navi.map.viewmodel.PoiDetailViewModel
import kotlin.annotation.AnnotationRetention

/**
 * The POI detail buttons whose icon, text and colours a multi-result model gives.
 */
@IntDef(PoiDetailViewModel.MAIN_BUTTON, PoiDetailViewModel.SECONDARY_BUTTON)
@Retention(AnnotationRetention.SOURCE)
annotation class ButtonId
