/*
 * A language row holding its code and formatted display name, tagged LANGUAGE_ITEM_TYPE.
 */
package com.brilabex.navi.settings.voice.adapter

import com.brilabex.navi.utils.FormattedString

data class LanguageListItem(val languageCode: String, val displayName: FormattedString) : BaseListItem(BaseListItem.LANGUAGE_ITEM_TYPE)
