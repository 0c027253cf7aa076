/*
 * Binds one VoiceManager per component, built around the SDK VoiceManager from getInstance() and a
 * new VoiceDownload.
 */
package com.brilabex.navi.managers.voice.dependencyinjection;

import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.sdk.voice.VoiceDownload;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class VoiceModule {
    @Provides
    @Singleton
    VoiceManager provideVoiceManager() {
        return new VoiceManager(com.brilabex.sdk.voice.VoiceManager.getInstance(), new VoiceDownload());
    }
}
