/*
 * Dagger module that, on top of ActivityModule, supplies SplashScreenActivity wherever an Activity
 * is requested in this graph.
 */
package com.brilabex.navi.splashscreen.dependencyinjection

import android.app.Activity

import com.brilabex.navi.SplashScreenActivity
import com.brilabex.navi.dependencyinjection.ActivityModule

import dagger.Binds
import dagger.Module

@Module(includes = [ActivityModule::class])
abstract class SplashScreenActivityModule {
    @Binds
    internal abstract fun activity(activity: SplashScreenActivity): Activity
}
