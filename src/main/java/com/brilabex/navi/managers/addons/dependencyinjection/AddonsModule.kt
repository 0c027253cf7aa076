/*
 * Dagger module that builds the add-ons manager for an activity. It wires the dashcam and
 * real-view navigation models and fragment managers into AddonsManagerImpl. It also hands over the
 * activity's lifecycle, so the manager's subscriptions end when the activity is destroyed.
 */
package com.brilabex.navi.managers.addons.dependencyinjection

import androidx.appcompat.app.AppCompatActivity

import com.brilabex.kit.dashcam.managers.DashcamFragmentManager
import com.brilabex.kit.dashcam.models.DashcamModel
import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationFragmentManager
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel
import com.brilabex.navi.dependencyinjection.utils.ActivityScope
import com.brilabex.navi.managers.addons.AddonsManager
import com.brilabex.navi.managers.addons.AddonsManagerImpl

import dagger.Module
import dagger.Provides

@Module
class AddonsModule {

    @ActivityScope
    @Provides
    internal fun provideAddonsManager(
        dashcamModel: DashcamModel,
        dashcamFragmentManager: DashcamFragmentManager,
        realViewNavigationModel: RealViewNavigationModel,
        realViewNavigationFragmentManager: RealViewNavigationFragmentManager,
        activity: AppCompatActivity
    ): AddonsManager =
        AddonsManagerImpl(dashcamModel, dashcamFragmentManager, realViewNavigationModel, realViewNavigationFragmentManager, activity.lifecycle)

}
