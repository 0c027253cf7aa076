/*
 * Fills the voiceManager and connectivityManager fields of BaseVoicesFragment from two providers.
 * The static setters are public so that subclass injectors, such as
 * VoiceLanguagesFragment_MembersInjector, can reuse them for the inherited fields. injectMembers
 * calls both setters and takes one value from each provider per call.
 */
package com.brilabex.navi.settings.voice.fragment;

import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.voice.VoiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseVoicesFragment_MembersInjector implements MembersInjector<BaseVoicesFragment> {
  private final Provider<VoiceManager> voiceManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public BaseVoicesFragment_MembersInjector(Provider<VoiceManager> voiceManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.voiceManagerProvider = voiceManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  public static MembersInjector<BaseVoicesFragment> create(
      Provider<VoiceManager> voiceManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new BaseVoicesFragment_MembersInjector(voiceManagerProvider, connectivityManagerProvider);
  }

  /**
   * Each get() runs at injection time, so the scope of each provider decides what is assigned. The
   * voice manager is set before the connectivity manager.
   */
  @Override
  public void injectMembers(BaseVoicesFragment instance) {
    injectVoiceManager(instance, voiceManagerProvider.get());
    injectConnectivityManager(instance, connectivityManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible to this package.
   */
  public static void injectVoiceManager(BaseVoicesFragment instance,
      VoiceManager voiceManager) {
    instance.voiceManager = voiceManager;
  }

  public static void injectConnectivityManager(BaseVoicesFragment instance,
      ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }
}
