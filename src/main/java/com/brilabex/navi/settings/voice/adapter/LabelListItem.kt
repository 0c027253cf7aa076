/*
 * A header row whose text comes from a string resource, tagged LABEL_ITEM_TYPE.
 */
package com.brilabex.navi.settings.voice.adapter

import androidx.annotation.StringRes

data class LabelListItem(@StringRes val stringRes: Int) : BaseListItem(BaseListItem.LABEL_ITEM_TYPE)
