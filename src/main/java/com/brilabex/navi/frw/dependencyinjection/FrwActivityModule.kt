/*
 * Dagger module for the first-run activity's graph. It reuses the portrait activity bindings and
 * exposes FrwActivity wherever a plain Activity is requested. It also generates an Android
 * injector subcomponent for each of the six onboarding fragments, each in fragment scope, so its
 * scoped objects live as long as that fragment's injector.
 */
package com.brilabex.navi.frw.dependencyinjection

import android.app.Activity

import com.brilabex.navi.dependencyinjection.PortraitActivityModule
import com.brilabex.navi.dependencyinjection.utils.FragmentScope
import com.brilabex.navi.frw.FrwActivity
import com.brilabex.navi.frw.FrwContinentsFragment
import com.brilabex.navi.frw.FrwCountrySplitMapFragment
import com.brilabex.navi.frw.FrwEmailFragment
import com.brilabex.navi.frw.FrwMarketingFragment
import com.brilabex.navi.frw.FrwOnlineMapsFragment
import com.brilabex.navi.frw.FrwWelcomeFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [PortraitActivityModule::class])
abstract class FrwActivityModule {

    /**
     * Binds adds no factory code; Dagger aliases the FrwActivity already in the graph as Activity.
     */
    @Binds
    internal abstract fun activity(activity: FrwActivity): Activity

    /**
     * Each ContributesAndroidInjector method makes Dagger generate a subcomponent for that
     * fragment. A fragment without such a method has no injector factory in this activity's graph.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun frwMarketingFragmentInjector(): FrwMarketingFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun frwOnlineMapsFragmentInjector(): FrwOnlineMapsFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun frwCountrySplitMapFragmentInjector(): FrwCountrySplitMapFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun frwEmailFragmentInjector(): FrwEmailFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun frwContinentsFragmentInjector(): FrwContinentsFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun frwWelcomeFragmentInjector(): FrwWelcomeFragment
}
