/*
 * Predicate that passes only the open-TTS-settings menu item id and rejects every other id.
 */
package com.brilabex.navi.settings.voice.activity

import com.brilabex.navi.R
import io.reactivex.functions.Predicate

internal object VoicesManagementTtsSettingsFilter : Predicate<Int> {

    override fun test(menuItemId: Int): Boolean {
        return menuItemId == R.id.action_open_tts_settings
    }
}
