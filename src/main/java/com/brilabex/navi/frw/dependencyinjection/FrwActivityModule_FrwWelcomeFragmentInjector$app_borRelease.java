/*
 * Dagger module that registers the subcomponent injecting a FrwWelcomeFragment, so the installing
 * component can create that fragment's injector.
 */
package com.brilabex.navi.frw.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.frw.FrwWelcomeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FrwActivityModule_FrwWelcomeFragmentInjector$app_borRelease.FrwWelcomeFragmentSubcomponent.class)
public abstract class FrwActivityModule_FrwWelcomeFragmentInjector$app_borRelease {
  /**
   * The module has no instances; only its annotations are read.
   */
  private FrwActivityModule_FrwWelcomeFragmentInjector$app_borRelease() {}

  /**
   * FragmentScope bindings are shared within one subcomponent and not across fragments.
   */
  @FragmentScope
  @Subcomponent
  public interface FrwWelcomeFragmentSubcomponent extends AndroidInjector<FrwWelcomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FrwWelcomeFragment> {
    }
  }
}
