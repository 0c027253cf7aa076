/*
 * Wraps a VoiceEntry for a voice list row, reading its fields live from the entry and adding
 * selection and download progress state.
 */
package com.brilabex.navi.settings.voice.adapter

import com.brilabex.sdk.voice.VoiceEntry

class VoiceEntryListItem(var voiceEntry: VoiceEntry) : VoiceListItem {

    var selected = false
    var downloadedSize: Long = 0
        set(value) {
            field = value
        }
    /**
     * Percent of sizeOnDisk downloaded, rounded down by integer division: 250 of 1000 bytes gives
     * 25.
     */
    val progress: Int
        get() = if (downloadedSize == 0L) 0 else (downloadedSize * 100 / sizeOnDisk).toInt()

    val permanentId: String?
        get() = voiceEntry.permanentId
    val name: String
        get() = voiceEntry.name
    val sizeOnDisk: Long
        get() = voiceEntry.sizeOnDisk
    val languageIso: String
        get() = voiceEntry.language
    @VoiceEntry.VoicePackageStatus
    val status: Int
        get() = voiceEntry.status

    override val listItemType: Int = VoiceListItem.VOICE_ITEM_TYPE

    /**
     * Identity is name, language and TTS flag only, so an item also matches a bare VoiceEntry with
     * the same three values.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return when (other) {
            is VoiceEntry -> name == other.name && voiceEntry.language == other.language && voiceEntry.isTts == other.isTts
            is VoiceEntryListItem -> name == other.name && voiceEntry.language == other.voiceEntry.language && voiceEntry.isTts == other.voiceEntry.isTts
            else -> super.equals(other)
        }
    }

    /**
     * Built from the same three fields as equals, so items that compare equal hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + voiceEntry.language.hashCode()
        result = 31 * result + voiceEntry.isTts.hashCode()
        return result
    }
}
