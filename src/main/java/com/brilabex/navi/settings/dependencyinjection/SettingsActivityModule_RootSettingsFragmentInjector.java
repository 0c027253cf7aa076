/*
 * Registers a fragment-scoped subcomponent for RootSettingsFragment and exposes its Builder to
 * whichever component includes this module.
 */
package com.brilabex.navi.settings.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.settings.RootSettingsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = SettingsActivityModule_RootSettingsFragmentInjector.RootSettingsFragmentSubcomponent.class)
public abstract class SettingsActivityModule_RootSettingsFragmentInjector  {
  private SettingsActivityModule_RootSettingsFragmentInjector() {}

  @FragmentScope
  @Subcomponent
  public interface RootSettingsFragmentSubcomponent extends AndroidInjector<RootSettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RootSettingsFragment> {}
  }
}
