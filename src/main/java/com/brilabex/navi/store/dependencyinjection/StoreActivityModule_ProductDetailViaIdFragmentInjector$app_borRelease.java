/*
 * Declares a fragment-scoped Dagger subcomponent that injects a ProductDetailViaIdFragment. A
 * parent component that installs this module builds one subcomponent for each fragment through the
 * nested Builder, which is seeded with that fragment.
 */
package com.brilabex.navi.store.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.store.ProductDetailViaIdFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = StoreActivityModule_ProductDetailViaIdFragmentInjector$app_borRelease.ProductDetailViaIdFragmentSubcomponent.class)
public abstract class StoreActivityModule_ProductDetailViaIdFragmentInjector$app_borRelease {
    private StoreActivityModule_ProductDetailViaIdFragmentInjector$app_borRelease() {
    }

    /**
     * Bindings marked FragmentScope are shared only within one instance of this subcomponent,
     * which means within one fragment.
     */
    @FragmentScope
    @Subcomponent
    public interface ProductDetailViaIdFragmentSubcomponent extends AndroidInjector<ProductDetailViaIdFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProductDetailViaIdFragment> {
        }
    }

}
