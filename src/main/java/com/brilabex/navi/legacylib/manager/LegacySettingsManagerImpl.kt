/*
 * Moves settings from an older app's SharedPreferences into the current SettingsManager and
 * PersistenceManager, deleting each legacy key once it is copied. importLegacySettings reads a
 * fixed set of keys from two preference stores and translates stored ids through the
 * DistanceFormat, FuelType and RouteComputeType enums. It then reports how many keys it found to
 * LegacyLogger. initVoiceLegacyBased separately restores the previously chosen voice on an IO
 * thread, falling back to VoiceInitializer when nothing usable is stored or matched. The two
 * methods read and remove different legacy keys.
 */
package com.brilabex.navi.legacylib.manager

import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import android.content.res.AssetManager

import com.brilabex.kit.data.manager.PersistenceManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.voice.VoiceInitializer
import com.brilabex.navi.managers.voice.VoiceManager
import com.brilabex.navi.utils.rx.RxUtils

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Properties

import timber.log.Timber

/**
 * Keys below are read from defaultLegacyPreferences, except SPC_SDK_DATA_DIR, which is read from
 * brilabexLegacyPreferences.
 */
private const val VALUE_AUTO_ZOOM = "pref_map_autozoom"
private const val VALUE_ZOOM = "pref_map_zoom"
private const val VALUE_ROUTE_COMPUTE = "pref_route_compute"
private const val ROUTE_TOLL = "pref_route_toll"
private const val ROUTE_UNPAVED = "pref_route_unpaved"
private const val ROUTE_MOTORWAYS = "pref_route_motorways"
private const val ROUTE_FERRIES = "pref_route_ferries"
private const val ROUTE_CONGESTION = "pref_route_congestion"
private const val REGIONAL_DISTANCE = "pref_regional_distance"
private const val FUEL_TYPE = "pref_fuel_type"
private const val KEY_CONSENT_COUNT = "pref_account_consent_dialog_count"
private const val KEY_TRAFFIC_TRACKING = "pref_account_traffic"
private const val SPC_SDK_DATA_DIR = "strBrilabexDir"
private const val VALUE_LEGACY_VOICE_FOLDER = "pref_regional_voice_folder"
private const val VALUE_LEGACY_VOICE_IS_TTS = "pref_regional_voice_is_tts"
/**
 * Per-voice asset file whose LanguageISO property gives the language of a legacy TTS voice.
 */
private const val TTS_VOICE_INFO_FILENAME = "info2.ini"

/**
 * Reads from two legacy stores, each cleaned through its own editor; user settings go to
 * settingsManager, while one-off state such as the consent count and SDK path goes to
 * persistenceManager.
 */
