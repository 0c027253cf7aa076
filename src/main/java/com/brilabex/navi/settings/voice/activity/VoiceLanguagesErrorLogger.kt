/*
 * Error callback for the voice-languages subscriptions that logs the throwable through Timber.
 */
package com.brilabex.navi.settings.voice.activity

import timber.log.Timber

internal object VoiceLanguagesErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
