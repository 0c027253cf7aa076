/*
 * Each row of the voice language list carries a view type constant that picks its layout.
 */
package com.brilabex.navi.settings.voice.adapter

abstract class BaseListItem(val listItemViewType: Int) {

    companion object {
        const val LANGUAGE_ITEM_TYPE = 0
        const val LABEL_ITEM_TYPE = 1
        const val SELECTED_VOICE_ITEM_TYPE = 2
    }
}
