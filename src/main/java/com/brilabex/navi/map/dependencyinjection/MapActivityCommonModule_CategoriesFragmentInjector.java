package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.FragmentScope;
import com.brilabex.navi.search.category.CategoriesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects CategoriesFragment once it attaches, inside the
 * activity graph that includes this module.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_CategoriesFragmentInjector.CategoriesFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_CategoriesFragmentInjector {
    private MapActivityCommonModule_CategoriesFragmentInjector() {}

    /**
     * FragmentScope bindings are created once per CategoriesFragment instance and shared within it.
     */
    @FragmentScope
    @Subcomponent()
    public interface CategoriesFragmentSubcomponent extends AndroidInjector<CategoriesFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CategoriesFragment> {

        }
    }
}
