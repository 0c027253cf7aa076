package com.brilabex.navi.dependencyinjection;

import com.brilabex.navi.BrilabexApp;

import dagger.Component;
import dagger.android.AndroidInjector;

import javax.inject.Singleton;

/**
 * Root graph for the app; Singleton bindings here are created once per component instance.
 */
@Component(modules = ApplicationRootModule.class)
@Singleton
public interface ApplicationComponent extends AndroidInjector<BrilabexApp> {

    /**
     * Builder binds the BrilabexApp instance into the graph when seeding the component.
     */
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<BrilabexApp> {
    }
}
