/*
 * Dagger module that registers the subcomponent used to inject a FrwCountrySplitMapFragment. A
 * component that installs this module can then create that fragment's injector.
 */
package com.brilabex.navi.frw.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.frw.FrwCountrySplitMapFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FrwActivityModule_FrwCountrySplitMapFragmentInjector$app_borRelease.FrwCountrySplitMapFragmentSubcomponent.class)
public abstract class FrwActivityModule_FrwCountrySplitMapFragmentInjector$app_borRelease {
  /**
   * The private constructor prevents instances; only the annotations matter.
   */
  private FrwActivityModule_FrwCountrySplitMapFragmentInjector$app_borRelease() {}

  /**
   * FragmentScope ties scoped bindings to each subcomponent built for a fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface FrwCountrySplitMapFragmentSubcomponent extends AndroidInjector<FrwCountrySplitMapFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FrwCountrySplitMapFragment> {
    }
  }
}
