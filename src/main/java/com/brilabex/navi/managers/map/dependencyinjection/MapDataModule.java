package com.brilabex.navi.managers.map.dependencyinjection;

import com.brilabex.navi.map.CameraDataModel;
import com.brilabex.navi.map.MapDataModel;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * One map model and one camera model for the whole app, so the map keeps its objects and camera
 * when its view is recreated.
 */
@Module
public class MapDataModule {

    @Singleton
    @Provides
    MapDataModel provideMapDataModelImplementation() {
        return new MapDataModel();
    }

    @Singleton
    @Provides
    CameraDataModel provideCameraDataModelImplementation() {
        return new CameraDataModel();
    }
}
