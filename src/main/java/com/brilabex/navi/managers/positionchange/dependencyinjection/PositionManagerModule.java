/*
 * Dagger module that binds the shared platform position manager, a new Rx position manager, and
 * the client built from both, all as singletons.
 */
package com.brilabex.navi.managers.positionchange.dependencyinjection;

import androidx.annotation.NonNull;

import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.positionchange.PositionManagerClientImpl;
import com.brilabex.sdk.position.PositionManager;
import com.brilabex.sdk.rx.position.RxPositionManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PositionManagerModule {

    @Provides
    @Singleton
    PositionManager createPositionManager() {
        // Reuses the platform's own singleton rather than constructing one.
        return PositionManager.getInstance();
    }

    @Provides
    @Singleton
    RxPositionManager createRxPositionManager() {
        return new RxPositionManager();
    }

    @Provides
    @Singleton
    PositionManagerClient createPositionManagerClient(@NonNull RxPositionManager rxPositionManager,
                                                      @NonNull PositionManager positionManager) {
        // Both arguments come from the singleton providers above, so the client shares them with
        // anything else injected from the same component.
        return new PositionManagerClientImpl(rxPositionManager, positionManager);
    }
}
