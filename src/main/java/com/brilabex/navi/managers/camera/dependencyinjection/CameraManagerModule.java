/*
 * Dagger module that binds CameraManager to CameraManagerImpl, built from the graph's
 * CameraDataModel and SettingsManager.
 */
package com.brilabex.navi.managers.camera.dependencyinjection;

import androidx.annotation.NonNull;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.camera.CameraManagerImpl;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.CameraDataModel;

import dagger.Provides;

@dagger.Module
public class CameraManagerModule {

	/**
	 * ActivityScope keeps one instance for the lifetime of the activity component that holds this
	 * binding.
	 */
	@ActivityScope
	@Provides
	CameraManager provideCameraManager(@NonNull CameraDataModel cameraModel, @NonNull SettingsManager settingsManager) {
		return new CameraManagerImpl(cameraModel, settingsManager);
	}

}
