/*
 * Builds the list of voice languages for a settings screen, with an optional section for the
 * currently selected voice at the top. On construction it registers itself as the adapter's click
 * listener and calls reload. reload asks the voice manager for language codes, wraps each in a
 * LanguageListItem with a locale-based name, sorts them, caches them and passes them to
 * showLanguages, which adds the header items and switches to the content view. Clicks on a
 * language or on the selected voice are sent as ShowLanguageVoicesEvent through languageVoices().
 * onResume rebuilds from the cache so the header matches the current settings.
 */
package com.brilabex.navi.settings.voice.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brilabex.navi.R
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.voice.VoiceManager
import com.brilabex.navi.settings.voice.adapter.BaseListItem
import com.brilabex.navi.settings.voice.adapter.LabelListItem
import com.brilabex.navi.settings.voice.adapter.LanguageListItem
import com.brilabex.navi.settings.voice.adapter.SelectedVoiceListItem
import com.brilabex.navi.settings.voice.adapter.VoiceLanguagesAdapter
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.TextUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import io.reactivex.Observable
import java.util.Locale

class VoiceLanguagesFragmentViewModel(
    voiceManager: VoiceManager,
    connectivityManager: ConnectivityManager,
    private val settingsManager: SettingsManager,
    private val adapter: VoiceLanguagesAdapter = VoiceLanguagesAdapter()
) : BaseVoicesFragmentViewModel(voiceManager, connectivityManager), DefaultLifecycleObserver,
    VoiceLanguagesAdapter.OnVoiceLanguageClickListener {

    /**
     * Carries one event per click on a language or on the selected voice; subscribers get it
     * through languageVoices().
     */
    private val languageVoicesSignal = SignalingObservable<ShowLanguageVoicesEvent>()
    /**
     * Holds the last loaded and sorted items; it stays null until the first load completes, and
     * onResume reuses it instead of loading again.
     */
    private var languageListItems: List<LanguageListItem>? = null

    fun languageVoices(): Observable<ShowLanguageVoicesEvent> = languageVoicesSignal

    init {
        // Both assignments come before reload, so the first setItems goes to an adapter that
        // already reports clicks to this object.
        observableAdapter = adapter
        adapter.clickListener = this

        reload()
    }

    override fun reload() {
        // 0 = loading view, 158 = data binding id of the displayed view index
        displayedViewIndex = 0
        notifyPropertyChanged(158)

        voiceManager.loadVoiceLanguages { list ->
            val languageList = list.map { LanguageListItem(it, formatLanguageName(it)) }.toMutableList()
            // The sort key is only the first element of the display name's stringData with accents
            // stripped, and sortBy is stable, so names sharing that key keep their load order.
            if (languageList.size > 1) {
                languageList.sortBy { TextUtils.stripAccents(it.displayName.stringData[0].toString()) }
            }
            languageListItems = languageList
            showLanguages(languageList)

            // The languages are shown even when offline; the snackbar is only a warning.
            if (!connectivityManager.isNetworkAvailable()) {
                connectionSnackBarSignal.onNext(connectionSnackBarComponent)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Rebuilds only when the content view is already showing; while loading, the reload
        // callback will show the list anyway.
        if (displayedViewIndex == 1) {
            languageListItems?.let {
                showLanguages(it)
            }
        }
    }

    private fun showLanguages(languages: List<LanguageListItem>) {
        val itemList = mutableListOf<BaseListItem>()

        // The selected-voice section exists only when a language code is stored in settings; the
        // stored voice name is passed as it is.
        settingsManager.selectedVoiceLanguageIso?.let { language ->
            itemList.add(LabelListItem(R.string.selected))
            itemList.add(
                SelectedVoiceListItem(
                    formatLanguageName(language),
                    settingsManager.selectedVoiceName
                )
            )
        }

        itemList.add(LabelListItem(R.string.all_available_voices))
        itemList.addAll(languages)

        // With a selection the items run: label, selected voice, label, languages; without one
        // they start at the second label.
        adapter.setItems(itemList)

        // 1 = content view
        displayedViewIndex = 1
        notifyPropertyChanged(158)
    }

    override fun onLanguageClick(languageListItem: LanguageListItem) {
        languageVoicesSignal.onNext(ShowLanguageVoicesEvent(languageListItem.languageCode, languageListItem.displayName))
    }

    override fun onSelectedVoiceClicked() {
        // The selected-voice item is only added when this setting is non-null, so the assertion
        // depends on that.
        val language = settingsManager.selectedVoiceLanguageIso!!
        languageVoicesSignal.onNext(ShowLanguageVoicesEvent(language, formatLanguageName(language)))
    }

    /**
     * Codes that parseLocale rejects show the unknown_language string; otherwise the locale's
     * display name is used with its first letter capitalized.
     */
    private fun formatLanguageName(language: String): FormattedString {
        val locale = parseLocale(language)
        if (locale != null) {
            return FormattedString.from(locale.displayName.capitalize())
        } else {
            return FormattedString.from(R.string.unknown_language)
        }
    }

    private fun parseLocale(shortCode: CharSequence): Locale? {
        // For example "en-US" splits into two parts and gives Locale("en", "US"), "de" gives
        // Locale("de"), and a three-part code such as "zh-Hant-TW" returns null.
        val codes = shortCode.split("-")
        return when {
            codes.size == 2 -> Locale(codes[0], codes[1])
            codes.size == 1 -> Locale(codes[0])
            else -> null
        }
    }


    /**
     * Carries the language code and the name to show for the screen that lists that language's
     * voices.
     */
    data class ShowLanguageVoicesEvent(val languageCode: String, val displayName: FormattedString)
}
