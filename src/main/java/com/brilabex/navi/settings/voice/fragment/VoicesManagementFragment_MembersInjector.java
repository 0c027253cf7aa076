/*
 * Injects VoicesManagementFragment. The voiceManager and connectivityManager fields inherited from
 * BaseVoicesFragment are set through that class's static injector methods, and then the fragment's
 * own settingsManager is set. The constructor and create only keep the three providers; nothing is
 * fetched until injectMembers runs.
 */
package com.brilabex.navi.settings.voice.fragment;

import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.voice.VoiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoicesManagementFragment_MembersInjector implements MembersInjector<VoicesManagementFragment> {
  private final Provider<VoiceManager> voiceManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public VoicesManagementFragment_MembersInjector(Provider<VoiceManager> voiceManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.voiceManagerProvider = voiceManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<VoicesManagementFragment> create(
      Provider<VoiceManager> voiceManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new VoicesManagementFragment_MembersInjector(voiceManagerProvider, connectivityManagerProvider, settingsManagerProvider);
  }

  /**
   * Base-class fields are set first and the subclass field last. If a provider's get() throws, the
   * exception propagates and the fields after it stay unassigned.
   */
  @Override
  public void injectMembers(VoicesManagementFragment instance) {
    BaseVoicesFragment_MembersInjector.injectVoiceManager(instance, voiceManagerProvider.get());
    BaseVoicesFragment_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  /**
   * Public and static, so other code can set this field on an existing instance without going
   * through a provider.
   */
  public static void injectSettingsManager(VoicesManagementFragment instance,
      SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }
}
