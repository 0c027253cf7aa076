/*
 * Declares a fragment-scoped Dagger subcomponent that injects the members of a
 * ProductDetailViaAliasFragment. The module annotation lists it, so a parent component that
 * installs this module can create one subcomponent for each fragment through the nested Builder.
 * The Builder takes the fragment instance as its seed.
 */
package com.brilabex.navi.store.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.store.ProductDetailViaAliasFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = StoreActivityModule_ProductDetailViaAliasFragmentInjector$app_borRelease.ProductDetailViaAliasFragmentSubcomponent.class)
public abstract class StoreActivityModule_ProductDetailViaAliasFragmentInjector$app_borRelease {
    /**
     * The private constructor stops anyone from instantiating this holder. It exists only to carry
     * the module annotation.
     */
    private StoreActivityModule_ProductDetailViaAliasFragmentInjector$app_borRelease() {
    }

    @FragmentScope
    @Subcomponent
    public interface ProductDetailViaAliasFragmentSubcomponent extends AndroidInjector<ProductDetailViaAliasFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProductDetailViaAliasFragment> {
        }
    }

}
