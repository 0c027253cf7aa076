package com.brilabex.enginestandin;

import com.brilabex.sdk.OperationStatus;
import com.brilabex.sdk.low.LowTTS;
import com.brilabex.sdk.utils.GenericListenerWrapper2;
import com.brilabex.sdk.voice.VoiceEntry;
import com.brilabex.sdk.voice.VoiceManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * Engine stand-in (see {@link Engine}, {@link VoiceStore}) for the natives of
 * sdk/voice/VoiceManager: the voice the engine speaks with, out of those it can speak with.
 */
@Implements(VoiceManager.class)
public class ShadowVoiceManager {
    @Implementation
    protected void SetVoice(String voiceId) {
        VoiceStore.setVoice(voiceId);
    }

    @Implementation
    protected VoiceEntry GetVoice() {
        return VoiceStore.currentVoice();
    }

    @Implementation
    protected void GetInstalledVoices(GenericListenerWrapper2<List<VoiceEntry>, OperationStatus> listener) {
        List<VoiceEntry> voices = VoiceStore.voices(true);
        Engine.post(() -> listener.accept(voices, MapStore.status(OperationStatus.Result.Success)));
    }

    @Implementation
    protected String GetDefaultTtsLocale() {
        return ReflectionHelpers.callStaticMethod(LowTTS.class, "getDefaultTtsLocale");
    }
}