class LegacySettingsManagerImpl(
        private val defaultLegacyPreferences: SharedPreferences,
        private val brilabexLegacyPreferences: SharedPreferences,
        private val settingsManager: SettingsManager,
        private val persistenceManager: PersistenceManager,
        private val legacyLogger: LegacyLogger
) : LegacySettingsManager {

    /**
     * Editors stay null until the first matching key is found, so a run with no legacy data opens
     * and writes nothing; settingsTransferred counts every key found, even when its value maps to
     * no known id.
     */
    override fun importLegacySettings() {
        var defaultEditor: Editor? = null
        var brilabexEditor: Editor? = null
        var settingsTransferred = 0

        // Each block follows the same pattern: copy the value, queue removal of the key on the
        // shared editor, and count it.
        if (defaultLegacyPreferences.contains(VALUE_AUTO_ZOOM)) {
            settingsManager.isAutoZoomAllowed =
                    defaultLegacyPreferences.getBoolean(VALUE_AUTO_ZOOM, settingsManager.isAutoZoomAllowed)
            defaultEditor = defaultEditor.removeFromDefaults(VALUE_AUTO_ZOOM)
            settingsTransferred++
        }

        // The legacy zoom flag becomes the zoom-controls setting, not a zoom level.
        if (defaultLegacyPreferences.contains(VALUE_ZOOM)) {
            settingsTransferred++
            settingsManager.isZoomControlsAllowed =
                    defaultLegacyPreferences.getBoolean(VALUE_ZOOM, settingsManager.isZoomControlsAllowed)
            defaultEditor = defaultEditor.removeFromDefaults(VALUE_ZOOM)
        }

        if (defaultLegacyPreferences.contains(VALUE_ROUTE_COMPUTE)) {
            settingsTransferred++
            // legacy route compute ids mapped to the current routing types
            settingsManager.routingType =
                    when (defaultLegacyPreferences.getString(VALUE_ROUTE_COMPUTE, null)) {
                        // The first two ids are swapped: stored "0" (FASTEST) becomes routing type
                        // 1 and "1" (SHORTEST) becomes 0, while "2" stays 2; any other string
                        // keeps the current type.
                        RouteComputeType.FASTEST.getLegacyId() -> 1
                        RouteComputeType.SHORTEST.getLegacyId() -> 0
                        RouteComputeType.ECONOMIC.getLegacyId() -> 2
                        else -> settingsManager.routingType
                    }
            defaultEditor = defaultEditor.removeFromDefaults(VALUE_ROUTE_COMPUTE)
        }

        if (defaultLegacyPreferences.contains(ROUTE_TOLL)) {
            settingsTransferred++
            settingsManager.isTollRoadsAllowed =
                    defaultLegacyPreferences.getBoolean(ROUTE_TOLL, settingsManager.isTollRoadsAllowed)
            defaultEditor = defaultEditor.removeFromDefaults(ROUTE_TOLL)
        }

        if (defaultLegacyPreferences.contains(ROUTE_UNPAVED)) {
            settingsTransferred++
            settingsManager.isUnpavedRoadsAllowed =
                    defaultLegacyPreferences.getBoolean(ROUTE_UNPAVED, settingsManager.isUnpavedRoadsAllowed)
            defaultEditor = defaultEditor.removeFromDefaults(ROUTE_UNPAVED)
        }

        if (defaultLegacyPreferences.contains(ROUTE_MOTORWAYS)) {
            settingsTransferred++
            settingsManager.isMotorwaysAllowed =
                    defaultLegacyPreferences.getBoolean(ROUTE_MOTORWAYS, settingsManager.isMotorwaysAllowed)
            defaultEditor = defaultEditor.removeFromDefaults(ROUTE_MOTORWAYS)
        }

        if (defaultLegacyPreferences.contains(ROUTE_FERRIES)) {
            settingsTransferred++
            settingsManager.isFerriesAllowed =
                    defaultLegacyPreferences.getBoolean(ROUTE_FERRIES, settingsManager.isFerriesAllowed)
            defaultEditor = defaultEditor.removeFromDefaults(ROUTE_FERRIES)
        }

        if (defaultLegacyPreferences.contains(ROUTE_CONGESTION)) {
            settingsTransferred++
            settingsManager.isCongestionChargeZonesAllowed =
                    defaultLegacyPreferences.getBoolean(ROUTE_CONGESTION, settingsManager.isCongestionChargeZonesAllowed)
            defaultEditor = defaultEditor.removeFromDefaults(ROUTE_CONGESTION)
        }

        if (defaultLegacyPreferences.contains(REGIONAL_DISTANCE)) {
            settingsTransferred++
            // legacy distance ids mapped to the current distance format types
            settingsManager.distanceFormatType =
                    when (defaultLegacyPreferences.getString(REGIONAL_DISTANCE, null)) {
                        // Distance ids keep their numeric value, e.g. "1" becomes 1; an
                        // unrecognised string leaves the format as it is.
                        DistanceFormat.KILOMETERS.getLegacyId() -> 1
                        DistanceFormat.MILES_YARDS.getLegacyId() -> 0
                        DistanceFormat.MILES_FEETS.getLegacyId() -> 2
                        else -> settingsManager.distanceFormatType
                    }
            defaultEditor = defaultEditor.removeFromDefaults(REGIONAL_DISTANCE)
        }

        if (defaultLegacyPreferences.contains(FUEL_TYPE)) {
            settingsTransferred++
            // legacy fuel ids mapped to the current fuel types
            settingsManager.fuelType =
                    when (defaultLegacyPreferences.getInt(FUEL_TYPE, -1)) {
                        // The -1 default matches no legacy id and falls to the else branch; LPG
                        // and CNG trade numbers, so stored 2 (LPG) becomes fuel type 3 and stored
                        // 3 (CNG) becomes 2, while GAS 0 and DIESEL 1 keep theirs.
                        FuelType.GAS.getLegacyId() -> 0
                        FuelType.DIESEL.getLegacyId() -> 1
                        FuelType.LPG.getLegacyId() -> 3
                        FuelType.CNG.getLegacyId() -> 2
                        else -> settingsManager.fuelType
                    }
            defaultEditor = defaultEditor.removeFromDefaults(FUEL_TYPE)
        }

        // The consent dialog count goes to persistenceManager rather than settingsManager.
        if (defaultLegacyPreferences.contains(KEY_CONSENT_COUNT)) {
            settingsTransferred++
            persistenceManager.setConsentDialogCount(defaultLegacyPreferences.getInt(KEY_CONSENT_COUNT, 0))
            defaultEditor = defaultEditor.removeFromDefaults(KEY_CONSENT_COUNT)
        }

        if (defaultLegacyPreferences.contains(KEY_TRAFFIC_TRACKING)) {
            settingsTransferred++
            settingsManager.setTrafficTrackingEnabled(defaultLegacyPreferences.getBoolean(KEY_TRAFFIC_TRACKING, true))
            defaultEditor = defaultEditor.removeFromDefaults(KEY_TRAFFIC_TRACKING)
        }

        // The SDK data directory is the only value taken from the second store, so it is removed
        // through that store's own editor.
        if (brilabexLegacyPreferences.contains(SPC_SDK_DATA_DIR)) {
            settingsTransferred++
            persistenceManager.setSdkDataPath(brilabexLegacyPreferences.getString(SPC_SDK_DATA_DIR, null))
            brilabexEditor = brilabexEditor.removeFromBrilabex(SPC_SDK_DATA_DIR)
        }

        // The legacy-update flag and logged count are set only when at least one key was found;
        // for example, three keys present gives transferredSettings 3.
        if (settingsTransferred > 0) {
            persistenceManager.setLegacyUpdate(true)
            legacyLogger.transferredSettings = settingsTransferred
        }
        // Removals are written with one apply per store after all values are copied; a null editor
        // means that store held none of the keys.
        defaultEditor?.apply()
        brilabexEditor?.apply()
    }

    /**
     * Restores the voice chosen in the legacy app or falls back to VoiceInitializer; the work runs
     * on the IO scheduler when subscribed, and every branch inside the try, catch and callback
     * ends in completion.
     */
    override fun initVoiceLegacyBased(voiceManager: VoiceManager, assetManager: AssetManager): Completable {
        return Completable.create { emitter ->
            val legacyVoiceFolder = defaultLegacyPreferences.getString(VALUE_LEGACY_VOICE_FOLDER, null)
            // No stored folder means there is nothing to restore, so the default voice is set up
            // directly.
            if (legacyVoiceFolder.isNullOrBlank()) {
                VoiceInitializer.initVoice(voiceManager, settingsManager)
                RxUtils.emitOnCompleteSafe(emitter)
            } else {
                try {
                    // Cleared first so the logger reads false unless a matching voice is applied
                    // below.
                    legacyLogger.voiceTransferSuccess = false
                    val legacyVoiceIsTTS = defaultLegacyPreferences.getBoolean(VALUE_LEGACY_VOICE_IS_TTS, false)
                    val languageISO = if (legacyVoiceIsTTS) {
                        // For TTS voices the folder names an asset directory, e.g. folder x is
                        // read from res/voices/x/info2.ini; languageISO is null if that file has
                        // no LanguageISO key.
                        val ttsVoiceProperties = Properties().apply {
                            load(assetManager.open("res${File.separator}voices${File.separator}$legacyVoiceFolder${File.separator}$TTS_VOICE_INFO_FILENAME"))
                        }
                        ttsVoiceProperties.getProperty("LanguageISO")
                    } else {
                        null
                    }
                    // Completion is signalled from the callback, so the Completable finishes only
                    // once the voice list has been delivered.
                    voiceManager.loadVoiceList { voices ->
                        val entry = if (legacyVoiceIsTTS) {
                            // TTS voices are matched by language alone, so the first TTS voice in
                            // that language is taken; other voices must have the folder as
                            // permanentId and status 2.
                            voices.firstOrNull { it.isTts && it.language == languageISO }
                        } else {
                            voices.firstOrNull { it.permanentId == legacyVoiceFolder && it.status == 2 }
                        }
                        if (entry != null) {
                            // Id, name and language are stored before the voice is applied, and
                            // the transfer is then marked successful.
                            settingsManager.setSelectedVoiceId(entry.permanentId)
                            settingsManager.setSelectedVoiceName(entry.name)
                            settingsManager.setSelectedVoiceLanguageIso(entry.language)
                            voiceManager.setVoice(entry)
                            legacyLogger.voiceTransferSuccess = true
                        } else {
                            VoiceInitializer.initVoice(voiceManager, settingsManager)
                        }
                        RxUtils.emitOnCompleteSafe(emitter)
                    }
                } catch (error: Throwable) {
                    // Failures such as a missing asset file fall back to the default voice and
                    // still complete, with the error message kept for the logger.
                    VoiceInitializer.initVoice(voiceManager, settingsManager)
                    RxUtils.emitOnCompleteSafe(emitter)
                    Timber.e(error)
                    legacyLogger.voiceTransferError = error.message
                } finally {
                    // The legacy voice keys are removed whatever the outcome, so a later call
                    // finds no folder and takes the default path.
                    defaultLegacyPreferences.edit()
                            .remove(VALUE_LEGACY_VOICE_FOLDER)
                            .remove("pref_regional_voice_name")
                            .remove("pref_regional_voice")
                            .remove(VALUE_LEGACY_VOICE_IS_TTS)
                            .remove("pref_regional_voice_hash")
                            .apply()
                }
            }
        }.doOnEvent { legacyLogger.trackImports(LegacyLogger.TrackPoint.VOICE_IMPORT_DONE) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * These helpers bind each editor chain to its own store, so each removal goes to the file the
     * value was read from.
     */
    private fun Editor?.removeFromDefaults(key: String): Editor? {
        return removeKey(key, defaultLegacyPreferences)
    }

    private fun Editor?.removeFromBrilabex(key: String): Editor? {
        return removeKey(key, brilabexLegacyPreferences)
    }

    /**
     * Opens an editor on first use and otherwise reuses the receiver, returning it so callers
     * reassign their variable and all removals share one editor per store.
     */
    private fun Editor?.removeKey(key: String, preferences: SharedPreferences): Editor? {
        return (this ?: preferences.edit()).remove(key)
    }
}
