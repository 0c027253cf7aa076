package com.brilabex.devicestandin;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Collections;
import java.util.Locale;

/**
 * Stands in for the device's text-to-speech engine, the service TextToSpeech binds to: once bound
 * it reports ready (onInit with SUCCESS, on the main thread), and it offers a voice for the
 * device's locale, which is its default voice. Robolectric's TextToSpeech never reports ready and
 * has no default voice. Voices a test adds ({@link ShadowTextToSpeech#addVoice}) are the engine's
 * too; speaking is Robolectric's (it records the text and reports each utterance done).
 */
@Implements(TextToSpeech.class)
public class ShadowDeviceTextToSpeech extends ShadowTextToSpeech {

    @Implementation
    @Override
    protected int initTts() {
        Voice voice = getDefaultVoice();
        addLanguageAvailability(voice.getLocale());
        addVoice(voice);
        // Ready once the constructor has returned, as after the service connects (the shadow
        // holds the listener only from then on).
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getOnInitListener() != null && !isShutdown()) {
                getOnInitListener().onInit(TextToSpeech.SUCCESS);
            }
        });
        return TextToSpeech.SUCCESS;
    }

    /** The engine's voice for the device's locale, named as an offline voice of this stand-in. */
    @Implementation
    protected Voice getDefaultVoice() {
        Locale locale = Locale.getDefault();
        return new Voice(locale.toLanguageTag().toLowerCase(Locale.ROOT) + "-x-host-local", locale, Voice.QUALITY_NORMAL,
                Voice.LATENCY_NORMAL, false, Collections.emptySet());
    }
}
