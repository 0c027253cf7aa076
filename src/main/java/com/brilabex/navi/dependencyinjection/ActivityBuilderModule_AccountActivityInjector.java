/*
 * Declares the Dagger subcomponent that injects AccountActivity, building its graph from
 * AccountActivityModule under ActivityScope; naming it in the module annotation lets any component
 * that includes this module hand out its Builder.
 */
package com.brilabex.navi.dependencyinjection;

import com.brilabex.kit.signin.AccountActivity;
import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.signin.dependencyinjection.AccountActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module provides builders for {@link AndroidInjector} for Activities using Android Injection.
 */
@Module(subcomponents = ActivityBuilderModule_AccountActivityInjector.AccountActivitySubcomponent.class)
public abstract class ActivityBuilderModule_AccountActivityInjector {
    /**
     * Private constructor, since the class only carries annotations and is never instantiated.
     */
    private ActivityBuilderModule_AccountActivityInjector() {
    }

    @Subcomponent(modules = AccountActivityModule.class)
    @ActivityScope
    public interface AccountActivitySubcomponent extends AndroidInjector<AccountActivity> {
        /**
         * create(instance) from AndroidInjector.Builder seeds the activity into the graph before
         * building a new subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AccountActivity> {
        }
    }
}
