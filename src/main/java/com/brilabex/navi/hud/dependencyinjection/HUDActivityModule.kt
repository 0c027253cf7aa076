package com.brilabex.navi.hud.dependencyinjection

import android.app.Activity
import com.brilabex.navi.dependencyinjection.ActivityModule
import com.brilabex.navi.hud.HUDActivity
import dagger.Binds
import dagger.Module

/**
 * Pulls in the shared activity bindings; the HUD screen hosts no fragments of its own.
 */
@Module(
    includes = [ActivityModule::class]
)
abstract class HUDActivityModule {

    @Binds
    internal abstract fun activity(activity: HUDActivity): Activity
}
