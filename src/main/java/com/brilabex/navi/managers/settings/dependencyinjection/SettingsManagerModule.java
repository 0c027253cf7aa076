/*
 * Supplies the app's single SettingsManager to dependency injection, built from the
 * application-scoped Context.
 */
package com.brilabex.navi.managers.settings.dependencyinjection;

import android.content.Context;
import android.preference.PreferenceManager;

import com.brilabex.navi.dependencyinjection.utils.ForApplication;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.settings.SettingsManagerImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class SettingsManagerModule
{

	@Provides
	@Singleton
	SettingsManager provideSettingsManager(@ForApplication Context context)
	{
		// The implementation reads and writes the default SharedPreferences of that same context,
		// so saved values outlive the process.
		return new SettingsManagerImpl(context, PreferenceManager.getDefaultSharedPreferences(context));
	}
}
