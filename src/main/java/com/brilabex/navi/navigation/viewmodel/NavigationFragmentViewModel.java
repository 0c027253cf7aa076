/*
 * Drives the navigation screen: it keeps the drawn route in step with the navigation client, turns
 * results from other screens into waypoint edits or outgoing signals, and switches between a
 * follow mode and a free-map mode. navigateState is the shared switch: 0 follows using the saved
 * lockedCameraState, while 1 lets map taps query objects and makes back return to 0. Leaving mode
 * 0 snapshots the camera and sets RealView to DESTROYED. Returning applies that snapshot and
 * re-enables RealView if it was on. Subclasses supply the route request code, the map centre
 * fractions, the lock movement mode and a map-ready hook. The fragment observes the exposed
 * streams and drives onResume, onPause and onCleared.
 */
package com.brilabex.navi.navigation.viewmodel;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.Bindable;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.navi.analytics.JourneyAttributeProvider;
import com.brilabex.navi.favorites.FavoritesResult;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.viewmodel.BaseMapFragmentViewModel;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.routescreen.results.RouteResult;
import com.brilabex.navi.search.SearchResult;
import com.brilabex.navi.utils.AutoCloseCountDownTimer;
import com.brilabex.navi.utils.PoiDataExtensionsKt;
import com.brilabex.navi.utils.RoutePlanUtilsKt;
import com.brilabex.navi.utils.rx.RxUtils;
import com.brilabex.navi.utils.rx.SignalingCompletable;
import com.brilabex.navi.utils.rx.SignalingObservable;
import com.brilabex.navi.waypoint.WaypointPayload;
import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.CameraState;
import com.brilabex.sdk.map.MapAnimation;
import com.brilabex.sdk.map.MapCenter;
import com.brilabex.sdk.map.MapCenterSettings;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.map.mapgesturesdetector.MapGesturesDetector;
import com.brilabex.sdk.map.mapgesturesdetector.listener.MapGestureAdapter;
import com.brilabex.sdk.map.object.MapRoute;
import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RoutePlan;
import com.brilabex.sdk.route.Waypoint;
import com.brilabex.sdk.rx.navigation.RxRouteDemonstrateSimulator;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import timber.log.Timber;

/**
 * Registers itself as a route-changed and waypoint-passed listener from construction until
 * onCleared, but only when a route existed at construction; it is a camera mode listener only
 * between onResume and onPause.
 */
