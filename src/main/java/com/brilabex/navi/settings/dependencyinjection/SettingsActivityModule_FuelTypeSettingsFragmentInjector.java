/*
 * Registers a fragment-scoped subcomponent for FuelTypeSettingsFragment, so a component including
 * this module can create a dedicated injector for each fragment instance.
 */
package com.brilabex.navi.settings.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.settings.fueltype.FuelTypeSettingsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = SettingsActivityModule_FuelTypeSettingsFragmentInjector.FuelTypeSettingsFragmentSubcomponent.class)
public abstract class SettingsActivityModule_FuelTypeSettingsFragmentInjector  {
  /**
   * The private constructor leaves the class usable only as a holder for the module annotation.
   */
  private SettingsActivityModule_FuelTypeSettingsFragmentInjector() {}

  @FragmentScope
  @Subcomponent
  public interface FuelTypeSettingsFragmentSubcomponent extends AndroidInjector<FuelTypeSettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FuelTypeSettingsFragment> {}
  }
}
