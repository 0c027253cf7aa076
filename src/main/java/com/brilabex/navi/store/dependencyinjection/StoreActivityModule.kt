/*
 * Dagger module for the store screen that includes ActivityModule and binds StoreActivity wherever
 * this graph asks for an Activity. It also declares injectors for the three store fragments, and
 * each fragment gets its own fragment-scoped subcomponent.
 */
package com.brilabex.navi.store.dependencyinjection

import android.app.Activity
import com.brilabex.navi.dependencyinjection.ActivityModule
import com.brilabex.navi.dependencyinjection.utils.FragmentScope
import com.brilabex.navi.store.ProductDetailViaAliasFragment
import com.brilabex.navi.store.ProductDetailViaIdFragment
import com.brilabex.navi.store.StoreActivity
import com.brilabex.navi.store.StoreFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [ActivityModule::class])
abstract class StoreActivityModule {

    @Binds
    internal abstract fun activity(activity: StoreActivity): Activity

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun storeFragmentInjector(): StoreFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun productDetailViaAliasFragmentInjector(): ProductDetailViaAliasFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun productDetailViaIdFragmentInjector(): ProductDetailViaIdFragment
}
