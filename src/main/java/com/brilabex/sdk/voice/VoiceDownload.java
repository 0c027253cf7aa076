package com.brilabex.sdk.voice;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.OperationStatus;
import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.low.LowTTS;
import com.brilabex.sdk.utils.GenericListenerWrapper2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Class serves to download and remove voices as well as to get the installed and available voice
 * list.
 */
public class VoiceDownload extends NativeMethodsReceiver {
    /**
     * Handle to the native peer; stays 0 until the SDK context finishes initializing and is reset
     * to 0 by destroy(), so 0 always means "no native object".
     */
    private long mNativeRef;

    public VoiceDownload() {
        // Initialization is deferred to the context callback, so calls made right after
        // construction may pass a 0 handle to native code.
        BrilabexContext.getInstance(new BrilabexContext.OnInitListener() {
            @Override
            public void onInitCompleted(BrilabexContext brilabexContext) {
                mNativeRef = Initialize();
            }

            // An init error leaves mNativeRef at 0; nothing is reported to the caller here.
            @Override
            public void onInitError(@Result int error) {

            }
        });
    }

    /**
     * Add listener which will be notified about voice installation and downloading events.
     *
     * @param listener listener for voice installation and download events.
     */
    public void addVoiceInstallationListener(VoiceInstallListener listener) {
        register(VoiceInstallListener.class, listener);
    }

    /**
     * Remove listener which will be notified about voice installation and downloading events.
     *
     * @param listener listener to be removed
     */
    public void removeVoiceInstallationListener(VoiceInstallListener listener) {
        unregister(VoiceInstallListener.class, listener);
    }

    /**
     * Callback called after the list of available voices has been prepared.
     * Each implementation should specify operation result.
     */
    public interface AvailableVoicesCallback {
        void onAvailableVoiceList(List<VoiceEntry> list, @NonNull OperationStatus status);
    }

    /**
     * Get complete list of all available languages for this product,
     * both installed and not installed.<br>
     * <b>Note:</b> Voice entry object does not contain information about installation state,
     * therefore the installation state field obtained always represents the initial state
     * at the time of the query.
     *
     * @param callback Callback function providing the loaded voice entries.
     * @see VoiceManager#getInstalledVoices(InstalledVoicesCallback)
     */
    public void getAvailableVoiceList(@NonNull AvailableVoicesCallback callback) {
        getAvailableVoiceList(callback, null);
    }

    /**
     * Get complete list of all available languages for this product,
     * both installed and not installed.<br>
     * <b>Note:</b> Voice entry object does not contain information about installation state,
     * therefore the installation state field obtained always represents the initial state
     * at the time of the query.
     *
     * @param callback Callback function providing the loaded voice entries.
     * @param executor Executor where the callback should be executed on.
     * @see VoiceManager#getInstalledVoices(InstalledVoicesCallback)
     */
    public void getAvailableVoiceList(@NonNull AvailableVoicesCallback callback, @Nullable Executor executor) {
        // The native query waits for TTS initialization; the wrapper delivers the result on the
        // given executor, and a null executor is passed through as is.
        LowTTS.onInit(() -> GetAvailableVoiceList(mNativeRef, new GenericListenerWrapper2<>((list, status) -> {
            // TTS names are rewritten before the caller sees the list, so entries with the same
            // name in a group come back distinct, for example "Voice 1" and "Voice 2".
            VoiceEntry.enhanceTtsNames(list);
            callback.onAvailableVoiceList(list, status);
        }, executor)));
    }

    native private void GetAvailableVoiceList(long nativeRef, GenericListenerWrapper2<List<VoiceEntry>, OperationStatus> listener);

    /**
     * Installs voice with given voice id.
     * Such installation is an asynchronous operation, so the result is returned later
     * via the registered {@link VoiceInstallListener}.
     *
     * @param voiceEntry Voice that should be installed.
     * @return returns true if voice installation process started successfully, otherwise false.
     */
    public boolean installVoice(VoiceEntry voiceEntry) {
        // Only the id is sent to native code; the result arrives later through
        // onVoiceInstallFinished on the registered listeners.
        return InstallVoice(mNativeRef, voiceEntry.getId());
    }

    /**
     * Uninstalls voice with given voice id.
     * Such uninstallation is an asynchronous operation, so the result is returned later
     * via the registered {@link VoiceInstallListener}.
     *
     * @param voiceEntry Voice that should be uninstalled.
     * @return returns true if the voice uninstall request was successfully received, otherwise false
     */
    public boolean uninstallVoice(VoiceEntry voiceEntry) {
        return UninstallVoice(mNativeRef, voiceEntry.getId());
    }

    /**
     * Method for cancelling ongoing download.
     */
    public void cancelDownload(VoiceEntry voiceEntry) {
        // Takes effect only if the download for this id is still running; no result is returned.
        CancelDownload(mNativeRef, voiceEntry.getId());
    }

    /**
     * Destroys this VoiceDownload. It's needed to call the method to properly free memory.
     */
    public synchronized void destroy() {
        // Guards against a second release: after the first call the handle is 0, so calling
        // destroy() again or from finalize() is a no-op.
        if (mNativeRef != 0) {
            Destroy(mNativeRef);
        }
        mNativeRef = 0;
    }

    /**
     * Backstop for callers that never call destroy(); it runs only when the object is collected,
     * so native memory can stay held until then.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            destroy();
        } finally {
            super.finalize();
        }
    }

    /**
     * Called from native code by this name and signature, so renaming it or changing its
     * parameters breaks the callback.
     */
    private void onVoiceInstallProgress(VoiceEntry voice, long received, long total) {
        final NativeCallback<VoiceInstallListener> callback = new NativeCallback<VoiceInstallListener>() {
            @Override
            public void call(VoiceInstallListener listener, Iterator<Map.Entry<VoiceInstallListener, Handler>> iterator) {
                listener.onVoiceInstallProgress(voice, received, total);
            }
        };

        // callMethod hands every registered VoiceInstallListener to the callback; each invocation
        // goes through its stored Handler.
        callMethod(VoiceInstallListener.class, callback);
    }

    /**
     * Called from native code; it reports both success and failure through result.
     */
    private void onVoiceInstallFinished(VoiceEntry voice, @NonNull OperationStatus result) {
        callMethod(VoiceInstallListener.class, new NativeCallback<VoiceInstallListener>() {
            @Override
            public void call(VoiceInstallListener listener, Iterator<Map.Entry<VoiceInstallListener, Handler>> iterator) {
                listener.onVoiceInstallFinished(voice, result);
            }
        });
    }

    /**
     * Called from native code once an uninstall request, accepted or not, has completed.
     */
    private void onVoiceUninstallFinished(VoiceEntry voice, @NonNull OperationStatus result) {
        callMethod(VoiceInstallListener.class, new NativeCallback<VoiceInstallListener>() {
            @Override
            public void call(VoiceInstallListener listener, Iterator<Map.Entry<VoiceInstallListener, Handler>> iterator) {
                listener.onVoiceUninstallFinished(voice, result);
            }
        });
    }

    native private void CancelDownload(long nativeRef, String voiceId);

    native private void Destroy(long nativeref);

    native private long Initialize();

    native private boolean InstallVoice(long nativeRef, String voiceId);

    native private boolean UninstallVoice(long nativeRef, String voiceId);
}
