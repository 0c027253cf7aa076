/*
 * Sets MapFragment's mapDataModel and cameraModel fields from two Dagger providers. injectMembers
 * resolves both, the map data model first, and writes them straight to the fragment's
 * package-visible fields through the two static inject methods.
 */
package com.brilabex.navi.map;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
    private final Provider<MapDataModel> mapDataModel;

    private final Provider<CameraDataModel> cameraModel;

    public MapFragment_MembersInjector(Provider<MapDataModel> mapDataModel,
            Provider<CameraDataModel> cameraModel) {
        this.mapDataModel = mapDataModel;
        this.cameraModel = cameraModel;
    }

    public static MembersInjector<MapFragment> create(Provider<MapDataModel> mapDataModel,
            Provider<CameraDataModel> cameraModel) {
        return new MapFragment_MembersInjector(mapDataModel, cameraModel);
    }

    @Override
    public void injectMembers(MapFragment instance) {
        injectMapDataModel(instance, mapDataModel.get());
        injectCameraModel(instance, cameraModel.get());
    }

    /**
     * Public and static, so another injector can set this field without creating a
     * MapFragment_MembersInjector.
     */
    public static void injectMapDataModel(MapFragment instance, MapDataModel mapDataModel) {
        instance.mapDataModel = mapDataModel;
    }

    public static void injectCameraModel(MapFragment instance, CameraDataModel cameraModel) {
        instance.cameraModel = cameraModel;
    }
}
