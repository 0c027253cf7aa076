package com.brilabex.enginestandin;

import com.brilabex.sdk.audio.AudioSettings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Engine stand-in (see {@link Engine}) for the natives of sdk/audio/AudioSettings that the app
 * uses: the engine keeps the distance units its instructions speak in (0 until set).
 */
@Implements(AudioSettings.class)
public class ShadowAudioSettings {
    @Implementation
    protected int GetUnitSettings() {
        return Engine.setting("audio.units", 0);
    }

    @Implementation
    protected void SetUnitSettings(int unitSettings) {
        Engine.set("audio.units", unitSettings);
    }
}
