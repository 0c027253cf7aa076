/*
 * Injects VoiceLanguagesFragment. The two fields it inherits from BaseVoicesFragment are set
 * through that class's static injector methods, and then the fragment's own settingsManager is
 * set. The constructor and create only store the three providers; each injectMembers call asks
 * every provider for a value.
 */
package com.brilabex.navi.settings.voice.fragment;

import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.voice.VoiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceLanguagesFragment_MembersInjector implements MembersInjector<VoiceLanguagesFragment> {
  private final Provider<VoiceManager> voiceManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public VoiceLanguagesFragment_MembersInjector(Provider<VoiceManager> voiceManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.voiceManagerProvider = voiceManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<VoiceLanguagesFragment> create(
      Provider<VoiceManager> voiceManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new VoiceLanguagesFragment_MembersInjector(voiceManagerProvider, connectivityManagerProvider, settingsManagerProvider);
  }

  /**
   * Base-class fields are set first and the subclass field last. If a provider's get() throws, the
   * exception propagates and the fields after it stay unassigned.
   */
  @Override
  public void injectMembers(VoiceLanguagesFragment instance) {
    BaseVoicesFragment_MembersInjector.injectVoiceManager(instance, voiceManagerProvider.get());
    BaseVoicesFragment_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  /**
   * Public and static, so other code can set this field on an existing instance without going
   * through a provider.
   */
  public static void injectSettingsManager(VoiceLanguagesFragment instance,
      SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }
}
