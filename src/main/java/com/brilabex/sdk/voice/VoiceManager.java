package com.brilabex.sdk.voice;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.OperationStatus;
import com.brilabex.sdk.low.LowTTS;
import com.brilabex.sdk.utils.Executors;
import com.brilabex.sdk.utils.GenericListenerWrapper2;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Main interface for manipulation with the voice, such as getting installed voices or changing
 * the currently set voice.
 */
public class VoiceManager {
    /**
     * Created lazily under the class lock in getInstance and never cleared.
     */
    private static VoiceManager sInstance;

    private VoiceManager() { }

    /**
     * Returns the singleton instance of the VoiceManager. Creates it if needed.
     *
     * @return singleton instance of the VoiceManager
     */
    synchronized static public VoiceManager getInstance() {
        if (sInstance == null) {
            sInstance = new VoiceManager();
        }

        return sInstance;
    }

    /**
     * Sets the given voice as the current voice.
     * Applies only for the voices that are already installed.
     *
     * @param voiceEntry Voice to set
     */
    public void setVoice(VoiceEntry voiceEntry) {
        SetVoice(voiceEntry.getId());
    }

    native private void SetVoice(String voiceId);

    /**
     * Gets the currently set voice.
     *
     * @return the currently set voice
     */
    public VoiceEntry getVoice() {
        return GetVoice();
    }

    native private VoiceEntry GetVoice();

    /**
     * Callback to be called when the list of installed voices has been prepared.
     */
    public interface InstalledVoicesCallback {
        /** Called with the installed entries and the operation result. */
        void onInstalledVoiceList(@NonNull List<VoiceEntry> list, @NonNull OperationStatus status);
    }

    /**
     * Gets complete list of all available languages for this product that are already installed.<br>
     * The list will be prepared asynchronously and is passed
     * to the {@link InstalledVoicesCallback} listener method call.
     *
     * @see VoiceDownload#getAvailableVoiceList(VoiceDownload.AvailableVoicesCallback)
     */
    public void getInstalledVoices(@NonNull InstalledVoicesCallback callback) {
        getInstalledVoices(callback, null);
    }

    /**
     * Gets complete list of all available languages for this product that are already installed.<br>
     * The list will be prepared asynchronously and is passed
     * to the {@link InstalledVoicesCallback} listener method call.
     */
    public void getInstalledVoices(@NonNull InstalledVoicesCallback callback, @Nullable Executor executor) {
        // The callback signature matches the wrapper's two arguments directly; delivery waits for
        // TTS initialization.
        LowTTS.onInit(() -> GetInstalledVoices(new GenericListenerWrapper2<>(callback::onInstalledVoiceList, executor)));
    }

    native private void GetInstalledVoices(GenericListenerWrapper2<List<VoiceEntry>, OperationStatus> listener);

    /**
     * Callback to be called when default voice was obtained.
     */
    public interface DefaultVoicesCallback {
        /** Called with the default voice locale code */
        void onDefaultVoice(@NonNull String locale);
    }

    /**
     * Callback is called with the default locale for TTS synthesizer in the form of 2 lowercase
     * letters of language code and 2 uppercase letters of country code separated by dash (e.g. "en-US").
     */
    public void getDefaultTtsLocale(@NonNull DefaultVoicesCallback callback) {
        getDefaultTtsLocale(callback, null);
    }

    /**
     * Callback is called with the default locale for TTS synthesizer in the form of 2 lowercase
     * letters of language code and 2 uppercase letters of country code separated by dash (e.g. "en-US").
     */
    public void getDefaultTtsLocale(@NonNull DefaultVoicesCallback callback, @Nullable Executor executor) {
        // The default executor here is the main thread, unlike the other asynchronous calls in
        // this class, which pass null through to the wrapper.
        if (executor == null) {
            executor = Executors.mainThread();
        }

        // Default TTS locale is only available on Lollipop and above
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            executor.execute(() -> callback.onDefaultVoice(""));
            return;
        }

        // A lambda can capture only effectively final locals, and executor was reassigned above,
        // so it is copied here.
        final Executor finalExecutor = executor;
        // The native lookup runs on the executor itself after TTS initialization, so with the
        // default this is the main thread.
        LowTTS.onInit(() -> finalExecutor.execute(() -> {
            String locale = GetDefaultTtsLocale();
            callback.onDefaultVoice(locale);
        }));
    }

    native private String GetDefaultTtsLocale();
}
