/*
 * Dagger module that binds PeriodicTickManager to a new PeriodicTickManagerImpl, built with no
 * dependencies and held as a singleton.
 */
package com.brilabex.navi.managers.periodictick.dependencyinjection;

import com.brilabex.navi.managers.datetime.PeriodicTickManager;
import com.brilabex.navi.managers.datetime.PeriodicTickManagerImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PeriodicTickModule {
	@Singleton
	@Provides
	PeriodicTickManager providePeriodicTickManager() {
		return new PeriodicTickManagerImpl();
	}
}
