/*
 * Supplies the app's single SoundsManager binding. Dagger passes in the sounds client, settings,
 * licensing and navigation client, and the provider method adds the AudioSettings singleton itself
 * before building a SoundsManagerImpl.
 */
package com.brilabex.navi.managers.sounds.dependencyinjection;

import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sounds.SoundsManager;
import com.brilabex.navi.managers.sounds.SoundsManagerImpl;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.SoundsClient;
import com.brilabex.sdk.audio.AudioSettings;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class SoundsManagerModule {
    @Provides
    @Singleton
    SoundsManager provideSoundsManager(SoundsClient soundsClient,
                                       SettingsManager settingsManager,
                                       LicenseManager licenseManager,
                                       NavigationManagerClient navigationManagerClient) {
        // AudioSettings comes from its own getInstance() accessor instead of a parameter, so the
        // factory's provider list holds only the four injected dependencies.
        return new SoundsManagerImpl<>(soundsClient, settingsManager, AudioSettings.getInstance(), licenseManager, navigationManagerClient);
    }
}
