/*
 * Looks up the device's default text-to-speech language, then has the voice manager choose a
 * voice, install it if needed and set it, saving its id, name and language to settings. An empty
 * lookup runs the same step with a null language. A failed lookup is only logged, and no voice is
 * set.
 */
package com.brilabex.navi.managers.voice

import android.annotation.SuppressLint
import com.brilabex.navi.managers.settings.SettingsManager
import timber.log.Timber
import java.util.Locale

class VoiceInitializer {

    companion object {

        @SuppressLint("RxLeakedSubscription", "CheckResult")
        @JvmStatic
        fun initVoice(voiceManager: VoiceManager, settingsManager: SettingsManager) {
            voiceManager.getDefaultTtsLanguage().subscribe({ defaultLanguage ->
                applyDefaultVoice(voiceManager, settingsManager, defaultLanguage)
            }, { e ->
                Timber.e(e)
            }, {
                //onComplete
                applyDefaultVoice(voiceManager, settingsManager, null)
            })
        }

        private fun applyDefaultVoice(voiceManager: VoiceManager, settingsManager: SettingsManager, defaultLanguage: String?) {
            // Candidates are tried in this order: the saved voice id, the TTS language, the device
            // locale language, and then English.
            voiceManager.initVoice(
                    settingsManager.selectedVoiceId,
                    defaultLanguage,
                    Locale.getDefault().language,
                    Locale.ENGLISH.language
            ) { voice ->
                settingsManager.selectedVoiceId = voice.permanentId
                settingsManager.selectedVoiceName = voice.name
                settingsManager.selectedVoiceLanguageIso = voice.language
            }
        }

    }
}
