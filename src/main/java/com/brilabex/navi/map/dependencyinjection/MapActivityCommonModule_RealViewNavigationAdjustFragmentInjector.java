/*
 * Declares a Dagger module that attaches one subcomponent for member injection of
 * RealViewNavigationAdjustFragment to whichever component includes the module.
 */
package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.kit.realviewnavigation.fragments.RealViewNavigationAdjustFragment;
import com.brilabex.navi.dependencyinjection.utils.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = MapActivityCommonModule_RealViewNavigationAdjustFragmentInjector.RealViewNavigationAdjustFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_RealViewNavigationAdjustFragmentInjector {
    /**
     * The private constructor keeps this holder of annotations from being instantiated.
     */
    private MapActivityCommonModule_RealViewNavigationAdjustFragmentInjector() {}

    /**
     * FragmentScope makes scoped bindings live once per subcomponent instance, which is once per
     * injected fragment.
     */
    @FragmentScope
    @Subcomponent()
    public interface RealViewNavigationAdjustFragmentSubcomponent extends AndroidInjector<RealViewNavigationAdjustFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RealViewNavigationAdjustFragment> {

        }
    }
}
