/*
 * Row type contract for voice entries and their group headers, separate from BaseListItem.
 */
package com.brilabex.navi.settings.voice.adapter

interface VoiceListItem {

    companion object {
        const val VOICE_ITEM_TYPE = 0
        const val GROUP_ITEM_TYPE = 1
    }

    val listItemType: Int
}
