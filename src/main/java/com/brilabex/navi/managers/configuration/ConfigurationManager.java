/*
 * Contract for applying orientation and fullscreen settings to an activity; as a
 * DefaultLifecycleObserver it receives lifecycle callbacks such as onStart and onStop.
 */
package com.brilabex.navi.managers.configuration;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;

public interface ConfigurationManager extends DefaultLifecycleObserver {

	void checkForConfigurationUpdates();

	int getOrientationMode();

	void onActivityWindowHasFocus(@NonNull Activity activity);
}
