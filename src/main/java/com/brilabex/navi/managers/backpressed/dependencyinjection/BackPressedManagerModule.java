/*
 * Supplies one back-pressed manager per activity scope, built from the drawer model, and returns
 * that same manager wherever a back-pressed client is requested.
 */
package com.brilabex.navi.managers.backpressed.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.managers.backpressed.BackPressedClient;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.drawer.DrawerModel;

import dagger.Provides;

@dagger.Module
public class BackPressedManagerModule {

	@Provides
	@ActivityScope
	BackPressedManager provideBackPressedManager(DrawerModel drawerModel) {
		return new BackPressedManager(drawerModel);
	}

	/**
	 * Unscoped, but it returns the scoped manager, so clients receive the activity's single
	 * instance.
	 */
	@Provides
	BackPressedClient provideBackPressedClient(BackPressedManager backPressedManager) {
		return backPressedManager;
	}
}
