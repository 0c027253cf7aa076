/*
 * Dagger module that builds one singleton PermissionsCheckerImpl from the application context and
 * binds the PermissionsChecker interface to that same object, so both types resolve to one
 * instance.
 */
package com.brilabex.navi.managers.permissions.dependencyinjection;

import android.content.Context;

import com.brilabex.navi.dependencyinjection.utils.ForApplication;
import com.brilabex.navi.managers.permissions.PermissionsChecker;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PermissionsCheckerModule {
	@Singleton
	@Provides
	PermissionsCheckerImpl providePermissionsCheckerImpl(@ForApplication Context context) {
		return new PermissionsCheckerImpl(context);
	}

	@Singleton
	@Provides
	PermissionsChecker providePermissionsChecker(PermissionsCheckerImpl checker) {
		return checker;
	}
}
