/*
 * Projects one voice list item onto bindable row fields. It chooses the action icon, progress and
 * displayed view from the item's selection and status, then refreshes all bindings in one call.
 */
package com.brilabex.navi.settings.voice.viewmodel

import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brilabex.navi.R
import com.brilabex.navi.settings.voice.adapter.VoiceEntryListItem
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.UnitFormatUtils

class VoiceEntryViewModel : BaseObservable() {

    @get:Bindable
    var title = ""

    @get:Bindable
    val subtitle = FormattedString.from(R.string.number_of_mb)

    @DrawableRes
    @get:Bindable
    var actionIcon: Int = 0

    @get:Bindable
    var downloadProgress = 0

    @get:Bindable
    var displayedViewIndex = NORMAL

    /**
     * Selection takes priority over status. A selected item at status 5 still shows ic_select and
     * NORMAL. Unselected at status 5, it shows the cancel icon and progress, and the subtitle
     * keeps its old size. Any unlisted status leaves every field except the title unchanged.
     */
    fun updateVoiceEntry(voiceEntry: VoiceEntryListItem) {
        title = voiceEntry.name
        when {
            voiceEntry.selected -> {
                actionIcon = R.drawable.ic_select
                displayedViewIndex = NORMAL
                updateSubtitle(voiceEntry)
            }
            else -> when (voiceEntry.status) {
                // download in progress: show progress with a cancel action
                5 -> {
                    actionIcon = R.drawable.ic_cancel
                    downloadProgress = voiceEntry.progress
                    displayedViewIndex = DOWNLOADING
                }
                1, 2 -> {
                    updateSubtitle(voiceEntry)
                    displayedViewIndex = NORMAL
                    actionIcon = 0
                }
                3 -> {
                    actionIcon = R.drawable.ic_download
                    displayedViewIndex = NORMAL
                    updateSubtitle(voiceEntry)
                }
                else -> Unit
            }
        }
        // The setters do not notify on their own, so this single call refreshes every bindable
        // property.
        notifyChange()
    }

    /**
     * Fills the number_of_mb format with the item's size converted from bytes to megabytes.
     */
    private fun updateSubtitle(item: VoiceEntryListItem) =
        subtitle.setData(UnitFormatUtils.DataSize.convertBytesToMegaBytes(item.sizeOnDisk))

    companion object {
        const val NORMAL = 0
        const val DOWNLOADING = 1
    }
}
