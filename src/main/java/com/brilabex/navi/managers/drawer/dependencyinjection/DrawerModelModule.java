/*
 * Binds DrawerModel to a new DrawerModelImpl, scoped @Singleton so all consumers in a component
 * observe the same drawer state.
 */
package com.brilabex.navi.managers.drawer.dependencyinjection;

import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.drawer.DrawerModelImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DrawerModelModule {

    @Provides
    @Singleton
    DrawerModel provideDrawerModel() {
        return new DrawerModelImpl();
    }

}
