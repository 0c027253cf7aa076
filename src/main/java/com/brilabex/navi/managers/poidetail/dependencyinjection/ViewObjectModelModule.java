/*
 * Binds ViewObjectModel to a new ViewObjectModelImpl, scoped as a singleton so that consumers in
 * one component share it.
 */
package com.brilabex.navi.managers.poidetail.dependencyinjection;

import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.poidetail.model.ViewObjectModelImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ViewObjectModelModule {

	@Singleton
	@Provides
	ViewObjectModel provideViewObjectModel() {
		return new ViewObjectModelImpl();
	}
}
