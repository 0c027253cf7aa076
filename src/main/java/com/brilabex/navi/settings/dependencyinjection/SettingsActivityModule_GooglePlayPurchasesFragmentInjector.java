/*
 * Registers a subcomponent for GooglePlayPurchasesFragment; the injector it builds fills the
 * fragment's billing manager and date-time formatter through
 * GooglePlayPurchasesFragment_MembersInjector.
 */
package com.brilabex.navi.settings.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.settings.debug.GooglePlayPurchasesFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = SettingsActivityModule_GooglePlayPurchasesFragmentInjector.GooglePlayPurchasesFragmentSubcomponent.class)
public abstract class SettingsActivityModule_GooglePlayPurchasesFragmentInjector  {
  private SettingsActivityModule_GooglePlayPurchasesFragmentInjector() {}

  /**
   * Each build of this subcomponent opens a fresh fragment scope, so scoped objects live as long
   * as that one injector.
   */
  @FragmentScope
  @Subcomponent
  public interface GooglePlayPurchasesFragmentSubcomponent extends AndroidInjector<GooglePlayPurchasesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GooglePlayPurchasesFragment> {}
  }
}