public abstract class NavigationFragmentViewModel extends BaseMapFragmentViewModel implements Camera.ModeChangedListener,
		NavigationManager.OnRouteChangedListener, NavigationManager.OnWaypointPassedListener {

	/**
	 * Last rotation mode reported by the camera; while null, saveLockedCameraState keeps the mode
	 * of the current camera state instead.
	 */
	@Nullable
	@Camera.RotationMode
	private Integer rotationMode;

	/**
	 * Camera snapshot taken when leaving follow mode or when pausing in it; applyLockedCameraState
	 * does nothing while it is null, so a resume before any snapshot leaves the camera alone.
	 */
	@Nullable
	private CameraState lockedCameraState = null;
	/**
	 * 0 is follow mode and 1 is free-map mode (see isMapUnlocked); change it only through
	 * setNavigateState so bound views refresh.
	 */
	private int navigateState = 0;
	/**
	 * Latest countdown value from autoCloseListener, exposed through getAutoCloseTick.
	 */
	private int autoCloseTick;
	private boolean routePreviewShown = false;
	/**
	 * True while the demo simulator reports state 3; onFinishReached ignores arrival during that
	 * time.
	 */
	private boolean demonstrationActive = false;

	/**
	 * Whether RealView was ENABLED when storeRealViewState shut it down, so that
	 * restoreRealViewState knows to turn it back on.
	 */
	private boolean realViewWasEnabled = false;

	/**
	 * Kept so onPause can remove the same instance that onResume added.
	 */
	private MapGestureAdapter mapGestureListener;
	/**
	 * Padding used when fitting a bounding box to the map; all four stay 0 until
	 * onMapMarginChanged is called.
	 */
	private int mapMarginLeft;
	private int mapMarginTop;
	private int mapMarginRight;
	private int mapMarginBottom;

	/**
	 * Emits the request code the fragment should use to open route info; the subjects below
	 * likewise relay one-off events to the fragment.
	 */
	@NonNull
	private final SignalingObservable<Integer> routeInfoSubject = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<RxUtils.Notification> routeCanceledSubject = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<RxUtils.Notification> exitDialogSubject = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<PoiData> newDestinationSubject = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<PoiData> assignAsStartSubject = new SignalingObservable<>();
	/**
	 * Completes when the finish is reached, or fails during construction if no route is available.
	 */
	@NonNull
	private final SignalingCompletable routeFinishedSignal = new SignalingCompletable();
	@NonNull
	private final SignalingObservable<String> routeBriefJsonSubject = new SignalingObservable<>();
	/**
	 * Holds every subscription made here, including the ones added on each resume and pause; all
	 * are disposed only in onCleared.
	 */
	@NonNull
	protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

	@NonNull
	private final MapDataModel mapDataModel;

	@NonNull
	private final AnalyticsLogger analyticsLogger;

	@NonNull
	private final NavigationManagerClient navigationManagerClient;
	@NonNull
	protected final CameraManager cameraManager;
	@NonNull
	private final DrawerModel drawerModel;

	@NonNull
	private final RestoreRouteManager restoreRouteManager;
	@NonNull
	final ResourcesManager resourcesManager;
	@NonNull
	protected final RealViewNavigationModel realViewNavigationModel;

	@NonNull
	private final Gson gson;

	@NonNull
	private final String routeDemonstrateId;

	@NonNull
	final AutoCloseCountDownTimer.ListenerAdapter autoCloseListener;

	@Retention(RetentionPolicy.SOURCE)
	public @interface MapInfo {
		int INACCURATE_GPS = 0;
		int CURRENT_STREET = 1;
		int ROUTE_PREVIEW = 2;
	}

	@SuppressLint("RxLeakedSubscription")
	NavigationFragmentViewModel(@NonNull NavigationManagerClient navigationManagerClient,
								@NonNull CameraManager cameraManager,
								@NonNull PoiResultManager poiResultManager,
								@NonNull ViewObjectModel viewObjectModel,
								@NonNull DrawerModel drawerModel,
								@NonNull AnalyticsLogger analyticsLogger,
								@NonNull RestoreRouteManager restoreRouteManager,
								@NonNull ResourcesManager resourcesManager,
								@NonNull PersistenceManager persistenceManager,
								@NonNull MapDataModel mapDataModel,
								@NonNull RealViewNavigationModel realViewNavigationModel,
								@NonNull Gson gson,
								@NonNull String routeDemonstrateId) {
		super(mapDataModel, poiResultManager, viewObjectModel);

		this.mapDataModel = mapDataModel;
		this.analyticsLogger = analyticsLogger;
		this.navigationManagerClient = navigationManagerClient;
		this.cameraManager = cameraManager;
		this.drawerModel = drawerModel;
		this.restoreRouteManager = restoreRouteManager;
		this.resourcesManager = resourcesManager;
		this.realViewNavigationModel = realViewNavigationModel;
		this.gson = gson;
		this.routeDemonstrateId = routeDemonstrateId;

		// Looked up by the same routeDemonstrateId that getStartPositionIsReady uses, so both work
		// with one simulator.
		RxRouteDemonstrateSimulator routeDemonstrateSimulator = navigationManagerClient.getRouteDemonstrateSimulator(routeDemonstrateId);
		compositeDisposable.add(routeDemonstrateSimulator.getState()
				.subscribe(simState -> {
					switch (simState) {
						case 3:
							demonstrationActive = true;
							break;
						// State 4 restarts the simulator and then falls through into default, so
						// demonstrationActive still ends up false.
						case 4:
							routeDemonstrateSimulator.start();
						default:
							demonstrationActive = false;
							break;
					}
					// Every state except 0 shows the route preview, including 4 and any value not
					// listed above.
					setRoutePreviewShown(simState != 0);
				}));

		// On each tick the bindable value is updated; when the countdown ends, the shown object is
		// cleared and the screen returns to follow mode, which does nothing if it is already in
		// mode 0.
		autoCloseListener = new AutoCloseCountDownTimer.ListenerAdapter() {

			@Override
			public void onAutoClose(int tick) {
				autoCloseTick = tick;
				notifyPropertyChanged(52);
			}

			@Override
			public void onAutoCloseFinished() {
				viewObjectModel.clearViewObject();
				switchToNavigation();
			}
		};

		// Without a route, only the simulator and timer wiring above is set up:
		// routeFinishedSignal fails at once, and no navigation listeners or result streams are
		// registered.
		RouteInfo currentNavigationRoute = navigationManagerClient.getCurrentRoute();
		if (currentNavigationRoute == null) {
			routeFinishedSignal.onError(new IllegalStateException("No route available for navigation"));
		} else {
			navigationManagerClient.addOnRouteChangedListener(this);
			navigationManagerClient.addOnWaypointPassedListener(this);

			ActionResultManager actionResultManager = ActionResultManager.INSTANCE;
			// Search and favourite results are merged into (resultCode, poi) pairs; entries
			// without data (null for search, the EMPTY instance for favourites) are dropped first,
			// so extractMapView always receives a POI.
			compositeDisposable.add(Observable.merge(
					actionResultManager.<SearchResult<PoiData>>getResultObservableFor(8007)
							.filter(NavigationFragmentViewModel::hasResultData)
							.map(NavigationFragmentViewModel::toResultPair),
					actionResultManager.<FavoritesResult<PoiData>>getResultObservableFor(8010)
							.filter(NavigationFragmentViewModel::hasPoiData)
							.map(NavigationFragmentViewModel::toFavoritePair))
					.subscribe(this::extractMapView));
			// The favourites stream is read a second time, independently of the merge above: every
			// result with code -1 is relayed as route brief JSON.
			compositeDisposable.add(actionResultManager.<FavoritesResult>getResultObservableFor(8010)
					.filter(NavigationFragmentViewModel::isResultOk)
					.subscribe(this::onRouteBriefReceived));
			compositeDisposable.add(actionResultManager.<RouteResult>getResultObservableFor(getRouteInfoRequestCode())
					.subscribe(this::handleRouteResult));
			compositeDisposable.add(realViewNavigationModel.observeRealViewNavigationState()
					.subscribe(this::handleRealViewState));

			// Marks navigation as started in persistence and logs a journey start for the current
			// route.
			persistenceManager.setNavigationStarted(true);
			analyticsLogger.track("journey", new JourneyAttributeProvider(currentNavigationRoute, "started"));
		}
	}

	private static boolean hasResultData(@NonNull SearchResult result) {
		return result.getData() != null;
	}

	@NonNull
	private static Pair<Integer, PoiData> toResultPair(@NonNull SearchResult<PoiData> result) {
		return new Pair<>(result.getResultCode(), result.getData());
	}

	private static boolean hasPoiData(@NonNull FavoritesResult result) {
		return result.getData() != PoiData.EMPTY;
	}

	@NonNull
	private static Pair<Integer, PoiData> toFavoritePair(@NonNull FavoritesResult<PoiData> result) {
		return new Pair<>(result.getResultCode(), result.getData());
	}

	/**
	 * Code 4 goes to newDestinationResult, 5 toggles the POI as a waypoint, and 6 goes to
	 * assignAsStartResult; any other code is ignored.
	 */
	private void extractMapView(@NonNull Pair<Integer, PoiData> resultPair) {
		switch (resultPair.first) {
			case 4:
				newDestinationSubject.onNext(resultPair.second);
				break;

			case 5:
				addOrRemoveWaypoint(resultPair.second);
				break;

			case 6:
				assignAsStartSubject.onNext(resultPair.second);
				break;
		}
	}

	/**
	 * -1 is the only code that passes this filter.
	 */
	private static boolean isResultOk(@NonNull FavoritesResult result) {
		return result.getResultCode() == -1;
	}

	private void onRouteBriefReceived(@NonNull FavoritesResult result) {
		((SignalingObservable) routeBriefJsonSubject).onNext(result.getData());
	}

	/**
	 * ENABLED sets mode 0 without reapplying the camera snapshot; DISABLED clears the remembered
	 * flag, so a later switchToNavigation will not turn RealView back on.
	 */
	private void handleRealViewState(@NonNull RealViewNavigationModel.State state) {
		if (state.equals(RealViewNavigationModel.State.ENABLED)) {
			setNavigateState(0);
		} else if (state.equals(RealViewNavigationModel.State.DISABLED)) {
            if (realViewWasEnabled) {
                realViewWasEnabled = false;
            }
        }
	}

	/**
	 * The POI counts as already on the route if a type-2 waypoint has the same original position;
	 * if so it is removed, otherwise it is added with a payload built from the POI.
	 */
	private void addOrRemoveWaypoint(@NonNull PoiData poiData) {
		RoutePlan routePlan = null;
		boolean contains = false;
		for (Waypoint waypoint : navigationManagerClient.getCurrentRouteWaypoints()) {
			if (waypoint.getType() == 2 && waypoint.getOriginalPosition().equals(poiData.getCoordinates())) {
				contains = true;
				break;
			}
		}

		if (contains) {
			routePlan = RoutePlanUtilsKt.removeWaypointFromRoute(navigationManagerClient, poiData.getCoordinates());
		} else {
			WaypointPayload payload = PoiDataExtensionsKt.toWaypointPayload(poiData);
			routePlan = RoutePlanUtilsKt.addWaypointToRoute(navigationManagerClient, poiData.getCoordinates(), payload, gson);
		}

		// A null plan leaves navigation and mode untouched. Otherwise the screen enters mode 1
		// with camera lock state 4, and once the new route is set the camera fits its bounds; a
		// failure is only logged.
		if (routePlan != null) {
			setNavigateState(1);

			cameraManager.setCameraLockState(4);

			compositeDisposable.add(navigationManagerClient.setRouteForNavigation(routePlan)
					.subscribe(this::fitCameraToRoute, Timber::e));
		}
	}

	private void fitCameraToRoute(RouteInfo routeInfo) {
		cameraManager.setMapRectangle(routeInfo.getBoundingBox(), mapMarginLeft, mapMarginTop, mapMarginRight, mapMarginBottom, true);
	}

	/**
	 * Used both to subscribe to route results and, through onRouteInfoClick, to open route info,
	 * so the code that is opened and the code that is listened for always match.
	 */
	protected abstract int getRouteInfoRequestCode();

	public void onRouteInfoClick() {
		routeInfoSubject.onNext(getRouteInfoRequestCode());
	}

	/**
	 * A non-zero code that comes with a route redraws the client's current route rather than the
	 * returned one; anything else deletes the saved route, stops navigation and fires
	 * routeCanceled.
	 */
	private void handleRouteResult(@NonNull RouteResult routeResult) {
		RouteInfo routeInfo = routeResult.getRouteInfo();

		if (routeResult.getResultCode() != 0 && routeInfo != null) {
			onRouteChanged(navigationManagerClient.getCurrentRoute());
		} else {
			restoreRouteManager.deleteRoute();

			navigationManagerClient.stopNavigation();
			routeCanceledSubject.onNext(RxUtils.Notification.INSTANCE);
		}
	}

	/**
	 * Every resume subscribes to the map again to attach a fresh gesture listener, and it
	 * reapplies the locked camera only when in follow mode.
	 */
	@Override
	public void onResume(@NonNull LifecycleOwner owner) {
		compositeDisposable.add(getMap()
				.subscribe(this::attachGestureListener));

		cameraManager.addModeChangedListener(this);
		if (getNavigateState() == 0) {
			applyLockedCameraState();
		}
	}

	/**
	 * onMapReady runs before the listener is attached, and it runs again on every resume.
	 */
	private void attachGestureListener(MapView mapView) {
		onMapReady(mapView);

		mapView.addMapGestureListener(mapGestureListener = new MapGestureAdapter() {
			@Override
			public boolean onMapClicked(MotionEvent motionEvent, boolean isLongClick) {
				// Short taps depend on the mode: in mode 1 they query objects at the point,
				// otherwise they go to onLockedMapClick. Long clicks go to onTwoFingersClick. The
				// adapter's own result is returned in every case.
				if (!isLongClick) {
					if (isMapUnlocked()) {
						onUnlockedMapClick(mapView, motionEvent);
					} else {
						onLockedMapClick();
					}
				} else {
					onTwoFingersClick();
				}
				return super.onMapClicked(motionEvent, isLongClick);
			}

			@Override
			public boolean onScale(@NonNull MapGesturesDetector scaleGestureDetector) {
				return NavigationFragmentViewModel.this.onScale(scaleGestureDetector);
			}
		});
	}

	/**
	 * Removes the instance stored by the most recent attachGestureListener call.
	 */
	private void detachGestureListener(MapView mapView) {
		mapView.removeMapGestureListener(mapGestureListener);
	}

	protected abstract void onMapReady(@NonNull MapView mapView);


	/**
	 * Subclass hooks: both click hooks do nothing by default, and onScale returns false.
	 */
	protected void onLockedMapClick() {

	}

	protected void onTwoFingersClick() {

	}

	protected boolean onScale(@NonNull MapGesturesDetector scaleGestureDetector) {
		return false;
	}

	/**
	 * When simulating, completes on the first simulated position and discards that position;
	 * otherwise it completes at once. If the simulator never emits, it never completes.
	 */
	protected Completable getStartPositionIsReady(boolean simulateRoute) {
		return simulateRoute ?
			navigationManagerClient.getRouteDemonstrateSimulator(routeDemonstrateId)
				.getSimulatedPosition()
				.firstElement()
				.ignoreElement() :
			Completable.complete();
	}

	/**
	 * This view model is passed as the receiver for the objects found at the tap coordinates.
	 */
	protected void onUnlockedMapClick(MapView mapView, MotionEvent motionEvent) {
		mapView.requestObjectsAtPoint(motionEvent.getX(), motionEvent.getY(), this);
	}

	private boolean isMapUnlocked() {
		return navigateState == 1;
	}

	/**
	 * Returns true after leaving mode 1; otherwise the result is whatever exitDialogSubject.onNext
	 * returns.
	 */
	public boolean onBackPressed() {
		if (navigateState == 1) {
			switchToNavigation();
			return true;
		}
		return exitDialogSubject.onNext(RxUtils.Notification.INSTANCE);
	}

	public void navigationIconClick() {
		drawerModel.openDrawer();
	}

	@Bindable
	public View.OnClickListener getOnInstructionClick() {
		return this::replayLastInstruction;
	}

	private void replayLastInstruction(@SuppressWarnings("unused") View view) {
		navigationManagerClient.replayLastAudioInstruction();
	}

	@Camera.MovementMode
	protected abstract int getCameraLockMovementMode();

	/**
	 * Detaches the gesture listener and, in follow mode, snapshots the camera so the next resume
	 * can restore it; saving happens inside fetchCurrentCameraState, so the subscriber itself is
	 * empty.
	 */
	@Override
	public void onPause(@NonNull LifecycleOwner owner) {
		compositeDisposable.add(getMap()
				.subscribe(this::detachGestureListener));

		cameraManager.removeModeChangedListener(this);
		if (getNavigateState() == 0) {
			compositeDisposable.add(fetchCurrentCameraState().subscribe(cameraState -> { }, Timber::e));
		}
	}

	public void onResumeButtonClicked(@SuppressWarnings("unused") View view) {
		switchToNavigation();
	}

	/**
	 * Movement mode 0 from the camera switches the screen to free-map mode.
	 */
	@Override
	public void onMovementModeChanged(@Camera.MovementMode int movementMode) {
		if (movementMode == 0) {
			switchToResumeScreen();
		}
	}

	/**
	 * Acts only from mode 0. The state changes to 1 before the snapshot arrives; if fetching the
	 * camera state fails, onCameraStateError sets it back to 0.
	 */
	protected void switchToResumeScreen() {
		if (navigateState == 0) {
			setNavigateState(1);

			compositeDisposable.add(fetchCurrentCameraState()
					.subscribe(this::onCameraStateReady, this::onCameraStateError));

			storeRealViewState();
		}
	}

	/**
	 * The snapshot has already been saved by fetchCurrentCameraState; this only sets camera lock
	 * state 4.
	 */
	private void onCameraStateReady(CameraState cameraState) {
		cameraManager.setCameraLockState(4);
	}

	private void onCameraStateError(Throwable throwable) {
		setNavigateState(0);
	}

	/**
	 * Acts only from mode 1: sets mode 0, reapplies the snapshot, then re-enables RealView if it
	 * had been on.
	 */
	protected void switchToNavigation() {
		if (navigateState == 1) {
			setNavigateState(0);

			applyLockedCameraState();

			restoreRealViewState();
		}
	}

	/**
	 * Records whether RealView was ENABLED, then sets it to DESTROYED in either case.
	 */
	protected void storeRealViewState() {
		realViewWasEnabled = realViewNavigationModel.getRealViewNavigationState().equals(RealViewNavigationModel.State.ENABLED);
		realViewNavigationModel.setRealViewNavigationState(RealViewNavigationModel.State.DESTROYED);
	}

	protected void restoreRealViewState() {
		if (realViewWasEnabled) {
			realViewNavigationModel.setRealViewNavigationState(RealViewNavigationModel.State.ENABLED);
			realViewWasEnabled = false;
		}
	}

	/**
	 * Every successful fetch overwrites lockedCameraState, whatever the caller then does with the
	 * result.
	 */
	Single<CameraState> fetchCurrentCameraState() {
		return cameraManager.getCurrentCameraState()
				.doOnSuccess(this::saveLockedCameraState);
	}

	/**
	 * Copies the current view but takes the movement mode from getCameraLockMovementMode, and uses
	 * the last reported rotation mode when one is known.
	 */
	private void saveLockedCameraState(CameraState currentState) {
		CameraState.Builder lockedCameraStateBuilder = new CameraState.Builder()
				.setZoomLevel(currentState.getZoomLevel())
				.setTilt(currentState.getTilt())
				.setRotation(currentState.getRotation())
				.setPosition(currentState.getPosition())
				.setRotationMode(rotationMode != null ? rotationMode : currentState.getRotationMode())
				.setMovementMode(getCameraLockMovementMode())
				.setLocalRotation(currentState.getLocalRotation());
		lockedCameraState = lockedCameraStateBuilder.build();
	}

	/**
	 * Keeps the snapshot's tilt in step with the current camera tilt; does nothing before the
	 * first snapshot.
	 */
	protected void updateLastLockedCameraStateTilt() {
		if (lockedCameraState != null) {
			float currentTilt = cameraManager.getTiltValue();
			lockedCameraState = new CameraState.Builder(lockedCameraState)
					.setTilt(currentTilt)
					.build();
		}
	}

	/**
	 * The map centre is rebuilt from the subclass fractions at each call, with no animation for
	 * either centre, so the current layout is used rather than the layout at snapshot time.
	 */
	void applyLockedCameraState() {
		if (lockedCameraState != null) {
			MapCenter mapCenter = new MapCenter(getHorizontalMapCenter(), getVerticalMapCenter());
			CameraState.Builder lockedCameraStateBuilder = new CameraState.Builder(lockedCameraState);
			MapCenterSettings mapCenterSettings = new MapCenterSettings(mapCenter, mapCenter,
					MapAnimation.NONE, MapAnimation.NONE);
			lockedCameraStateBuilder.setMapCenterSettings(mapCenterSettings);
			cameraManager.setCameraMapState(lockedCameraStateBuilder.build(), true);
		}
	}

	protected abstract float getVerticalMapCenter();

	protected abstract float getHorizontalMapCenter();

	@Bindable
	public int getNavigateState() {
		return navigateState;
	}

	/**
	 * Notifies the binding so views bound to getNavigateState refresh.
	 */
	protected void setNavigateState(int navigateState) {
		this.navigateState = navigateState;
		notifyPropertyChanged(299);
	}

	@Bindable
	public int getAutoCloseTick() {
		return autoCloseTick;
	}

	public void setRoutePreviewShown(boolean routePreviewShown) {
		this.routePreviewShown = routePreviewShown;
		notifyPropertyChanged(218);
	}

	@Bindable
	public boolean isRoutePreviewShown() {
		return routePreviewShown;
	}

	/**
	 * The primary route is cleared first, so a null route leaves none drawn; otherwise the new
	 * route is drawn and its traffic data updated.
	 */
	@Override
	public void onRouteChanged(@Nullable RouteInfo routeInfo) {
		mapDataModel.clearPrimaryRoute();

		if (routeInfo != null) {
			mapDataModel.addRoute(new MapRoute(routeInfo, 0), null);
			navigationManagerClient.updateTrafficDataForRoute(routeInfo);
		}
	}

	@NonNull
	public Observable<Integer> routeInfoScreen() {
		return routeInfoSubject;
	}

	@NonNull
	public SignalingCompletable getRouteFinished() {
		return routeFinishedSignal;
	}

	@NonNull
	public Observable<RxUtils.Notification> routeCanceled() {
		return routeCanceledSubject;
	}

	@NonNull
	public Observable<PoiData> newDestinationResult() {
		return newDestinationSubject;
	}

	@NonNull
	public Observable<PoiData> assignAsStartResult() {
		return assignAsStartSubject;
	}

	@NonNull
	public Observable<String> routeBriefJson() {
		return routeBriefJsonSubject;
	}

	@NonNull
	public Observable<RxUtils.Notification> exitDialog() {
		return exitDialogSubject;
	}

	@Override
    public void onWaypointPassed(@NonNull Waypoint waypoint) {

    }

    /**
     * Ignored while a demonstration runs. Otherwise it logs the end using the drawn primary route
     * (or null if none is drawn), stops navigation and completes routeFinished.
     */
    @Override
    public void onFinishReached() {
	    if (demonstrationActive) {
		    return;
	    }

	    MapDataModel.RouteHolder routeHolder = mapDataModel.getPrimaryRoute();
	    analyticsLogger.track("journey", new JourneyAttributeProvider(routeHolder != null ? routeHolder.getMapRoute().getRouteInfo() : null, "end reached"));

	    navigationManagerClient.stopNavigation();
		routeFinishedSignal.onComplete();
    }

	@Override
	public void onRotationModeChanged(@Camera.RotationMode int rotationMode) {
		this.rotationMode = rotationMode;
	}

	/**
	 * Enters free-map mode (which has an effect only from mode 0), then fits the box inside the
	 * current margins.
	 */
	public void onRouteBoundingBoxChanged(@NonNull GeoBoundingBox geoBoundingBox) {
		switchToResumeScreen();
		cameraManager.setMapRectangle(geoBoundingBox, mapMarginLeft, mapMarginTop, mapMarginRight, mapMarginBottom, true);
	}

	public void onMapMarginChanged(int left, int top, int right, int bottom) {
		mapMarginLeft = left;
		mapMarginTop = top;
		mapMarginRight = right;
		mapMarginBottom = bottom;
	}

	/**
	 * Overrides must call super so that the listeners are removed and every subscription held here
	 * is disposed.
	 */
	@CallSuper
	@Override
	protected void onCleared(@Nullable MapView mapView) {
		navigationManagerClient.removeOnRouteChangedListener(this);
		navigationManagerClient.removeOnWaypointPassedListener(this);

		compositeDisposable.clear();
	}

	public void clearRoute() {
		mapDataModel.clearPrimaryRoute();
	}

	/**
	 * Returns the horizontal centre of the area to the right of a 280 dp strip, as a fraction of
	 * screen width, and mirrors it for right-to-left layouts. Example: if dpToPx gives 840 px on a
	 * 2400 px screen, ratioLeft is 0.35, ratioRight is 0.65, and the centre is 0.35 + 0.325 =
	 * 0.675, or 0.325 in RTL.
	 */
	float calculateMapCenterRatio() {
		float ratio = 1;
		int verticalMapCenter = 280;
		int screenWidth = resourcesManager.getWidthPixels();
		float ratioLeft = (float) resourcesManager.dpToPx(verticalMapCenter) / (float) screenWidth;
		float ratioRight = ratio - ratioLeft;
		float ratioCenter = ratioLeft + (ratioRight / 2);

		if (resourcesManager.isRtl()) {
			ratioCenter = 1 - ratioCenter;
		}

		return ratioCenter;
	}
}
