/*
 * Dagger factory for the platform position manager that forwards each get() to the module's method
 * and rejects a null result.
 */
package com.brilabex.navi.managers.positionchange.dependencyinjection;

import com.brilabex.sdk.position.PositionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PositionManagerModule_ProvidePositionManagerFactory implements Factory<PositionManager> {
    private final PositionManagerModule module;

    public PositionManagerModule_ProvidePositionManagerFactory(PositionManagerModule module) {
        this.module = module;
    }

    @Override
    public PositionManager get() {
        return provideInstance(module);
    }

    public static PositionManager provideInstance(PositionManagerModule module) {
        return proxyProvidePositionManager(module);
    }

    public static PositionManagerModule_ProvidePositionManagerFactory create(PositionManagerModule module) {
        // Components use this static create to obtain a factory bound to one module instance.
        return new PositionManagerModule_ProvidePositionManagerFactory(module);
    }

    public static PositionManager proxyProvidePositionManager(PositionManagerModule instance) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if
        // createPositionManager returns null.
        return Preconditions.checkNotNull(instance.createPositionManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
