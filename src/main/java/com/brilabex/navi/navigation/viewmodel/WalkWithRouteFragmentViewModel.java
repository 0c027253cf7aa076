/*
 * Adapts the shared navigation fragment view model for walking with a route. The constructor
 * passes nearly all dependencies to the parent, switches the vehicle skin to "pedestrian" and
 * waits for the start position. When the start position is ready, it locks the camera on the map
 * centre and sets the zoom. The overrides supply the walking values the parent asks for: the map
 * centre, hidden warnings of type 0, the camera lock movement mode and the route info request
 * code. The constructor takes mapThemeManager only to set the skin; it is not passed to the
 * parent.
 */
package com.brilabex.navi.navigation.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.sdk.map.MapView;

public class WalkWithRouteFragmentViewModel extends NavigationFragmentViewModel {

	public WalkWithRouteFragmentViewModel(@NonNull NavigationManagerClient navigationManager,
										  @NonNull CameraManager cameraManager,
										  @NonNull MapThemeManager mapThemeManager,
										  @NonNull PoiResultManager poiResultManager,
										  @NonNull ViewObjectModel viewObjectModel,
										  @NonNull DrawerModel drawerModel,
										  @NonNull AnalyticsLogger analyticsLogger,
										  @NonNull RestoreRouteManager restoreRouteManager,
										  @NonNull ResourcesManager resourcesManager,
										  @NonNull PersistenceManager persistenceManager,
										  @NonNull MapDataModel mainMapDataModel,
										  @NonNull RealViewNavigationModel realViewNavigationModel,
										  @NonNull Gson gson,
										  @NonNull String realViewNavigationId,
										  boolean open) {
		super(navigationManager, cameraManager, poiResultManager, viewObjectModel, drawerModel, analyticsLogger, restoreRouteManager, resourcesManager, persistenceManager, mainMapDataModel, realViewNavigationModel, gson, realViewNavigationId);

		mapThemeManager.setVehicleSkin("pedestrian");

		// The subscription is kept in the inherited compositeDisposable rather than in a field of
		// this class, and the camera is centred only after the start position signal completes.
		compositeDisposable.add(getStartPositionIsReady(open).subscribe(() -> centerCameraOnStart(cameraManager)));
	}

	private void centerCameraOnStart(CameraManager cameraManager) throws Exception {
		// The centre ratios come from the overrides below, so a landscape screen gets an offset
		// horizontal centre.
		cameraManager.setLockedMapCenter(getHorizontalMapCenter(), getVerticalMapCenter(), true);
		cameraManager.setCameraLockState(2);
		// The zoom is set after the lock state so the locked camera starts at this level.
		cameraManager.setZoomLevel(17);
	}

	@Override
	protected float getHorizontalMapCenter() {
		// Portrait always centres at 0.5, and landscape uses the ratio from
		// calculateMapCenterRatio.
		return resourcesManager.isLandscape() ? calculateMapCenterRatio() : 0.5f;
	}

	@Override
	protected float getVerticalMapCenter() {
		// Vertical centre is fixed at the middle of the map in both orientations.
		return 0.5f;
	}

	@Override
	protected void onMapReady(@NonNull MapView mapView) {
		// Hides warnings of type 0 on the map as soon as it is ready.
		mapView.setWarningsTypeVisibility(0, false);
	}

	@Override
	protected void onCleared(@Nullable MapView mapView) {
		super.onCleared(mapView);
	}

	@Override
	protected int getCameraLockMovementMode() {
		return 1;
	}

	@Override
	protected int getRouteInfoRequestCode() {
		return 8019;
	}
}
