/*
 * Fills RestoreRouteFragment's eight injected fields from Dagger providers. The component builds
 * the injector through create, which forwards to the constructor, and then calls injectMembers.
 * injectMembers resolves each provider once, in declaration order, and writes each value through
 * the matching public static inject method. Those static methods assign the fragment's fields
 * directly, so the fields must stay non-private and in this package, and other injectors can reuse
 * the methods without an instance of this class.
 */
package com.brilabex.navi.map;

import com.google.gson.Gson;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.routescreen.RouterWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestoreRouteFragment_MembersInjector
        implements MembersInjector<RestoreRouteFragment> {
    private final Provider<NavigationManagerClient> navigationManagerClient;

    private final Provider<RestoreRouteManager> restoreRouteManager;

    private final Provider<PositionManagerClient> positionManagerClient;

    /**
     * The field name differs from its RouterWrapper type. The binding is chosen by type, and the
     * name only has to match the fragment's own routeWrapper field, which injectRouteWrapper
     * writes.
     */
    private final Provider<RouterWrapper> routeWrapper;

    private final Provider<CameraManager> cameraManager;

    private final Provider<SettingsManager> settingsManager;

    private final Provider<MapDataModel> mapDataModel;

    /**
     * Supplies the Gson instance the fragment receives. Whether that instance is shared with other
     * classes depends on how the component scopes the Gson binding.
     */
    private final Provider<Gson> gson;

    /**
     * Only stores the providers; nothing is resolved until injectMembers. The parameter order must
     * match the positional call in create.
     */
    public RestoreRouteFragment_MembersInjector(
            Provider<NavigationManagerClient> navigationManagerClient,
            Provider<RestoreRouteManager> restoreRouteManager,
            Provider<PositionManagerClient> positionManagerClient,
            Provider<RouterWrapper> routeWrapper,
            Provider<CameraManager> cameraManager,
            Provider<SettingsManager> settingsManager,
            Provider<MapDataModel> mapDataModel,
            Provider<Gson> gson) {
        this.navigationManagerClient = navigationManagerClient;
        this.restoreRouteManager = restoreRouteManager;
        this.positionManagerClient = positionManagerClient;
        this.routeWrapper = routeWrapper;
        this.cameraManager = cameraManager;
        this.settingsManager = settingsManager;
        this.mapDataModel = mapDataModel;
        this.gson = gson;
    }

    public static MembersInjector<RestoreRouteFragment> create(
            Provider<NavigationManagerClient> navigationManagerClient,
            Provider<RestoreRouteManager> restoreRouteManager,
            Provider<PositionManagerClient> positionManagerClient,
            Provider<RouterWrapper> routeWrapper,
            Provider<CameraManager> cameraManager,
            Provider<SettingsManager> settingsManager,
            Provider<MapDataModel> mapDataModel,
            Provider<Gson> gson) {
        return new RestoreRouteFragment_MembersInjector(navigationManagerClient, restoreRouteManager, positionManagerClient, routeWrapper, cameraManager, settingsManager, mapDataModel, gson);
    }

    @Override
    public void injectMembers(RestoreRouteFragment instance) {
        // Each get here resolves eagerly, unlike the Lazy camera manager handed to MapActivity, so
        // the camera manager is created during this injection. A provider that throws stops the
        // remaining fields from being set.
        injectNavigationManagerClient(instance, navigationManagerClient.get());
        injectRestoreRouteManager(instance, restoreRouteManager.get());
        injectPositionManagerClient(instance, positionManagerClient.get());
        injectRouteWrapper(instance, routeWrapper.get());
        injectCameraManager(instance, cameraManager.get());
        injectSettingsManager(instance, settingsManager.get());
        injectMapDataModel(instance, mapDataModel.get());
        injectGson(instance, gson.get());
    }

    public static void injectNavigationManagerClient(RestoreRouteFragment instance,
            NavigationManagerClient navigationManagerClient) {
        instance.navigationManagerClient = navigationManagerClient;
    }

    public static void injectRestoreRouteManager(RestoreRouteFragment instance,
            RestoreRouteManager restoreRouteManager) {
        instance.restoreRouteManager = restoreRouteManager;
    }

    public static void injectPositionManagerClient(RestoreRouteFragment instance,
            PositionManagerClient positionManagerClient) {
        instance.positionManagerClient = positionManagerClient;
    }

    public static void injectRouteWrapper(RestoreRouteFragment instance,
            RouterWrapper routeWrapper) {
        instance.routeWrapper = routeWrapper;
    }

    public static void injectCameraManager(RestoreRouteFragment instance,
            CameraManager cameraManager) {
        instance.cameraManager = cameraManager;
    }

    public static void injectSettingsManager(RestoreRouteFragment instance,
            SettingsManager settingsManager) {
        instance.settingsManager = settingsManager;
    }

    public static void injectMapDataModel(RestoreRouteFragment instance,
            MapDataModel mapDataModel) {
        instance.mapDataModel = mapDataModel;
    }

    /**
     * Like the other static inject methods, it performs only the field write, so it can also be
     * called directly to put a chosen Gson on the fragment.
     */
    public static void injectGson(RestoreRouteFragment instance, Gson gson) {
        instance.gson = gson;
    }
}
