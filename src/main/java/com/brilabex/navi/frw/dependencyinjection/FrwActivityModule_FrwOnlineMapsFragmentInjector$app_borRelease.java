/*
 * Dagger module that registers the subcomponent whose injector fills a FrwOnlineMapsFragment,
 * using a members injector like the one that sets its six fields.
 */
package com.brilabex.navi.frw.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.frw.FrwOnlineMapsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = FrwActivityModule_FrwOnlineMapsFragmentInjector$app_borRelease.FrwOnlineMapsFragmentSubcomponent.class)
public abstract class FrwActivityModule_FrwOnlineMapsFragmentInjector$app_borRelease {
  /**
   * The private constructor means the module acts only as an annotation holder.
   */
  private FrwActivityModule_FrwOnlineMapsFragmentInjector$app_borRelease() {}

  @FragmentScope
  @Subcomponent
  public interface FrwOnlineMapsFragmentSubcomponent extends AndroidInjector<FrwOnlineMapsFragment> {
    /**
     * The fragment is seeded through the inherited builder methods before build is called.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FrwOnlineMapsFragment> {
    }
  }
}
