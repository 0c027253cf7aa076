package com.brilabex.sdk.low.tts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TtsAndroidTest {
    private final TtsAndroid tts = new TtsAndroid(RuntimeEnvironment.getApplication());

    /** Starts play() on a thread of its own once the engine is ready, and returns once it waits for the end. */
    private Thread play() throws InterruptedException {
        tts.init();
        shadowMainLooper().idle();
        Thread player = new Thread(() -> tts.play("Turn left"));
        player.setDaemon(true);
        player.start();
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        for (int i = 0; i < 500 && (shadowOf(engine).getLastSpokenText() == null
                || player.getState() != Thread.State.WAITING && player.getState() != Thread.State.BLOCKED); i++) {
            Thread.sleep(10);
        }
        return player;
    }

    @Test
    public void playReturnsWhenTheUtteranceEndsBeforeItWaits() throws Exception {
        Thread player;
        // Holding the lock keeps play() from waiting until the engine has reported the end.
        synchronized (tts) {
            player = play();
            shadowMainLooper().idle();
        }
        player.join(5000);
        assertFalse(player.isAlive());
    }

    @Test
    public void playReturnsWhenTheUtteranceIsStopped() throws Exception {
        Thread player = play();
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        UtteranceProgressListener listener = shadowOf(engine).getUtteranceProgressListener();
        // The engine reports the utterance stopped, as after stop() on another thread, not done.
        engine.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                listener.onStop(utteranceId, true);
            }

            @Override
            public void onDone(String utteranceId) {
            }

            @Override
            public void onError(String utteranceId) {
            }
        });
        shadowMainLooper().idle();
        player.join(5000);
        assertFalse(player.isAlive());
    }

    @Test
    public void aVoiceTheEngineHasOnlyInItsLanguageLeavesTheEngineUsable() {
        tts.init();
        shadowMainLooper().idle();
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        assertFalse(tts.setVoice(new TtsVoice(new Locale("en", "AU"))));
        assertTrue(tts.setVoice(new TtsVoice(Locale.US)));
    }
}
