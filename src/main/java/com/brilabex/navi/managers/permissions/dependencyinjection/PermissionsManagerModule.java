/*
 * Dagger module that provides an activity-scoped PermissionsManager through the activity's
 * ViewModel store. An existing PermissionsManagerImpl in that store is reused, and the anonymous
 * factory runs only when none exists yet. The instance is then re-bound to the given activity.
 */
package com.brilabex.navi.managers.permissions.dependencyinjection;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.permissions.PermissionsManagerImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class PermissionsManagerModule {
	@ActivityScope
	@Provides
	PermissionsManager providePermissionsManager(AppCompatActivity activity, PermissionsCheckerImpl checker) {
		PermissionsManagerImpl manager = ViewModelProviders.of(activity, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				//noinspection unchecked
				return (T) new PermissionsManagerImpl(checker);
			}
		}).get(PermissionsManagerImpl.class);
		// Binding again on every provide points the weak reference at the current activity, so
		// requests reach it rather than an earlier one.
		manager.bind(activity);
		return manager;
	}
}
