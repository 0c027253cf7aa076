package com.brilabex.navi.feature

/**
 * One row of the feature switch screen; the switch state changes only on the entry until it is
 * confirmed.
 */
open class FeatureEntry(val feature: BrilabexFeatures?, val title: String, var isEnabled: Boolean) {

    open val itemViewType: Int get() = 0

    open fun toggle() {
        isEnabled = !isEnabled
    }
}
