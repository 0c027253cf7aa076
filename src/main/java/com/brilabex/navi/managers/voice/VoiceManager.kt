/*
 * Wraps an SDK voice manager and a voice download service to list, install and select voices. The
 * instance subscribes to install events at construction and passes them on to its registered
 * status listeners. initVoice chains several steps: it loads the voice list asynchronously,
 * searches for the best match, installs that voice when its status is neither 1 nor 2, and finally
 * sets it. The pending chain is kept in disposable, so a later initVoice or setVoice call cancels
 * it.
 */
package com.brilabex.navi.managers.voice

import com.brilabex.navi.utils.TextUtils
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.sdk.OperationStatus
import com.brilabex.sdk.voice.VoiceDownload
import com.brilabex.sdk.voice.VoiceEntry
import com.brilabex.sdk.voice.VoiceInstallListener
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class VoiceManager(
    private val sdkVoiceManager: com.brilabex.sdk.voice.VoiceManager,
    private val voiceDownload: VoiceDownload
) : VoiceInstallListener {

    /**
     * Listeners are called in registration order. Adding the same listener twice makes it receive
     * every event twice, and each removal drops only one copy.
     */
    private val voiceInstallStatusListeners = mutableListOf<VoiceInstallStatusListener>()
    /**
     * Holds the last initVoice chain, so that a stale selection cannot later override a voice that
     * was set directly.
     */
    private var disposable: Disposable? = null

    fun setVoice(voiceEntry: VoiceEntry) {
        disposable?.dispose()
        sdkVoiceManager.setVoice(voiceEntry)
    }

    init {
        // Registered for the lifetime of the instance. Nothing in this class removes it, and
        // finalize only destroys the download service.
        voiceDownload.addVoiceInstallationListener(this)
    }

    fun registerVoiceInstallStatusListener(voiceInstallStatusListener: VoiceInstallStatusListener) {
        voiceInstallStatusListeners += voiceInstallStatusListener
    }

    fun unregisterVoiceInstallStatusListener(voiceInstallStatusListener: VoiceInstallStatusListener) {
        voiceInstallStatusListeners -= voiceInstallStatusListener
    }

    fun loadVoiceList(voiceListCallback: (List<VoiceEntry>) -> Unit) {
        voiceDownload.getAvailableVoiceList(object : VoiceDownload.AvailableVoicesCallback {
            override fun onAvailableVoiceList(list: MutableList<VoiceEntry>, operationStatus: OperationStatus) {
                // Only result 1 counts as success. Any other result falls back to the installed
                // voices, which are handed to the same callback without their status being
                // checked.
                if (operationStatus.result == 1) {
                    voiceListCallback(list)
                } else {
                    // Fall back to installed voices...
                    sdkVoiceManager.getInstalledVoices(object : com.brilabex.sdk.voice.VoiceManager.InstalledVoicesCallback {
                        override fun onInstalledVoiceList(arrayOfVoiceEntries: List<VoiceEntry>, operationStatus: OperationStatus) {
                            voiceListCallback(arrayOfVoiceEntries)
                        }
                    })
                }
            }
        })
    }

    fun installVoice(voiceEntry: VoiceEntry): Boolean {
        return voiceDownload.installVoice(voiceEntry)
    }

    fun cancelDownload(voiceEntry: VoiceEntry) {
        voiceDownload.cancelDownload(voiceEntry)
    }

    fun loadVoiceLanguages(voiceLanguagesCallback: (List<String>) -> Unit) {
        loadVoiceList { list ->
            val languages = mutableMapOf<String, MutableList<VoiceEntry>>()
            list.forEach {
                languages[it.language]?.add(it) ?: run {
                    languages[it.language] = mutableListOf(it)
                }
            }

            voiceLanguagesCallback(languages.keys.toList())
        }
    }

    /**
     * The operation status is dropped, so listeners learn only that an install ended, not whether
     * it succeeded.
     */
    override fun onVoiceInstallFinished(voiceEntry: VoiceEntry, status: OperationStatus) {
        voiceInstallStatusListeners.forEach { listener ->
            listener.onVoiceInstallFinished(voiceEntry)
        }
    }

    override fun onVoiceUninstallFinished(voiceEntry: VoiceEntry, status: OperationStatus) {
        // no-op
    }

    /**
     * sizeOnDisk is dropped; listeners receive only the downloaded byte count.
     */
    override fun onVoiceInstallProgress(voiceEntry: VoiceEntry, downloadedSize: Long, sizeOnDisk: Long) {
        voiceInstallStatusListeners.forEach { listener ->
            listener.onVoiceInstallProgress(voiceEntry, downloadedSize)
        }
    }

    fun playSample(voice: VoiceEntry) {
        voice.playSample()
    }

    fun getDefaultTtsLanguage(): Maybe<String> {
        return Maybe.create { emitter ->
            sdkVoiceManager.getDefaultTtsLocale(object : com.brilabex.sdk.voice.VoiceManager.DefaultVoicesCallback {
                override fun onDefaultVoice(locale: String) {
                    if (!TextUtils.isEmpty(locale)) {
                        // Keeps the part before the first underscore, so "en_US" is emitted as
                        // "en". The other branch completes without a value.
                        RxUtils.emitOnSuccessSafe(emitter, locale.split("_")[0])
                    } else {
                        RxUtils.emitOnCompleteSafe(emitter)
                    }
                }
            })
        }
    }

    fun initVoice(
        selectedVoiceId: String?,
        ttsLanguage: String?,
        deviceLang: String,
        fallbackLang: String,
        callback: (VoiceEntry) -> Unit
    ) {
        // Cancels an earlier chain so two overlapping inits cannot both set a voice.
        disposable?.dispose()

        val disposable = Single.create<VoiceEntry> { emitter ->
            loadVoiceList { list ->
                val voiceEntry: VoiceEntry? = findBestVoice(
                    list, selectedVoiceId, ttsLanguage, deviceLang, fallbackLang)
                if (voiceEntry != null) {
                    RxUtils.emitOnSuccessSafe(emitter, voiceEntry)
                } else {
                    RxUtils.emitOnErrorSafe(emitter, RuntimeException("Voice init failed. (No suitable voice found.)"))
                }
            }
        }.flatMap { voiceToInstall ->
            when (voiceToInstall.status) {
                // Voices with status 1 or 2 are used as they are. Any other status makes the chain
                // install the voice and wait before setting it.
                1, 2 -> {
                    Single.just(voiceToInstall)
                }
                else -> {
                    installVoiceAndWait(voiceToInstall)
                }
            }
        }.observeOn(Schedulers.io()).subscribe({ voiceToSet ->
            setVoice(voiceToSet)
            // Runs on an io thread after setVoice, so the callback must not touch the UI directly.
            callback(voiceToSet)
        }, { e ->
            Timber.e(e)
        })

        // The local val shadows the field. This assignment is what lets a later call cancel this
        // chain.
        this.disposable = disposable
    }

    private fun findBestVoice(
        list: List<VoiceEntry>,
        selectedVoiceId: String?,
        ttsLanguage: String?,
        deviceLang: String,
        fallbackLang: String
    ): VoiceEntry? {
        var ttsVoice: VoiceEntry? = null
        var deviceLangVoice: VoiceEntry? = null
        var fallbackLangVoice: VoiceEntry? = null

        for (voice: VoiceEntry in list) {
            when {
                // An exact match on a non-empty saved id wins immediately, even over a TTS voice
                // found earlier in the list.
                !TextUtils.isEmpty(selectedVoiceId) && selectedVoiceId == voice.permanentId -> {
                    return voice
                }
                // Once a TTS voice for ttsLanguage has been found, later voices are only checked
                // against the saved id.
                ttsVoice == null -> {
                    when {
                        voice.isTts && ttsLanguage != null && voice.language.startsWith(ttsLanguage) -> {
                            ttsVoice = voice
                        }
                        // Within the device language, a TTS voice replaces an earlier non-TTS one;
                        // otherwise the first match stays. Language tests are prefix matches.
                        voice.language.startsWith(deviceLang) && isPreferredVoice(voice, deviceLangVoice) -> {
                            deviceLangVoice = voice
                        }
                        // Fallback candidates are only recorded while no device-language voice
                        // exists. With device de and fallback en, the list [en, de] records en as
                        // the fallback, then de as the device voice, and returns de.
                        deviceLangVoice == null &&
                                voice.language.startsWith(fallbackLang) && isPreferredVoice(voice, fallbackLangVoice) -> {
                            fallbackLangVoice = voice
                        }
                    }
                }
            }
        }
        // The result follows a fixed priority of TTS language, device language, then fallback,
        // whatever the list order.
        return ttsVoice ?: deviceLangVoice ?: fallbackLangVoice
    }

    /**
     * Checks if provided voice should be preferred over other
     *
     * @return true if provided voice should be prefered
     */
    private fun isPreferredVoice(voice: VoiceEntry, otherVoice: VoiceEntry?): Boolean {
        // Between two voices of the same kind, the one already chosen is kept.
        return otherVoice == null || (voice.isTts && !otherVoice.isTts)
    }

    private fun installVoiceAndWait(voice: VoiceEntry): Single<VoiceEntry> {
        return Single.create { emitter ->
            val voiceInstallListener = object : VoiceInstallListener {
                override fun onVoiceInstallFinished(voiceEntry: VoiceEntry?, operationStatus: OperationStatus) {
                    voiceEntry?.let {
                        // Events for other voices are ignored. A match is by name and language,
                        // and nothing is emitted after disposal.
                        if (!emitter.isDisposed && it.name == voice.name && it.language == voice.language) {
                            if (operationStatus.result == 1) {
                                // Emits the entry carried by the event rather than the one passed
                                // in.
                                emitter.onSuccess(it)
                            } else {
                                emitter.onError(RuntimeException("Installing ${voiceEntry.name} failed. Result: ${operationStatus.result}, detail: ${operationStatus.detail}"))
                            }
                        }
                    }
                }

                override fun onVoiceInstallProgress(voiceEntry: VoiceEntry?, downloadedSize: Long, sizeOnDisk: Long) {
                    // no-op
                }

                override fun onVoiceUninstallFinished(voiceEntry: VoiceEntry?, operationStatus: OperationStatus) {
                    // no-op
                }
            }
            // The listener is added before installVoice so that an immediate finish event is not
            // missed. The cancellable removes it on success, on error or on disposal.
            voiceDownload.addVoiceInstallationListener(voiceInstallListener)
            emitter.setCancellable {
                voiceDownload.removeVoiceInstallationListener(voiceInstallListener)
            }
            // A false return means no install began, so the chain fails at once instead of waiting
            // for an event that never comes.
            if (!voiceDownload.installVoice(voice)) {
                RxUtils.emitOnErrorSafe(emitter, RuntimeException("Installing ${voice.name} could not start."))
            }
        }
    }

    protected fun finalize() {
        // Runs only when the garbage collector finalizes this object, at no guaranteed time.
        voiceDownload.destroy()
    }

    /**
     * Receives the relayed events: progress as the downloaded byte count, and completion without
     * any result status.
     */
    interface VoiceInstallStatusListener {
        fun onVoiceInstallProgress(voiceEntry: VoiceEntry, downloadedSize: Long)
        fun onVoiceInstallFinished(voiceEntry: VoiceEntry)
    }
}
