/*
 * Dagger module for the map-management screen. It pulls in ActivityModule, supplies
 * ManageMapsActivity wherever an Activity is requested, and for each of the five fragments
 * generates a subcomponent under FragmentScope so that fragment can receive its injected fields. A
 * fragment used on this screen but left out of this list would have no injector.
 */
package com.brilabex.navi.managemaps.dependencyinjection

import android.app.Activity
import com.brilabex.navi.dependencyinjection.ActivityModule
import com.brilabex.navi.dependencyinjection.utils.FragmentScope
import com.brilabex.navi.managemaps.ManageMapsActivity
import com.brilabex.navi.managemaps.fragment.ContinentsFragment
import com.brilabex.navi.managemaps.fragment.CountrySplitMapFragment
import com.brilabex.navi.managemaps.fragment.OfflineCountrySplitMapFragment
import com.brilabex.navi.managemaps.fragment.OfflineMapsFragment
import com.brilabex.navi.managemaps.fragment.OnlineMapsFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [ActivityModule::class])
internal abstract class ManageMapsActivityModule {

    /**
     * Any dependency in this graph that asks for Activity gets the running ManageMapsActivity.
     */
    @Binds
    internal abstract fun activity(manageMapsActivity: ManageMapsActivity): Activity

    /**
     * Objects scoped with FragmentScope live as long as that one fragment's subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector()
    internal abstract fun offlineMapsFragmentInjector(): OfflineMapsFragment

    @FragmentScope
    @ContributesAndroidInjector()
    internal abstract fun onlineMapsFragmentInjector(): OnlineMapsFragment

    @FragmentScope
    @ContributesAndroidInjector()
    internal abstract fun countrySplitMapFragmentInjector(): CountrySplitMapFragment

    @FragmentScope
    @ContributesAndroidInjector()
    internal abstract fun offlineCountrySplitMapFragmentInjector(): OfflineCountrySplitMapFragment

    @FragmentScope
    @ContributesAndroidInjector()
    internal abstract fun continentsFragmentInjector(): ContinentsFragment

}
