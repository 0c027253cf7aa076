/*
 * Dagger module that supplies one application-wide RestoreRouteManager, built from the injected
 * navigation client and the application context's cache directory.
 */
package com.brilabex.navi.managers.restoreroute.dependencyinjection;

import android.content.Context;

import com.brilabex.navi.dependencyinjection.utils.ForApplication;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManagerImpl;
import com.brilabex.navi.navigation.NavigationManagerClient;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class RestoreRouteModule {

    @Provides
    @Singleton
    RestoreRouteManager provideRestoreRouteManager(@ForApplication Context context,
                                                   NavigationManagerClient navigationManager) {
        // The context is only used to look up its cache directory; the manager gets that
        // directory, not the context itself.
        return new RestoreRouteManagerImpl(navigationManager, context.getCacheDir());
    }
}
