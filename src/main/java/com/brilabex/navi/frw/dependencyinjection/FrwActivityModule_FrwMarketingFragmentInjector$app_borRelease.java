/*
 * Dagger module that registers the subcomponent that injects a FrwMarketingFragment, for use by
 * the component that installs it.
 */
package com.brilabex.navi.frw.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.frw.FrwMarketingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FrwActivityModule_FrwMarketingFragmentInjector$app_borRelease.FrwMarketingFragmentSubcomponent.class)
public abstract class FrwActivityModule_FrwMarketingFragmentInjector$app_borRelease {
  /**
   * The private constructor blocks instantiation, because the class serves only as an annotated
   * holder.
   */
  private FrwActivityModule_FrwMarketingFragmentInjector$app_borRelease() {}

  /**
   * Bindings marked FragmentScope live as long as each subcomponent built for a fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface FrwMarketingFragmentSubcomponent extends AndroidInjector<FrwMarketingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FrwMarketingFragment> {
    }
  }
}
