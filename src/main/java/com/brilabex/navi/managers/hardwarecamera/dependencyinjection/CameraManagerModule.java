/*
 * Binds CameraManager to whatever CameraManager.getInstance returns for the Context qualified
 * @ForApplication, held as a @Singleton in the component.
 */
package com.brilabex.navi.managers.hardwarecamera.dependencyinjection;

import android.content.Context;

import com.brilabex.kit.cameraview.managers.CameraManager;
import com.brilabex.navi.dependencyinjection.utils.ForApplication;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class CameraManagerModule {
    @Singleton
    @Provides
    CameraManager provideCameraManager(@ForApplication Context context) {
        return CameraManager.getInstance(context);
    }
}
