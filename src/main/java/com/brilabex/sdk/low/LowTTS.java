/*
 * Static wrapper around one TtsAndroid instance, which init creates lazily and deinit releases and
 * clears. init and deinit always return true. The other calls return null or false while no
 * instance exists. onInit is the exception: it uses sTtsAndroid without a null check, so init must
 * have run before it.
 */
package com.brilabex.sdk.low;

import androidx.annotation.NonNull;

import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.low.tts.TtsAndroid;
import com.brilabex.sdk.low.tts.TtsVoice;

@SuppressWarnings("unused")
public class LowTTS {
    private static TtsAndroid sTtsAndroid;

    /**
     * Only static members are used; no instances are made.
     */
    private LowTTS() {

    }

    private static boolean init() {
        if (sTtsAndroid == null)
            sTtsAndroid = new TtsAndroid(BrilabexContext.getInstance().getContext());
        // Called even when the instance already existed, so calling init again initializes the
        // same engine again.
        sTtsAndroid.init();
        return true;
    }

    private static boolean deinit() {
        if (sTtsAndroid != null) {
            sTtsAndroid.deinit();
        }
        sTtsAndroid = null;
        return true;
    }

    private static TtsVoice[] getVoiceList(boolean notify) {
        if (sTtsAndroid != null) {
            return sTtsAndroid.getVoiceList(notify);
        }
        return null;
    }

    private static boolean play(String text) {
        if (sTtsAndroid != null) {
            return sTtsAndroid.play(text);
        }
        return false;
    }

    private static boolean stop() {
        if (sTtsAndroid != null) {
            return sTtsAndroid.stop();
        }
        return false;
    }

    private static boolean isPlaying() {
        if (sTtsAndroid != null) {
            return sTtsAndroid.isPlaying();
        }
        return false;
    }

    private static boolean setVoice(String name, String language) {
        if (sTtsAndroid != null) {
            // A new TtsVoice is built from name and language, and the result of the match is left
            // to TtsAndroid.setVoice.
            return sTtsAndroid.setVoice(new TtsVoice(name, language));
        }
        return false;
    }

    private static String getDefaultTtsLocale() {
        if (sTtsAndroid != null) {
            return sTtsAndroid.getDefaultTtsLocale();
        }
        return null;
    }

    /**
     * Adds initialization listener that will be invoked after the TtsEngine
     * is initialized and ready for upcoming audio requests. If the engine
     * is already initialized, the listener is called immediately.
     *
     * @param listener  listener to be notified after initialization.
     */
    public static void onInit(@NonNull Runnable listener)  {
        if (sTtsAndroid.isInitialized()) {
            listener.run();
        } else {
            sTtsAndroid.addInitListener(listener);
        }
    }

}
