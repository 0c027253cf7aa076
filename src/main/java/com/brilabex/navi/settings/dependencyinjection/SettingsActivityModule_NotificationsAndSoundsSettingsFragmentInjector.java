/*
 * The holder class and its nested subcomponent carry different names, but both serve
 * LanguageAndVoiceSettingsFragment, the only type this injector accepts; a component including
 * this module gains the subcomponent's Builder.
 */
package com.brilabex.navi.settings.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.settings.LanguageAndVoiceSettingsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector.LanguageAndVoiceSettingsFragmentSubcomponent.class)
public abstract class SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector {
  private SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector() {}

  @FragmentScope
  @Subcomponent
  public interface LanguageAndVoiceSettingsFragmentSubcomponent extends AndroidInjector<LanguageAndVoiceSettingsFragment> {
    /**
     * Seed the builder with the fragment before build; the seeded instance becomes a binding
     * inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LanguageAndVoiceSettingsFragment> {}
  }
}
