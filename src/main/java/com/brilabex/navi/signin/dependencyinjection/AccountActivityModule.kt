/*
 * Configures Dagger injection for the account activity: it reuses the shared activity module's
 * bindings and supplies the account activity wherever a plain Activity is requested.
 */
package com.brilabex.navi.signin.dependencyinjection

import android.app.Activity
import com.brilabex.kit.signin.AccountActivity
import com.brilabex.kit.signin.ProfileFragment
import com.brilabex.kit.signin.SignInFragment
import com.brilabex.navi.dependencyinjection.ActivityModule
import com.brilabex.navi.dependencyinjection.utils.FragmentScope
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [ActivityModule::class])
abstract class AccountActivityModule {
    @Binds
    internal abstract fun activity(activity: AccountActivity): Activity

    /**
     * Each injector gets its own subcomponent, so objects marked with the fragment scope live once
     * per fragment instance.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun signInFragmentInjector(): SignInFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun profileFragmentInjector(): ProfileFragment
}
