package com.brilabex.sdk.audio;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.context.BrilabexContext;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * AudioManager enables the SDK (service) to play TTS or audio files.
 * <p>
 * Can be used to replace SDK's default implementation of audio.
 */
public class AudioManager extends NativeMethodsReceiver {

    /**
     * Held weakly, so once no caller keeps the manager it can be collected, and the next
     * getInstance call builds a new one.
     */
    private static WeakReference<AudioManager> Instance;

    private AudioManager() {
        // Native setup waits until the context reports it is ready, so calls made before then
        // reach an uninitialized native side.
        BrilabexContext.getInstance(new BrilabexContext.OnInitListener() {
            @Override
            public void onInitCompleted(BrilabexContext brilabexContext) {
                Initialize();
            }

            // Init errors are ignored and Initialize is never called in that case.
            @Override
            public void onInitError(@BrilabexContext.OnInitListener.Result int error) {

            }
        });
    }

    /**
     * Get instance of AudioManager
     *
     * @return instance of AudioManager
     */
    public synchronized static AudioManager getInstance() {
        // Covers both the first call and a manager already collected, and a fresh one is created
        // for either.
        AudioManager manager = Instance == null ? null : Instance.get();
        if (manager == null) {
            manager = new AudioManager();
            Instance = new WeakReference<>(manager);
        }
        // Returns the object just stored or still held, and the strong local reference keeps it
        // alive for the caller.
        return manager;
    }

    /**
     * Destructor
     */
    private synchronized void destroy() {
        Destroy();
    }

    /**
     * Native resources are released only when the collector finalizes this manager, and
     * super.finalize still runs if Destroy throws.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            destroy();
        } finally {
            super.finalize();
        }
    }

    public void redirectTTSOutput(TTSOutputCallback ttsOutputCallback) {
        RedirectTTSOutput(ttsOutputCallback);
    }

    public void redirectPCMDataOutput(PCMDataOutputCallback pcmDataOutputCallback) {
        RedirectPCMDataOutput(pcmDataOutputCallback);
    }

    /**
     * Start playing audio data.
     *
     * @param output Audio output data object to be played
     */
    public void playOutput(AudioOutput output) {
        // Only the two known output types are handled, and any other AudioOutput subclass is
        // silently ignored.
        if (output instanceof AudioFileOutput) {
            List<String> files = ((AudioFileOutput) output).getFiles();
            // A null file list throws here before any native call, and an empty list is passed on
            // as an empty array.
            PlayOutput(files.toArray(new String[files.size()]));
        } else if (output instanceof AudioTTSOutput) {
            PlayTTSOutput(((AudioTTSOutput) output).getText());
        }
    }

    /**
     * Skip currently active output data.
     */
    public void skipCurrentOutput() {
        SkipCurrentOutput();
    }

    /**
     * Skip currently active output data and clear queue.
     */
    public void stopOutputAndClearQueue() {
        StopOutputAndClearQueue();
    }

    /**
     * Clear queue but keep currently active output data.
     */
    public void clearQueue() {
        ClearQueue();
    }

    /**
     * Adds a status listener that is called when current status of playing changes.
     *
     * @param listener listener to be registered for status call backs
     */
    public void addPlayStatusListener(PlayStatusListener listener) {
        // Listeners are kept per interface type by the base receiver, so registering under
        // PlayStatusListener.class routes status calls to them.
        register(PlayStatusListener.class, listener);
    }

    /**
     * Removes a status listener.
     *
     * @param listener listener to be unregistered
     */
    public void removePlayStatusListener(PlayStatusListener listener) {
        unregister(PlayStatusListener.class, listener);
    }

    private native void Initialize();

    private native void Destroy();

    private native void PlayTTSOutput(String text);

    private native void PlayOutput(String[] files);

    private native void SkipCurrentOutput();

    private native void StopOutputAndClearQueue();

    private native void ClearQueue();

    private native void RedirectTTSOutput(TTSOutputCallback ttsOutputCallback);

    private native void RedirectPCMDataOutput(PCMDataOutputCallback pcmDataOutputCallback);

    /**
     * Listener that is called when status of playing changes.
     */
    public interface PlayStatusListener extends NativeListener {

        /**
         * Called when current status of playing changes.
         */
        void onStatusChanged(@PlayStatus int status);
    }

    /**
     * Status of current player.
     */
    @IntDef({PlayStatus.Playing, PlayStatus.Stopped, PlayStatus.Error})
    @Retention(RetentionPolicy.CLASS)
    public @interface PlayStatus {
        // These values are shared with the native side, so renumbering them would misread the
        // reported status.
        int Playing = 0;
        int Stopped = 1;
        int Error = 2;
    }

    /**
     * Callback when TTS output is received
     */
    public interface TTSOutputCallback {
        /**
         * Callback with received text
         */
        void onTextReceived(String text);
    }

    /**
     * Callback with raw PCM chunks used when PCM output is redirected through
     * redirectPCMDataOutput.
     */
    public interface PCMDataOutputCallback {
        /**
         * Callback with received PCMData
         */
        void onPCMDataReceived(@NonNull List<PCMData> dataList);
    }
}
