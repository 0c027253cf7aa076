/*
 * Supplies two activity-scoped views of the bound Activity: its base Context, qualified with
 * ForActivity, and the same object cast to AppCompatActivity.
 */
package com.brilabex.navi.dependencyinjection;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.dependencyinjection.utils.ForActivity;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class ActivityContextModule {
	@Provides
	@ForActivity
	@ActivityScope
	static Context provideBaseContext(Activity activity) {
		return activity.getBaseContext();
	}

	@Provides
	@ActivityScope
	static AppCompatActivity provideAppCompatActivity(Activity activity) {
		// Throws ClassCastException when the bound Activity does not extend AppCompatActivity.
		return (AppCompatActivity) activity;
	}
}
