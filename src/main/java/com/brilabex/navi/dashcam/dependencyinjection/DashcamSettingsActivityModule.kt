/*
 * Dagger module for the dashcam settings activity: it supplies that activity wherever an Activity
 * is injected, including in the included ActivityModule, and generates a fragment-scoped injector
 * for DashcamSettingsFragment.
 */
package com.brilabex.navi.dashcam.dependencyinjection

import android.app.Activity
import com.brilabex.kit.dashcam.DashcamSettingsActivity
import com.brilabex.kit.dashcam.DashcamSettingsFragment
import com.brilabex.navi.dependencyinjection.ActivityModule
import com.brilabex.navi.dependencyinjection.utils.FragmentScope
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [ActivityModule::class])
abstract class DashcamSettingsActivityModule {

    @Binds
    internal abstract fun activity(activity: DashcamSettingsActivity): Activity

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun dashcamSettingsFragmentInjector(): DashcamSettingsFragment
}
