/*
 * Declares the import of legacy settings and a voice setup that runs as an Rx Completable.
 */
package com.brilabex.navi.legacylib.manager

import android.content.res.AssetManager
import com.brilabex.navi.managers.voice.VoiceManager
import io.reactivex.Completable

interface LegacySettingsManager {
    fun importLegacySettings()
    fun initVoiceLegacyBased(voiceManager: VoiceManager, assetManager: AssetManager): Completable
}
