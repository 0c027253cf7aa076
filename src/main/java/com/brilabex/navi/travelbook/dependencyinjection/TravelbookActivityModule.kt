/*
 * Dagger module for the travelbook activity: it pulls in the shared activity bindings, exposes the
 * activity under the plain Activity type, and generates a fragment-scoped subcomponent that
 * injects the travelbook fragment.
 */
package com.brilabex.navi.travelbook.dependencyinjection

import android.app.Activity

import com.brilabex.navi.dependencyinjection.ActivityModule
import com.brilabex.navi.dependencyinjection.utils.FragmentScope
import com.brilabex.navi.travelbook.TravelbookActivity
import com.brilabex.navi.travelbook.TravelbookFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(
    includes = [ActivityModule::class]
)
internal abstract class TravelbookActivityModule {

    @Binds
    internal abstract fun activity(activity: TravelbookActivity): Activity

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun travelbookFragmentInjector(): TravelbookFragment

}
