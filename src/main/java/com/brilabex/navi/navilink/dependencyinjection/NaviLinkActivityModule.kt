/*
 * Dagger module that binds NaviLinkActivity as the Activity for its graph and also pulls in the
 * shared ActivityModule bindings.
 */
package com.brilabex.navi.navilink.dependencyinjection

import android.app.Activity
import com.brilabex.navi.dependencyinjection.ActivityModule
import com.brilabex.navi.navilink.NaviLinkActivity
import dagger.Binds
import dagger.Module

@Module(includes = [ActivityModule::class])
abstract class NaviLinkActivityModule {

    @Binds
    internal abstract fun activity(naviLinkActivity: NaviLinkActivity): Activity

}
