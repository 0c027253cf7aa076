/*
 * Dagger module whose only role is to register the subcomponent that injects a
 * FrwContinentsFragment, so an installing component can build that fragment's injector.
 */
package com.brilabex.navi.frw.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.frw.FrwContinentsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FrwActivityModule_FrwContinentsFragmentInjector$app_borRelease.FrwContinentsFragmentSubcomponent.class)
public abstract class FrwActivityModule_FrwContinentsFragmentInjector$app_borRelease {
  /**
   * The private constructor keeps the module from being instantiated; it exists only for its
   * annotations.
   */
  private FrwActivityModule_FrwContinentsFragmentInjector$app_borRelease() {}

  @FragmentScope
  @Subcomponent
  public interface FrwContinentsFragmentSubcomponent extends AndroidInjector<FrwContinentsFragment> {
    /**
     * The empty Builder inherits seedInstance and build from AndroidInjector.Builder, which bind
     * the fragment itself into the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FrwContinentsFragment> {
    }
  }
}
