/*
 * Dagger factory for the real view navigation model. It takes no inputs and forwards every request
 * to the module's provideModel.
 */
package com.brilabex.navi.managers.realviewnavigation.dependencyinjection;

import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealViewNavigationApplicationModule_ProvidesRealViewNavigationModelFactory implements Factory<RealViewNavigationModel> {
    private final RealViewNavigationApplicationModule module;

    public RealViewNavigationApplicationModule_ProvidesRealViewNavigationModelFactory(RealViewNavigationApplicationModule module) {
        this.module = module;
    }

    @Override
    public RealViewNavigationModel get() {
        return provideInstance(module);
    }

    public static RealViewNavigationModel provideInstance(RealViewNavigationApplicationModule module) {
        // Each call creates a new model, because the module constructs one and this factory stores
        // nothing.
        return proxyProvidesRealViewNavigationModel(module);
    }

    public static RealViewNavigationApplicationModule_ProvidesRealViewNavigationModelFactory create(RealViewNavigationApplicationModule module) {
        // Static constructor that binds the factory to one module instance.
        return new RealViewNavigationApplicationModule_ProvidesRealViewNavigationModelFactory(module);
    }

    public static RealViewNavigationModel proxyProvidesRealViewNavigationModel(RealViewNavigationApplicationModule instance) {
        // Throws a NullPointerException with this message if provideModel returns null.
        return Preconditions.checkNotNull(instance.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
