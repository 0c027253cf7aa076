/*
 * Supplies VoiceManager by calling VoiceModule.provideVoiceManager on each get(), so every call
 * builds a new VoiceManager and VoiceDownload. create, provideInstance and the proxy method are
 * static routes to that same call.
 */
package com.brilabex.navi.managers.voice.dependencyinjection;

import com.brilabex.navi.managers.voice.VoiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceModule_ProvideVoiceManagerFactory implements Factory<VoiceManager> {
  private final VoiceModule module;

  public VoiceModule_ProvideVoiceManagerFactory(VoiceModule module) {
    this.module = module;
  }

  @Override
  public VoiceManager get() {
    return provideInstance(module);
  }

  public static VoiceManager provideInstance(VoiceModule module) {
    return proxyProvideVoiceManager(module);
  }

  public static VoiceModule_ProvideVoiceManagerFactory create(VoiceModule module) {
    return new VoiceModule_ProvideVoiceManagerFactory(module);
  }

  public static VoiceManager proxyProvideVoiceManager(VoiceModule instance) {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVoiceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
