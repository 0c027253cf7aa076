/*
 * Supplies the application Context and Resources, both tagged @ForApplication and @Singleton, so
 * each is built once per component from the bound Application and handed to every @ForApplication
 * request.
 */
package com.brilabex.navi.dependencyinjection;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.brilabex.navi.dependencyinjection.utils.ForApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public abstract class ApplicationContextModule {
	@Provides
	@Singleton
	@ForApplication
	static Context provideApplicationContext(Application application) {
		return application.getApplicationContext();
	}

	@Provides
	@Singleton
	@ForApplication
	static Resources provideResources(Application application) {
		return application.getResources();
	}
}
