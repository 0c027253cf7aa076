/*
 * Drives the map fragment while a route is navigated, building on NavigationFragmentViewModel. The
 * navigate state follows the scout view-mode stream (SCOUT_SCREEN or NAVIGATION). It enters
 * POR_SCREEN on preview, saving camera lock and real-view state, and leaves it on exit, restoring
 * both. Two-finger clicks and scale gestures call switchToResumeScreen. Settings keys 34 and 5 are
 * observed to retilt the camera and to attach or detach the auto-close listener. Subscriptions go
 * into the inherited compositeDisposable or the local disposables, and onCleared disposes the
 * local ones and unregisters every listener it added.
 */
package com.brilabex.navi.navigation.viewmodel;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.brilabex.kit.dashcam.managers.DashcamFragmentManager;
import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.navi.feature.BrilabexFeatures;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.models.ScoutComputeModel;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.state.NavigateState;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.utils.AutoCloseCountDownTimer;
import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.CameraState;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.map.mapgesturesdetector.MapGesturesDetector;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class DriveWithRouteFragmentViewModel extends NavigationFragmentViewModel
		implements SettingsManager.OnSettingsChangedListener
{

	// camera car projection in 2D and autoclose dialog setting keys
	private static final List<Integer> observedSettingKeys =
			Collections.unmodifiableList(Arrays.asList(34, 5));
	/**
	 * Holds only the camera-state fetch started on entering POR preview; it is disposed in
	 * onCleared.
	 */
	@NonNull
	private final CompositeDisposable disposables = new CompositeDisposable();

	@NonNull
	private final DashcamFragmentManager dashcamFragmentManager;
	@NonNull
	private final SettingsManager settingsManager;
	@NonNull
	private final AutoCloseCountDownTimer autoCloseTimer;
	/**
	 * Tracks whether autoCloseListener is registered with the timer, so that onCleared unregisters
	 * it only when it was added.
	 */
	private boolean autoCloseEnabled;

	public DriveWithRouteFragmentViewModel(@NonNull NavigationManagerClient navigationManagerClient,
										   @NonNull CameraManager cameraManager,
										   @NonNull SettingsManager settingsManager,
										   @NonNull MapThemeManager mapThemeManager,
										   @NonNull AutoCloseCountDownTimer autoCloseTimer,
										   @NonNull PoiResultManager poiResultManager,
										   @NonNull ViewObjectModel viewObjectModel,
										   @NonNull DrawerModel drawerModel,
										   @NonNull ScoutComputeModel scoutComputeModel,
										   @NonNull AnalyticsLogger logger,
										   @NonNull RestoreRouteManager restoreRouteManager,
										   @NonNull ResourcesManager resourcesManager,
										   @NonNull PersistenceManager persistenceManager,
										   @NonNull MapDataModel mapDataModel,
										   @NonNull PositionManagerClient positionManagerClient,
										   @NonNull DashcamFragmentManager dashcamFragmentManager,
										   @NonNull RealViewNavigationModel realViewNavigationModel,
										   @NonNull Gson gson,
										   @NonNull String deviceId,
										   boolean openCardOnStart)
	{
		super(navigationManagerClient, cameraManager, poiResultManager, viewObjectModel, drawerModel, logger,
		      restoreRouteManager, resourcesManager, persistenceManager, mapDataModel, realViewNavigationModel, gson,
		      deviceId);
		this.dashcamFragmentManager = dashcamFragmentManager;
		this.settingsManager = settingsManager;
		this.autoCloseTimer = autoCloseTimer;

		// Navigation state
		compositeDisposable.add(
				scoutComputeModel.observeScoutViewMode()
								 .subscribe(this::onScoutModeChanged,
								            Timber::e));

		mapThemeManager.setVehicleSkin("car");

		// Camera lock state
		compositeDisposable.add(getStartPositionIsReady(openCardOnStart).subscribe(() -> lockCameraToMapCenter(cameraManager)));

		// Read once here; afterwards only settings key 5 updates it, in onPreferenceChanged.
		autoCloseEnabled = settingsManager.isAutocloseDialogEnabled();
		if (isAutoCloseEnabled())
		{
			autoCloseTimer.registerListener(autoCloseListener);
		}
		this.settingsManager.registerSettingsChangeListener(this, observedSettingKeys);

		// Every driving-state emission is checked, but only true ones start the dashcam, and only
		// when the dashcam feature is active.
		compositeDisposable.add(positionManagerClient.isDriving()
												  .subscribe(this::autostartDashcamIfAllowed));
	}

	private void onScoutModeChanged(Boolean scoutMode) throws Exception
	{
		// true selects SCOUT_SCREEN and false returns to NAVIGATION.
		setNavigateState(scoutMode ? NavigateState.SCOUT_SCREEN : NavigateState.NAVIGATION);
	}

	private void lockCameraToMapCenter(CameraManager cameraManager) throws Exception
	{
		// Uses the center ratios defined below; for example, in portrait without real-view the
		// locked center is (0.5, 0.25).
		cameraManager.setLockedMapCenter(getHorizontalMapCenter(), getVerticalMapCenter(), true);
		cameraManager.setCameraLockState(0);
	}

	protected boolean isAutoCloseEnabled()
	{
		return autoCloseEnabled;
	}

	public boolean onCurrentSpeedLongClicked()
	{
		// A long click on the speed toggles the route preview; returning true consumes the click.
		setRoutePreviewShown(!isRoutePreviewShown());
		return true;
	}

	public void onPorPreviewModeChanged(boolean porPreview)
	{
		if (porPreview)
		{
			isMapUnlocked();
		}
		else
		{
			exitPorPreview();
		}
	}

	private void isMapUnlocked()
	{
		// Skipped when already in POR_SCREEN, so a second preview request does not store the
		// camera and real-view state again.
		if (getNavigateState() != NavigateState.POR_SCREEN)
		{
			// The state only changes once the current camera state is emitted; on error it is
			// logged and the navigate state stays as it was.
			disposables.add(fetchCurrentCameraState().subscribe(this::saveLockedCameraState, Timber::e));
		}
	}

	private void saveLockedCameraState(CameraState cameraState) throws Exception
	{
		cameraManager.setCameraLockState(4);
		setNavigateState(NavigateState.POR_SCREEN);

		storeRealViewState();
	}

	private void exitPorPreview()
	{
		// Only acts when in POR_SCREEN, so camera and real-view state are restored once per
		// preview.
		if (getNavigateState() == NavigateState.POR_SCREEN)
		{
			// Camera lock and real-view are restored before the state returns to NAVIGATION.
			applyLockedCameraState();
			restoreRealViewState();
			setNavigateState(NavigateState.NAVIGATION);
		}
	}

	private void updateCameraTilt()
	{
		// The 2D projection setting selects tilt 0; otherwise tilt 1 is used.
		if (settingsManager.isCameraCarProjectionIn2D())
		{
			cameraManager.setTilt(0);
		}
		else
		{
			cameraManager.setTilt(1);
		}
	}

	@Override
	protected void onMapReady(@NonNull MapView mapView)
	{
		mapView.setWarningsTypeVisibility(0, true);
	}

	@SuppressLint("SwitchIntDef")
	@Override
	public void onPreferenceChanged(int key)
	{
		// Key 5 is the auto-close dialog setting and key 34 the 2D camera projection, matching
		// observedSettingKeys; other keys are ignored.
		switch (key)
		{
			case 5:
				autoCloseEnabled = settingsManager.isAutocloseDialogEnabled();
				if (isAutoCloseEnabled())
				{
					autoCloseTimer.registerListener(autoCloseListener);
				}
				else
				{
					autoCloseTimer.unregisterListener(autoCloseListener);
				}
				break;
			case 34:
				updateCameraTilt();
				// Both the live camera and the last locked camera state get the new tilt.
				updateLastLockedCameraStateTilt();
				break;
		}
	}

	@Override
	public void onMovementModeChanged(@Camera.MovementMode int movementMode)
	{
		// While in the POR or scout screens, movement mode changes are not passed to the base
		// class.
		if (getNavigateState() != NavigateState.POR_SCREEN && getNavigateState() != NavigateState.SCOUT_SCREEN)
		{
			super.onMovementModeChanged(movementMode);
		}
	}

	@Override
	protected int getCameraLockMovementMode()
	{
		// Enabled real-view selects movement mode 1; any other real-view state selects 2.
		return realViewNavigationModel.getRealViewNavigationState() == RealViewNavigationModel.State.ENABLED ? 1 : 2;
	}

	@Override
	protected void onTwoFingersClick()
	{
		switchToResumeScreen();
	}

	@Override
	protected boolean onScale(MapGesturesDetector detector)
	{
		// Switches screens before the base class handles the scale, then returns the base result.
		switchToResumeScreen();
		return super.onScale(detector);
	}

	@Override
	protected void onCleared(@Nullable MapView mapView)
	{
		super.onCleared(mapView);
		// Runs after base cleanup and marks real-view as destroyed for this fragment.
		realViewNavigationModel.setRealViewNavigationState(RealViewNavigationModel.State.DESTROYED);
		if (isAutoCloseEnabled())
		{
			autoCloseTimer.unregisterListener(autoCloseListener);
		}
		settingsManager.unregisterSettingsChangeListener(this, observedSettingKeys);

		disposables.dispose();
	}

	@Override
	protected float getVerticalMapCenter()
	{
		// With real-view enabled the center is (0.5, 0); otherwise landscape gives vertical 0.3
		// and portrait 0.25.
		if (realViewNavigationModel.getRealViewNavigationState() == RealViewNavigationModel.State.ENABLED)
		{
			return 0.f;
		}

		return resourcesManager.isLandscape() ? 0.3f : 0.25f;
	}

	@Override
	protected float getHorizontalMapCenter()
	{
		if (realViewNavigationModel.getRealViewNavigationState() == RealViewNavigationModel.State.ENABLED)
		{
			return 0.5f;
		}

		// Only landscape without real-view takes a computed horizontal ratio; otherwise it stays
		// 0.5.
		return resourcesManager.isLandscape() ? calculateMapCenterRatio() : 0.5f;
	}

	private void autostartDashcamIfAllowed(boolean isDriving)
	{
		if (!isDriving)
		{
			return;
		}

		if (!BrilabexFeatures.FEATURE_DASHCAM.isActive())
		{
			return;
		}

		dashcamFragmentManager.autostartDashcam();
	}

	@Override
	protected int getRouteInfoRequestCode()
	{
		// Fixed request code handed to the base class for route info requests from this fragment.
		return 8018;
	}
}
