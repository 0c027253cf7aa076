/*
 * Dagger module that supplies two network singletons: the platform connectivity service, looked up
 * from the application context, and the app's own connectivity manager, built from that service
 * and the same context.
 */
package com.brilabex.navi.managers.network.dependencyinjection;

import android.content.Context;
import android.net.ConnectivityManager;

import com.brilabex.navi.dependencyinjection.utils.ForApplication;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.network.ConnectivityManagerImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class NetworkModule {
	@Singleton
	@Provides
	ConnectivityManager provideAndroidConnectivityManager(@ForApplication Context context) {
		// The cast holds because CONNECTIVITY_SERVICE yields the platform ConnectivityManager.
		return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	@Singleton
	@Provides
	com.brilabex.navi.managers.network.ConnectivityManager provideConnectivityManager(ConnectivityManager connectivityManager, AnalyticsLogger logger, @ForApplication Context context) {
		return new ConnectivityManagerImpl(connectivityManager, context);
	}
}
