/*
 * Dagger module that builds one Gson-backed ActionHelperImpl and wraps it in one ActionModelImpl,
 * both singletons, so every injection site shares the same pair.
 */
package com.brilabex.navi.navilink.action.dependencyinjection

import com.google.gson.Gson
import com.brilabex.navi.navilink.action.ActionModel
import com.brilabex.navi.navilink.action.ActionModelImpl
import com.brilabex.navi.navilink.action.helper.ActionHelper
import com.brilabex.navi.navilink.action.helper.ActionHelperImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ActionModelModule {

    @Provides
    @Singleton
    fun provideActionParser(gson: Gson): ActionHelper = ActionHelperImpl(gson)

    /**
     * Dagger supplies actionHelper from provideActionParser above.
     */
    @Provides
    @Singleton
    fun provideActionModel(actionHelper: ActionHelper): ActionModel = ActionModelImpl(actionHelper)

}
