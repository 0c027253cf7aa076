/*
 * Dagger module that binds TurnOffManager to a TurnOffManagerImpl built from the injected
 * ActionModel.
 */
package com.brilabex.navi.managers.turnoff.dependencyinjection

import com.brilabex.navi.managers.turnoff.TurnOffManager
import com.brilabex.navi.managers.turnoff.TurnOffManagerImpl
import com.brilabex.navi.navilink.action.ActionModel

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class TurnOffManagerModule {

    /**
     * Singleton scope gives every consumer one shared instance.
     */
    @Provides
    @Singleton
    internal fun provideTurnOffManager(actionModel: ActionModel) : TurnOffManager {
        return TurnOffManagerImpl(actionModel)
    }
}
