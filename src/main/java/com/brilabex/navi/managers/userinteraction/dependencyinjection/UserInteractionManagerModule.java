/*
 * Dagger bindings that create one UserInteractionManager per component. The same object is also
 * exposed under its controller and client interfaces.
 */
package com.brilabex.navi.managers.userinteraction.dependencyinjection;

import com.brilabex.navi.managers.userinteraction.UserInteractionClient;
import com.brilabex.navi.managers.userinteraction.UserInteractionController;
import com.brilabex.navi.managers.userinteraction.UserInteractionManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class UserInteractionManagerModule {

    @Provides
    @Singleton
    UserInteractionManager provideUserInteractionManager() {
        return new UserInteractionManager();
    }

    /**
     * This binding is unscoped, but it returns the singleton manager. Reporters and listeners
     * therefore share one listener list.
     */
    @Provides
    UserInteractionController provideUserInteractionController(UserInteractionManager manager) {
        return manager;
    }

    @Provides
    UserInteractionClient provideUserInteractionClient(UserInteractionManager manager) {
        return manager;
    }
}
