/*
 * Dagger module that registers the injector subcomponent for FrwEmailFragment with whichever
 * component installs it.
 */
package com.brilabex.navi.frw.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.frw.FrwEmailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FrwActivityModule_FrwEmailFragmentInjector$app_borRelease.FrwEmailFragmentSubcomponent.class)
public abstract class FrwActivityModule_FrwEmailFragmentInjector$app_borRelease {
  /**
   * The module is never instantiated; it exists only to carry annotations.
   */
  private FrwActivityModule_FrwEmailFragmentInjector$app_borRelease() {}

  @FragmentScope
  @Subcomponent
  public interface FrwEmailFragmentSubcomponent extends AndroidInjector<FrwEmailFragment> {
    /**
     * Inherits seedInstance and build, binding the fragment instance into the subcomponent it
     * builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FrwEmailFragment> {
    }
  }
}
