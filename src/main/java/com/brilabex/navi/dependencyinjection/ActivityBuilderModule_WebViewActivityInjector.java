/*
 * Declares the Dagger subcomponent that injects WebViewActivity from WebViewActivityModule under
 * ActivityScope, and makes its Builder available to an including component.
 */
package com.brilabex.navi.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.webview.WebViewActivity;
import com.brilabex.navi.webview.dependencyinjection.WebViewActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module provides builders for {@link AndroidInjector} for Activities using Android Injection.
 */
@Module(subcomponents = ActivityBuilderModule_WebViewActivityInjector.WebViewActivitySubcomponent.class)
public abstract class ActivityBuilderModule_WebViewActivityInjector {
    /**
     * Private constructor, since the class is only an annotation holder.
     */
    private ActivityBuilderModule_WebViewActivityInjector() {
    }

    @Subcomponent(modules = WebViewActivityModule.class)
    @ActivityScope
    public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
        /**
         * create(instance) seeds the WebViewActivity into the graph and builds a fresh
         * subcomponent whose ActivityScope objects belong to that instance alone.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebViewActivity> {
        }
    }
}
