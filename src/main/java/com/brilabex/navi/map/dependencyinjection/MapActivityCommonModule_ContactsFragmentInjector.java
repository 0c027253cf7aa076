package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.contacts.ContactsFragment;
import com.brilabex.navi.dependencyinjection.utils.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects ContactsFragment once it attaches, inside the
 * activity graph that includes this module.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_ContactsFragmentInjector.ContactsFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_ContactsFragmentInjector {
    private MapActivityCommonModule_ContactsFragmentInjector() {}

    /**
     * FragmentScope bindings are created once per ContactsFragment instance and shared within it.
     */
    @FragmentScope
    @Subcomponent()
    public interface ContactsFragmentSubcomponent extends AndroidInjector<ContactsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ContactsFragment> {

        }
    }
}
