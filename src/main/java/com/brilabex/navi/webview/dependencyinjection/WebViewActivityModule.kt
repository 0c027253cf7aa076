/*
 * Dagger module for the web view activity. It binds WebViewActivity as the Activity type and pulls
 * in the portrait activity bindings. It also generates a fragment-scoped Android injector for
 * WebViewFragment.
 */
package com.brilabex.navi.webview.dependencyinjection

import android.app.Activity
import com.brilabex.navi.dependencyinjection.PortraitActivityModule
import com.brilabex.navi.dependencyinjection.utils.FragmentScope
import com.brilabex.navi.webview.WebViewActivity
import com.brilabex.navi.webview.WebViewFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [(PortraitActivityModule::class)])
internal abstract class WebViewActivityModule {

    @Binds
    internal abstract fun activity(activity: WebViewActivity): Activity

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun webViewFragmentInjector(): WebViewFragment
}
