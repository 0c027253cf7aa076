/*
 * A row showing the chosen voice's formatted title and plain subtitle, tagged
 * SELECTED_VOICE_ITEM_TYPE.
 */
package com.brilabex.navi.settings.voice.adapter

import com.brilabex.navi.utils.FormattedString

data class SelectedVoiceListItem(val title: FormattedString, val subtitle: String) : BaseListItem(BaseListItem.SELECTED_VOICE_ITEM_TYPE)
