/*
 * Declares a FragmentScope subcomponent that injects SignInFragment from the kit sign-in package.
 * Listing it as a subcomponent makes it a child of the component that installs this module, so the
 * fragment can receive that component's bindings.
 */
package com.brilabex.navi.signin.dependencyinjection;

import com.brilabex.kit.signin.SignInFragment;
import com.brilabex.navi.dependencyinjection.utils.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module prepared for android injector, needed to inject activity dependencies into {@link SignInFragment}
 */
@dagger.Module(subcomponents = AccountActivityModule_SignInFragmentInjector$app_borRelease.SignInFragmentSubcomponent.class)
public abstract class AccountActivityModule_SignInFragmentInjector$app_borRelease {

    /**
     * The constructor is private because the class only carries annotations and is never
     * instantiated.
     */
    private AccountActivityModule_SignInFragmentInjector$app_borRelease() {}

    @FragmentScope
    @Subcomponent
    public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SignInFragment> {}
    }
}
