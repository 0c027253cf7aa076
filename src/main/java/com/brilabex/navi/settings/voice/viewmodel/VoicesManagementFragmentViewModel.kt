/*
 * Shows the voices of one language, split into human voices and then TTS voices, each group under
 * a header, and lets the user select, download, cancel or activate a voice. The constructor
 * registers an install-status listener and loads the list, and onCleared removes the listener. The
 * items list is shared with the adapter, and selectedPosition marks the one highlighted item.
 * updateVoices rebuilds both from a fresh list. The progress and finish callbacks update matching
 * items in place and notify only that row. A click highlights the voice and then acts on its
 * status.
 */
package com.brilabex.navi.settings.voice.viewmodel

import com.brilabex.navi.R
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.voice.VoiceManager
import com.brilabex.navi.settings.voice.adapter.VoiceEntryListItem
import com.brilabex.navi.settings.voice.adapter.VoiceGroupListItem
import com.brilabex.navi.settings.voice.adapter.VoiceListItem
import com.brilabex.navi.settings.voice.adapter.VoicesManagementAdapter
import com.brilabex.sdk.voice.VoiceEntry

class VoicesManagementFragmentViewModel(
    voiceManager: VoiceManager,
    connectivityManager: ConnectivityManager,
    private val settingsManager: SettingsManager,
    private val selectedLanguage: String,
    private val adapter: VoicesManagementAdapter
) : BaseVoicesFragmentViewModel(voiceManager, connectivityManager), VoiceManager.VoiceInstallStatusListener,
    VoicesManagementAdapter.VoiceClickListener {

    /**
     * This is the list given to the adapter, so the positions in click and notify calls are
     * indexes into it, in the order that updateVoices builds.
     */
    private val items = mutableListOf<VoiceListItem>()
    /**
     * -1 means that no item is highlighted.
     */
    private var selectedPosition = -1

    init {
        observableAdapter = adapter
        adapter.clickListener = this

        // Registered here and paired with the unregister call in onCleared, so callbacks stop when
        // the view model is cleared.
        voiceManager.registerVoiceInstallStatusListener(this)

        reload()
    }

    override fun onCleared() {
        voiceManager.unregisterVoiceInstallStatusListener(this)
    }

    override fun reload() {
        // 0 = loading view, 158 = data binding id of the displayed view index
        displayedViewIndex = 0
        notifyPropertyChanged(158)

        // The content view is only switched on inside the callback, after the items are rebuilt.
        voiceManager.loadVoiceList {
            updateVoices(it)

            if (!connectivityManager.isNetworkAvailable()) {
                connectionSnackBarSignal.onNext(connectionSnackBarComponent)
            }

            // 1 = content view
            displayedViewIndex = 1
            notifyPropertyChanged(158)
        }
    }

    override fun onVoiceInstallProgress(voiceEntry: VoiceEntry, downloadedSize: Long) {
        val position = indexOfEntry(voiceEntry)
        (items[position] as VoiceEntryListItem).apply {
            this.downloadedSize = downloadedSize
            this.voiceEntry = voiceEntry
        }
        // Notifies with a payload, unlike onVoiceInstallFinished, so the adapter can tell a
        // progress update from a full change.
        adapter.notifyItemChanged(position, 0)
    }

    override fun onVoiceInstallFinished(voiceEntry: VoiceEntry) {
        val position = indexOfEntry(voiceEntry)
        (items[position] as VoiceEntryListItem).voiceEntry = voiceEntry

        adapter.notifyItemChanged(position)
    }

    /**
     * indexOfFirst returns -1 when no item matches.
     */
    private fun indexOfEntry(entry: VoiceEntry) = items.indexOfFirst { it is VoiceEntryListItem && it.equals(entry) }

    private fun selectVoice(position: Int) {
        val item = items[position] as VoiceEntryListItem

        // Only statuses 2 and 1 move the highlight; any other status leaves the selection
        // unchanged.
        when (item.status) {
            2, 1 -> {
                // The previous item is cleared first, so at most one item has selected set to
                // true.
                if (selectedPosition >= 0) {
                    (items[selectedPosition] as VoiceEntryListItem).selected = false
                    adapter.notifyItemChanged(selectedPosition)
                }
                item.selected = true
                adapter.notifyItemChanged(position)
                selectedPosition = position
            }
            else -> {
            }
        }
    }

    private fun updateVoices(voices: List<VoiceEntry>) {
        items.clear()
        // Reset because the positions are rebuilt below and an old index would point at a
        // different item.
        selectedPosition = -1

        // The key false holds human voices and true holds TTS voices, and a missing group gets no
        // header. For example, 2 human and 1 TTS voice give [header, H, H, header, T], with the
        // voices at positions 1, 2 and 4.
        val groups = voices.filter { entry -> entry.language == selectedLanguage }
            .groupBy { entry -> entry.isTts }

        groups[false]?.let { humanVoices ->
            items.add(VoiceGroupListItem(R.string.human_standard_voice, R.string.standard_voices_description))
            items.addAll(humanVoices.map { entry -> VoiceEntryListItem(entry) })
        }

        groups[true]?.let { ttsVoices ->
            items.add(VoiceGroupListItem(R.string.computer_tts_voice, R.string.tts_voices_description))
            items.addAll(ttsVoices.map { entry -> VoiceEntryListItem(entry) })
        }

        // The first item whose permanentId equals the stored id goes through selectVoice, so it is
        // highlighted only if its status is 1 or 2.
        settingsManager.selectedVoiceId?.let { selectedVoiceId ->
            for ((index, voiceItem) in items.withIndex()) {
                if (voiceItem is VoiceEntryListItem && voiceItem.permanentId == selectedVoiceId) {
                    selectVoice(index)
                    break
                }
            }
        }

        adapter.setItems(items)
    }

    override fun onVoiceClick(position: Int) {
        // selectVoice runs for every click, but it only highlights the voice for statuses 1 and 2.
        selectVoice(position)

        val item = items[position] as VoiceEntryListItem
        when (item.status) {
            // Status 3 starts an install when the network is available and shows the connection
            // snackbar otherwise.
            3 -> {
                if (connectivityManager.isNetworkAvailable()) {
                    voiceManager.installVoice(item.voiceEntry)
                } else {
                    connectionSnackBarSignal.onNext(connectionSnackBarComponent)
                }
            }
            5 -> {
                // Status 5 cancels the running download for this entry.
                voiceManager.cancelDownload(item.voiceEntry)
            }
            else -> {
                // Every other status activates the voice and stores its id, name and language in
                // settings, which the language list reads for its selected-voice section, then
                // plays a sample.
                voiceManager.setVoice(item.voiceEntry)
                settingsManager.selectedVoiceId = item.permanentId
                settingsManager.selectedVoiceName = item.name
                settingsManager.selectedVoiceLanguageIso = item.languageIso
                voiceManager.playSample(item.voiceEntry)
            }
        }
    }
}
