/*
 * A voice list header holding title and description string resources, tagged GROUP_ITEM_TYPE.
 */
package com.brilabex.navi.settings.voice.adapter

import androidx.annotation.StringRes

data class VoiceGroupListItem(
    @StringRes val title: Int,
    @StringRes val description: Int
) : VoiceListItem {
    override val listItemType: Int = VoiceListItem.GROUP_ITEM_TYPE
}
