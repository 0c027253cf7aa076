/*
 * Drives a route planning screen through data binding: once the map and the initial route plan are
 * both available, it fills the planner list, asks the router to compute routes, and draws primary
 * and alternative routes with text labels through the shared map data model. Router callbacks move
 * the screen between loading, result and error states. Compute start shows a delayed progress bar
 * and arms a 15-second timeout, primary completion enables the bottom sheet, and errors build
 * dialog data. Each change reaches the layout through notifyPropertyChanged, and one-off outcomes
 * reach the fragment through the observe* signals. Waypoint edits, avoid options and the
 * car/pedestrian switch each rebuild the plan and pass it to onNewRoutePlan.
 */
package com.brilabex.navi.routescreen;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.collection.SparseArrayCompat;
import androidx.core.util.Pair;
import androidx.databinding.Bindable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.brilabex.kit.routescreen.BR;
import com.brilabex.kit.routescreen.R;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.model.FavoriteRoute;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.routescreen.planner.RoutePlannerAdapter;
import com.brilabex.navi.routescreen.planner.RoutePlannerCallback;
import com.brilabex.navi.routescreen.results.RouteResult;
import com.brilabex.navi.routescreen.results.RouteResultPreview;
import com.brilabex.navi.utils.AutoCloseCountDownTimer;
import com.brilabex.navi.utils.FormattedString;
import com.brilabex.navi.utils.PluralFormattedString;
import com.brilabex.navi.utils.PoiDataExtensionsKt;
import com.brilabex.navi.utils.RouteErrorType;
import com.brilabex.navi.utils.RouteInfoExtensionsKt;
import com.brilabex.navi.utils.RoutePlanUtilsKt;
import com.brilabex.navi.utils.BrilabexStringJoiner;
import com.brilabex.navi.utils.UnitFormatUtils;
import com.brilabex.navi.utils.WaypointExtensionsKt;
import com.brilabex.navi.utils.rx.RxUtils;
import com.brilabex.navi.utils.rx.SignalingMaybe;
import com.brilabex.navi.utils.rx.SignalingObservable;
import com.brilabex.navi.viewmodel.BaseMapViewModel;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.map.listeners.RequestObjectCallback;
import com.brilabex.sdk.map.mapgesturesdetector.MapGesturesDetector;
import com.brilabex.sdk.map.mapgesturesdetector.listener.MapGestureAdapter;
import com.brilabex.sdk.map.object.MapMarker;
import com.brilabex.sdk.map.object.MapRoute;
import com.brilabex.sdk.map.object.MapSmartLabel;
import com.brilabex.sdk.map.object.StyledText;
import com.brilabex.sdk.map.object.ViewObject;
import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.navigation.traffic.TrafficNotification;
import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RoutePlan;
import com.brilabex.sdk.route.Router;
import com.brilabex.sdk.route.RoutingOptions;
import com.brilabex.sdk.route.Waypoint;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public abstract class RouteScreenFragmentViewModel extends BaseMapViewModel implements DefaultLifecycleObserver,
		SettingsManager.OnSettingsChangedListener, RoutePlannerCallback, RequestObjectCallback,
		NavigationManager.OnTrafficDataListener, Router.RouteComputeListener {

	// distance format and time format setting keys
	private static final List<Integer> settingKeys = Collections.unmodifiableList(Arrays.asList(
			11, 12));

	@NonNull
	private final RouterInterface router;
	@NonNull
	private final RoutePlannerAdapter plannerAdapter;
	@NonNull
	private final CameraManager cameraManager;
	@NonNull
	private final SettingsManager settingsManager;
	@NonNull
	private final ResourcesManager resourcesManager;
	@NonNull
	private final FavoritesManager favoritesManager;
	@NonNull
	private final PositionManagerClient positionManager;
	@NonNull
	private final LicenseManager licenseManager;
	@NonNull
	private final DateTimeFormatter dateTimeFormatter;
	@SettingsManager.DistanceFormatType
	private int distanceFormatType;
	@NonNull
	protected final NavigationManagerClient navigationManagerClient;
	@NonNull
	private final ViewObjectModel viewObjectModel;
	@NonNull
	protected final MapDataModel mapDataModel;
	@NonNull
	private final AutoCloseCountDownTimer autoCloseTimer;
	@NonNull
	private final Gson gson;

	@Nullable
	private AutoCloseCountDownTimer.ListenerAdapter autoCloseListener = null;
	@Nullable
	private Throwable error = null;
	@Nullable
	private Disposable computeTimeout = null;
	@NonNull
	private final SparseArrayCompat<TrafficNotification> trafficNotifications = new SparseArrayCompat<>();
	@Nullable
	private FavoriteRoute favoriteRoute = null;
	@NonNull
	private FormattedString subtitleString = FormattedString.empty();

	/**
	 * Union of the computed route boxes. A user pan or zoom sets it to null and clears
	 * shouldFitBounds, so later results stop moving the camera.
	 */
	private GeoBoundingBox routeBounds;
	private int mapMarginLeft;
	private int mapMarginTop;
	private int mapMarginRight;
	private int mapMarginBottom;
	private boolean shouldFitBounds = true;

	private boolean bottomSheetEnabled = false;
	private boolean progressBarVisible = false;
	private boolean routePlannerExpanded = false;
	private boolean mainButtonProgressBarVisible = false;
	private boolean showingPreview = false;
	private boolean waypointsScrollable = false;
	@Nullable
	private ErrorData errorData = null;
	/**
	 * Integer state shared with the POI detail sheet. Expanding the planner sets 5, collapsing
	 * sets 4, and a map tap or drag while the state is 3 drops it to 4.
	 */
	private int poiDetailState = 4;

	/**
	 * False between onComputeStarted and the finish or error callback; the delayed progress bar
	 * and the traffic title color both check it.
	 */
	boolean computeFinished;

	@ColorRes
	protected int mainButtonBackgroundColor = R.color.colorAccent;

	@ColorRes
	protected int mainButtonTextColor = R.color.white;

	@StringRes
	private int mainButtonText = getMainButtonActionText();

	@DrawableRes
	private int mainButtonIcon = R.drawable.ic_arrow;

	/**
	 * Length and duration of the current primary route, set in updateRouteSummary; duration is in
	 * seconds, since updateSubtitle converts it with TimeUnit.SECONDS.
	 */
	int routeLength;
	int routeDuration;
	private int autoCloseTick;
	protected RoutePlan routePlan;
	/**
	 * Snapshot of the primary route taken before new routing options are applied. If that compute
	 * fails, onComputeError redraws this route; a successful finish discards it.
	 */
	private RouteInfoLabel pendingAvoidsRequest;
	private MapGestureAdapter mapGestureListener;

	/**
	 * Waypoint markers drawn for a plan before any route exists; they are removed when a primary
	 * route arrives or a new plan replaces them.
	 */
	private final List<MapMarker> routeMarkers = new ArrayList<>();

	/**
	 * Event channels the fragment subscribes to through the observe* methods; the view model only
	 * pushes values into them.
	 */
	@NonNull
	private final SignalingObservable<ErrorData> errorDataSignal = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<Collection<RouteErrorType>> routeErrorsSignal = new SignalingObservable<>();
	@NonNull
	private final SignalingMaybe<RouteResult> routeResultSignal = new SignalingMaybe<>();
	@NonNull
	private final SignalingObservable<RouteInfo> routeInfoSignal = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<RxUtils.Notification> routeDismissSignal = new SignalingObservable<>();
	@NonNull
	protected final SignalingObservable<RxUtils.Notification> cancelRouteSignal = new SignalingObservable<>();
	@NonNull
	private final CompositeDisposable disposables = new CompositeDisposable();
	@NonNull
	private final SignalingObservable<GeoCoordinates> addWaypointSignal = new SignalingObservable<>();
	@NonNull
	private final SignalingObservable<RouteInfo> favoriteSignal = new SignalingObservable<>();

	public RouteScreenFragmentViewModel(@NonNull RouterInterface router,
										@NonNull RoutePlannerAdapter plannerAdapter,
										@NonNull Single<RoutePlan> initialRoutePlan,
										@NonNull NavigationManagerClient navigationManagerClient,
										@NonNull CameraManager cameraManager,
										@NonNull SettingsManager settingsManager,
										@NonNull ResourcesManager resourcesManager,
										@NonNull FavoritesManager favoritesManager,
										@NonNull PositionManagerClient positionManager,
										@NonNull LicenseManager licenseManager,
										@NonNull DateTimeFormatter dateTimeFormatter,
										@NonNull ViewObjectModel viewObjectModel,
										@NonNull MapDataModel mapDataModel,
										@NonNull AutoCloseCountDownTimer autoCloseTimer,
										@NonNull Observable<RoutingOptions> avoidsObservable,
										@NonNull Observable<PoiData> addWaypointObservable,
										@NonNull Gson gson) {
		this.router = router;
		this.plannerAdapter = plannerAdapter;
		this.cameraManager = cameraManager;
		this.settingsManager = settingsManager;
		this.resourcesManager = resourcesManager;
		this.favoritesManager = favoritesManager;
		this.positionManager = positionManager;
		this.licenseManager = licenseManager;
		this.dateTimeFormatter = dateTimeFormatter;
		// Settings listener and traffic listener registered here are removed again in onCleared.
		distanceFormatType = this.settingsManager.getDistanceFormatType();

		this.settingsManager.registerSettingsChangeListener(this, settingKeys);

		this.navigationManagerClient = navigationManagerClient;
		this.navigationManagerClient.addOnTrafficDataListener(this);

		this.viewObjectModel = viewObjectModel;

		this.mapDataModel = mapDataModel;

		this.autoCloseTimer = autoCloseTimer;

		this.gson = gson;

		// zipWith emits only when both the map and the initial plan have produced a value; a
		// failure of either goes to onRouteResultError instead.
		disposables.add(getMap()
				.toSingle()
				.zipWith(initialRoutePlan, Pair::new)
				.subscribe(pair -> {
					MapView mapView = pair.first;
					RoutePlan routePlan = pair.second;

					if (mapView != null && routePlan != null) {
						List<Waypoint> waypoints = RoutePlanUtilsKt.toWaypoints(routePlan);
						plannerAdapter.setPlannerData(waypoints, this);
						// The preview flag decides whether the main button starts navigation or
						// shows a preview; it must be set before updateMainButton reads it.
						showingPreview = showPreview(waypoints);
						updateMainButton();
						// Subclass hook that receives the initial plan after the planner list and
						// main button are ready.
						onRoutePlanInitialized(routePlan);
					}
				}, this::onRouteResultError));

		// New routing options from the options screen trigger a recompute through
		// applyRoutingOptions.
		disposables.add(avoidsObservable.subscribe(this::applyRoutingOptions));

		disposables.add(addWaypointObservable.subscribe(this::addWaypointFromPoi));
	}

	/**
	 * An error is delivered directly when someone observes the result signal and the signal
	 * accepts it. Otherwise it is stored, and getRouteInfo emits it later.
	 */
	private void onRouteResultError(Throwable error) throws Exception {
		boolean processed = routeResultSignal.hasObservers() && routeResultSignal.onError(error);
		if (!processed) {
			this.error = error;
		}
	}

	/**
	 * Central entry for every plan change: it stores the plan, redraws the waypoint markers,
	 * positions the camera and then either starts a compute or, when endpoints are missing, resets
	 * to an editable state.
	 */
	@CallSuper
	protected void onNewRoutePlan(RoutePlan routePlan) {
		this.routePlan = routePlan;
		notifyWaypointsChanged();

		// Routes from the previous plan are cleared first, so stale lines never stay on the map
		// beside the new compute.
		mapDataModel.clearRoutes();

		clearRouteMarkers();
		routeMarkers.addAll(RoutePlanUtilsKt.getRouteMarkers(routePlan));
		for (MapMarker routeMarker : routeMarkers) {
			mapDataModel.addMapObject(routeMarker);
		}

		// A single marker, such as a plan with only a start, has no useful box, so the camera
		// centers on it; two or more markers are fitted with the plan's bounding box inside the
		// current margins.
		if (routeMarkers.size() == 1) {
			cameraManager.setPosition(routeMarkers.get(0).getPosition(), true);
		} else {
			routeBounds = RoutePlanUtilsKt.getBoundingBox(routePlan);
			shouldFitBounds = true;
			updateMapRectangle(true);
		}

		if (hasStartAndDestination(routePlan)) {
			router.computeRoute(routePlan, this);
		} else {
			cancelComputeTimeout();
			router.cancelCompute();
			setBottomSheetEnabled(false);
			progressBarVisible = false;
			notifyPropertyChanged(BR.progressBarVisibility);
			onExpandRoutePlannerButtonClick();
		}
	}

	/**
	 * Refreshes every binding that depends on the compute state: button text, title, color,
	 * visibility, license flag, progress bar and subtitle.
	 */
	void notifyMainButtonChanged() {
		notifyPropertyChanged(BR.mainButtonText);
		notifyPropertyChanged(BR.title);
		notifyPropertyChanged(BR.titleColor);
		notifyPropertyChanged(BR.titleVisibility);
		notifyPropertyChanged(BR.licenseExpired);
		notifyPropertyChanged(BR.progressBarVisibility);
		updateSubtitle();
	}

	void notifyWaypointsChanged() {
		notifyPropertyChanged(BR.fromString);
		notifyPropertyChanged(BR.viaString);
		notifyPropertyChanged(BR.waypointVisibility);
		notifyPropertyChanged(BR.destinationString);
		notifyPropertyChanged(BR.pedestrian);
		notifyPropertyChanged(BR.routePlanValid);
	}

	/**
	 * A stored load error is replayed through a new Maybe on each call; otherwise callers share
	 * the live result signal.
	 */
	@NonNull
	public Maybe<RouteResult> getRouteInfo() {
		if (error != null) {
			return Maybe.create(this::emitError);
		} else {
			return routeResultSignal;
		}
	}

	private void emitError(MaybeEmitter<RouteResult> emitter) throws Exception {
		RxUtils.emitOnErrorSafe(emitter, error);
	}

	@NonNull
	Observable<ErrorData> observeErrorData() {
		return errorDataSignal;
	}

	@NonNull
	Observable<Collection<RouteErrorType>> observeRouteErrors() {
		return routeErrorsSignal;
	}

	@NonNull
	Observable<RxUtils.Notification> observeRouteDismiss() {
		return routeDismissSignal;
	}

	@NonNull
	Observable<RxUtils.Notification> observeCancelRoute() {
		return cancelRouteSignal;
	}

	@NonNull
	Observable<RouteInfo> observeRouteInfo() {
		return routeInfoSignal;
	}

	@NonNull
	Observable<GeoCoordinates> observeAddWaypoint() {
		return addWaypointSignal;
	}

	@NonNull
	Observable<RouteInfo> observeFavorite() {
		return favoriteSignal;
	}

	/**
	 * The auto-close timer also calls this method. It does nothing until a primary route exists,
	 * and clears the selected view object only when the result is not a preview.
	 */
	public void onMainButtonClick() {
		RouteInfo routeInfo = getPrimaryRouteInfo();
		if (routeInfo != null) {
			if (showingPreview) {
				routeResultSignal.onSuccess(new RouteResultPreview(routeInfo));
			} else {
				viewObjectModel.clearViewObject();
				routeResultSignal.onSuccess(new RouteResult(routeInfo));
			}
		}
	}

	@Nullable
	RouteInfo getPrimaryRouteInfo() {
		MapDataModel.RouteHolder primaryRoute = mapDataModel.getPrimaryRoute();
		return primaryRoute != null ? primaryRoute.getMapRoute().getRouteInfo() : null;
	}

	@Bindable
	@NonNull
	public RoutePlannerAdapter getRoutePlannerAdapter() {
		return plannerAdapter;
	}

	@Bindable
	public boolean isPedestrian() {
		// Transport mode 1 counts as pedestrian; onCarPedestrianSwitched switches between 1 and 3.
		return routePlan != null && routePlan.getRoutingOptions().getTransportMode() == 1;
	}

	@Bindable
	public boolean isBottomSheetEnabled() {
		return bottomSheetEnabled;
	}

	@Bindable
	public boolean isRoutePlannerExpanded() {
		return routePlannerExpanded;
	}

	@Bindable
	public int getProgressBarVisibility() {
		return progressBarVisible ? View.VISIBLE : View.GONE;
	}

	@Bindable
	@ColorRes
	public int getMainButtonBackgroundColor() {
		return mainButtonBackgroundColor;
	}

	@Bindable
	@ColorRes
	public int getMainButtonTextColor() {
		return mainButtonTextColor;
	}

	@Bindable
	public FormattedString getFromString() {
		return routePlan != null && routePlan.getStart() != null ? createWaypointString(R.string.from_x, routePlan.getStart()) : FormattedString.from("");
	}

	@Bindable
	public FormattedString getViaString() {
		// Exactly one via shows that waypoint's name; any other count shows a plural count. For
		// example, 3 vias give via_x filled with x_waypoints for 3. Zero vias also take the plural
		// path, but getWaypointVisibility hides the row then.
		List<Waypoint> vias = routePlan != null ? routePlan.getViaPoints() : new ArrayList<>();

		return vias.size() == 1
				? createWaypointString(R.string.via_x, vias.get(0))
				: FormattedString.from(R.string.via_x, PluralFormattedString.from(R.plurals.x_waypoints, vias.size()));
	}

	@Bindable
	public int getWaypointVisibility() {
		return routePlan != null && routePlan.getViaPoints().size() > 0 ? View.VISIBLE : View.GONE;
	}

	@Bindable
	public int getOptionsButtonVisibility() {
		// INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
		// switching modes.
		return isPedestrian() ? View.INVISIBLE : View.VISIBLE;
	}

	@Bindable
	public FormattedString getDestinationString() {
		return routePlan != null && routePlan.getDestination() != null ? createWaypointString(R.string.to_x, routePlan.getDestination()) : FormattedString.from("");
	}

	@Bindable
	@StringRes
	public int getTitle() {
		// Returns 0, meaning no title resource, unless a car route has a traffic report with a
		// positive delay.
		if (mapDataModel.getPrimaryRoute() != null && !isPedestrian()) {
			TrafficNotification trafficNotification = getTrafficNotification();
			if (trafficNotification != null && trafficNotification.getDelayOnRoute() > 0) {
				return R.string.route_duration_with_delay;
			}
		}

		return 0;
	}

	@Bindable
	public int getTitleVisibility() {
		return mapDataModel.getPrimaryRoute() != null ? View.VISIBLE : View.INVISIBLE;
	}

	@Bindable
	public boolean isMainButtonProgressBarVisible() {
		return mainButtonProgressBarVisible;
	}

	@Nullable
	private TrafficNotification getTrafficNotification() {
		if (isPedestrian()) {
			return null;
		}
		RouteInfo routeInfo = getPrimaryRouteInfo();
		return routeInfo != null ? trafficNotifications.get(routeInfo.getRouteId()) : null;
	}

	@Bindable
	@ColorRes
	public int getTitleColor() {
		TrafficNotification trafficNotification = getTrafficNotification();

		// Until the compute has finished the neutral color is used, so the title is not colored by
		// traffic reports that are still incomplete.
		if (trafficNotification == null || !computeFinished) {
			return R.color.textTitle;
		}

		switch (trafficNotification.getTrafficLevel()) {
			case 1:
				return R.color.success;

			case 2:
				return R.color.warning;

			case 3:
				return R.color.error;

			default:
				return R.color.textTitle;
		}
	}

	@Bindable
	@NonNull
	public FormattedString getSubtitle() {
		return subtitleString;
	}

	/**
	 * Duration plus traffic delay in seconds; for example, 600 s of route with a 120 s delay binds
	 * as 720.
	 */
	@Bindable
	public int getRemainingTime() {
		TrafficNotification trafficNotification = getTrafficNotification();
		int delay = trafficNotification != null ? trafficNotification.getDelayOnRoute() : 0;

		return routeDuration + delay;
	}

	@Bindable
	public boolean isLicenseExpired() {
		return licenseManager.isLicenseExpired();
	}

	@Bindable
	@StringRes
	public int getMainButtonText() {
		return mainButtonText;
	}

	@Bindable
	@DrawableRes
	public int getMainButtonDrawable() {
		return mainButtonIcon;
	}

	/**
	 * Overridable label for the main button's action state, read both at field initialization and
	 * in updateMainButton.
	 */
	@StringRes
	public int getMainButtonActionText() {
		return R.string.start;
	}

	/**
	 * The current position is shown as the my_position text instead of the waypoint's stored
	 * title, which makes from/to strings read naturally when starting from the user's location.
	 */
	private FormattedString createWaypointString(@StringRes int id, @NonNull Waypoint waypoint) {
		FormattedString str = FormattedString.from(id);
		GeoCoordinates position = waypoint.getOriginalPosition();

		if (positionManager.isMyPosition(position)) {
			str.setData(FormattedString.from(R.string.my_position));
		} else {
			str.setData(WaypointExtensionsKt.getRoutePlannerTitle(waypoint, settingsManager, gson));
		}
		return str;
	}

	@Bindable
	public int getPoiDetailState() {
		return poiDetailState;
	}

	@Bindable
	public int getAutoCloseTick() {
		return autoCloseTick;
	}

	@Bindable
	public boolean isRoutePlanValid() {
		// Used both as a binding and by onBackPressed, which collapses the planner only when the
		// plan is complete.
		return routePlan != null && hasStartAndDestination(routePlan);
	}

	@Bindable
	public boolean isFavorite() {
		return favoriteRoute != null;
	}

	@Bindable
	public int getWaypointsRecyclerBottomShadowVisibility() {
		return waypointsScrollable ? View.VISIBLE : View.INVISIBLE;
	}

	public void onToolbarNavigationIconClick() {
		onBackPressed();
	}

	public void onOptionsClick() {
		RouteInfo routeInfo = getPrimaryRouteInfo();
		if (routeInfo != null) {
			routeInfoSignal.onNext(routeInfo);
		}
	}

	public void onCancelRouteClick() {
		cancelRouteSignal.onNext(RxUtils.Notification.INSTANCE);
	}

	public void onRoutePreviewClick() {
		RouteInfo routeInfo = getPrimaryRouteInfo();
		if (routeInfo != null) {
			routeResultSignal.onSuccess(new RouteResultPreview(routeInfo));
		}
	}

	/**
	 * When the route is already a favorite, removal is started without keeping its subscription;
	 * otherwise the fragment receives the primary route to save.
	 */
	@SuppressLint("RxLeakedSubscription")
	public void onFavoriteClick() {
		if (favoriteRoute != null) {
			favoritesManager.removeFavoriteRoute(favoriteRoute)
					.subscribe();
		} else {
			RouteInfo routeInfo = getPrimaryRouteInfo();
			if (routeInfo != null) {
				favoriteSignal.onNext(routeInfo);
			}
		}
	}

	/**
	 * Expanding the planner also moves the POI sheet to state 5; collapsing returns it to 4.
	 */
	public void onExpandRoutePlannerButtonClick() {
		routePlannerExpanded = true;
		notifyPropertyChanged(BR.routePlannerExpanded);
		poiDetailState = 5;
		notifyPropertyChanged(BR.poiDetailState);
	}

	public void onCollapseRoutePlannerButtonClick() {
		routePlannerExpanded = false;
		notifyPropertyChanged(BR.routePlannerExpanded);
		poiDetailState = 4;
		notifyPropertyChanged(BR.poiDetailState);
	}

	/**
	 * The first back press collapses an expanded planner whose plan is complete and reports it as
	 * handled. Otherwise the compute is cancelled and false lets the caller close the screen.
	 */
	@CallSuper
	public boolean onBackPressed() {
		if (routePlannerExpanded && isRoutePlanValid()) {
			onCollapseRoutePlannerButtonClick();
			return true;
		} else {
			router.cancelCompute();
			return false;
		}
	}

	/**
	 * Changes the transport mode in place on the current options and recomputes; the options
	 * button visibility follows isPedestrian.
	 */
	public void onCarPedestrianSwitched(boolean checked) {
		if (routePlan == null) {
			return;
		}
		routePlan.getRoutingOptions().setTransportMode(checked ? 1 : 3);
		notifyPropertyChanged(BR.optionsButtonVisibility);
		onNewRoutePlan(routePlan);
	}

	/**
	 * No notification is sent, because the view reported this state itself.
	 */
	public void onPoiDetailStateChanged(int state) {
		poiDetailState = state;
	}

	/**
	 * Error data still set when the screen stopped is sent again, so its dialog reappears after a
	 * restart; auto-close resumes if results were showing.
	 */
	@Override
	public void onStart(@NonNull LifecycleOwner owner) {
		cameraManager.setCameraLockState(4);
		disposables.add(getMap()
				.subscribe(this::addMapGestureListener, Timber::e)
		);
		if (errorData != null) {
			errorDataSignal.onNext(errorData);
		}
		if (bottomSheetEnabled) {
			startAutoClose();
		}
	}

	/**
	 * The listener is kept in a field so onStop removes the same instance. A tap asks the map for
	 * objects at that point, and the answer comes back through onRequestResult.
	 */
	private void addMapGestureListener(MapView mapView) throws Exception {
		mapView.addMapGestureListener(mapGestureListener = new MapGestureAdapter() {

			@Override
			public boolean onMapClicked(@NonNull MotionEvent e, boolean b) {
				// When the second argument is true the tap is left unprocessed.
				if (b) {
					return false;
				}

				if (poiDetailState == 3) {
					poiDetailState = 4;
					notifyPropertyChanged(BR.poiDetailState);
				}
				mapView.requestObjectsAtPoint(e.getX(), e.getY(), RouteScreenFragmentViewModel.this);

				return false;
			}

			@Override
			public boolean onMapMove(@NonNull MotionEvent e, @NonNull MotionEvent e1, float v, float v1) {
				// Manual panning or zooming stops automatic fitting to route bounds for the rest
				// of this compute.
				resetRouteBounds();

				if (poiDetailState == 3) {
					poiDetailState = 4;
					notifyPropertyChanged(BR.poiDetailState);
				}
				return false;
			}

			@Override
			public boolean onScale(@NonNull MapGesturesDetector mapGesturesDetector) {
				resetRouteBounds();
				return false;
			}
		});
	}

	private void removeMapGestureListener(MapView mapView) throws Exception {
		mapView.removeMapGestureListener(mapGestureListener);
	}

	/**
	 * The gesture listener is removed asynchronously once the map is available, and the auto-close
	 * countdown stops so it cannot fire in the background.
	 */
	@Override
	public void onStop(@NonNull LifecycleOwner owner) {
		disposables.add(getMap()
				.subscribe(this::removeMapGestureListener, Timber::e)
		);
		stopAutoClose();
	}

	/**
	 * Stops computing and removes everything this screen added to shared managers: markers,
	 * alternative routes, route labels, the traffic listener and the settings listener, then
	 * disposes all subscriptions.
	 */
	@Override
	@CallSuper
	public void onCleared(@Nullable MapView mapView) {
		cancelComputeTimeout();

		router.cancelCompute();

		clearRouteMarkers();
		mapDataModel.clearAlternatives();
		mapDataModel.setRouteLabelsEnabled(false);
		navigationManagerClient.removeOnTrafficDataListener(this);

		settingsManager.unregisterSettingsChangeListener(this, settingKeys);
		disposables.dispose();
	}

	/**
	 * Reports for any route are stored and refresh every label. Subtitle and title bindings
	 * refresh only when the report belongs to the current primary route.
	 */
	@Override
	public void onTrafficDataReceived(TrafficNotification trafficNotification) {
		RouteInfo routeInfo = trafficNotification.getRouteInfo();
		trafficNotifications.put(routeInfo.getRouteId(), trafficNotification);
		updateRouteLabels();

		final RouteInfo primaryRouteInfo = getPrimaryRouteInfo();
		if (primaryRouteInfo != null && trafficNotification.getRouteInfo().getRouteId() == primaryRouteInfo.getRouteId()) {
			notifyRouteInfoChanged();
		}
	}

	@Override
	public void onComputeStarted(Router router) {
		Timber.d("onComputeStarted");

		computeFinished = false;
		setBottomSheetEnabled(false);
		updateMainButton();
		trafficNotifications.clear();
		notifyMainButtonChanged();

		disposables.add(Completable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
				.subscribe(this::showProgressBar, Timber::e)
		);

		cancelComputeTimeout();
		computeTimeout = Completable.timer(15, TimeUnit.SECONDS, Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onComputeTimeout, Timber::e);
	}

	/**
	 * The delayed timer may fire after the compute has ended or an error is showing; both cases
	 * leave the bar hidden.
	 */
	private void showProgressBar() throws Exception {
		if (!computeFinished && errorData == null) {
			progressBarVisible = true;
			notifyPropertyChanged(BR.progressBarVisibility);
		}
	}

	/**
	 * Only reports the error to the fragment; the compute itself keeps running.
	 */
	private void onComputeTimeout() throws Exception {
		routeErrorsSignal.onNext(Collections.singletonList(RouteErrorType.GeneralRouteError.INSTANCE));
	}

	@Override
	public void onComputeError(Router router, @Router.RouteComputeError int errorCode) {
		Timber.d("onComputeError: " + errorCode);

		switch (errorCode) {
			case 2:
				return;

			case 15:
				errorData = new ErrorData.TimeoutData(this::onErrorDialogConfirmed);
				break;

			case 12:
			case 13:
				errorData = new ErrorData.ServerErrorData(this::onErrorDialogConfirmed);
				break;

			default:
				errorData = new ErrorData.GeneralError(this::onErrorDialogConfirmed, errorCode);
				break;
		}

		// A failure after changing avoid options is not fatal: the earlier primary route is
		// restored and shown, and its dialog only dismisses instead of leaving the screen.
		if (pendingAvoidsRequest != null) {
			errorData = new ErrorData.AvoidsError(this::onErrorDialogDismissed);
			addRoute(pendingAvoidsRequest.getRouteInfo(), 0);
			pendingAvoidsRequest = null;
			setBottomSheetEnabled(true);
			updateMainButton();
		}

		cancelComputeTimeout();
		computeFinished = true;

		progressBarVisible = false;
		notifyPropertyChanged(BR.progressBarVisibility);

		errorDataSignal.onNext(errorData);
	}

	/**
	 * Clears the error without leaving the screen; used for the avoids error, where the earlier
	 * route stays usable.
	 */
	private void onErrorDialogDismissed(DialogInterface dialog, int which) {
		dialog.dismiss();
		errorData = null;
	}

	/**
	 * With the planner collapsed there is nothing left to edit, so the fragment is asked to
	 * dismiss the screen; with it expanded the user stays to fix the plan.
	 */
	private void onErrorDialogConfirmed(DialogInterface dialog, int which) {
		if (!routePlannerExpanded) {
			routeDismissSignal.onNext(RxUtils.Notification.INSTANCE);
		}
		errorData = null;
	}

	private void cancelComputeTimeout() {
		if (computeTimeout != null) {
			computeTimeout.dispose();
		}
	}

	/**
	 * Each tick is published for the countdown display; when the countdown ends it acts as if the
	 * main button were pressed.
	 */
	private AutoCloseCountDownTimer.ListenerAdapter createAutoCloseListener() {
		return new AutoCloseCountDownTimer.ListenerAdapter() {
			@Override
			public void onAutoClose(int tick) {
				autoCloseTick = tick;
				notifyPropertyChanged(BR.autoCloseTick);
			}

			@Override
			public void onAutoCloseFinished() {
				onMainButtonClick();
			}
		};
	}

	/**
	 * Runs only when the auto-close setting is on and the main button does not show a preview. The
	 * previous listener is removed first so at most one is registered.
	 */
	private void startAutoClose() {
		if (settingsManager.isAutocloseDialogEnabled() && !showingPreview) {
			stopAutoClose();

			autoCloseListener = createAutoCloseListener();
			autoCloseTimer.registerListener(autoCloseListener);
		}
	}

	private void stopAutoClose() {
		if (autoCloseListener != null) {
			autoCloseTimer.unregisterListener(autoCloseListener);
		}
	}

	@Override
	public void onProgress(Router router, int progress, long requestId) {
		if (progress % 10 == 0) {
			Timber.d("onProgress: " + requestId + ": " + progress);
		}
	}

	@Override
	public void onPrimaryComputeFinished(Router router, RouteInfo routeInfo) {
		Timber.d("onPrimaryComputeFinished");

		addRoute(routeInfo, 0);
		clearRouteMarkers();
		updateRouteSummary(routeInfo);
		subscribeRouteErrors(routeInfo);
		setBottomSheetEnabled(true);
		updateMainButton();

		if (!isPedestrian()) {
			navigationManagerClient.updateTrafficDataForRoute(routeInfo);
		}
	}

	/**
	 * Route error detection runs on the computation scheduler, and its results reach the fragment
	 * through routeErrorsSignal.
	 */
	private void subscribeRouteErrors(RouteInfo routeInfo) {
		disposables.add(RouteInfoExtensionsKt.getRouteErrors(routeInfo)
				.subscribeOn(Schedulers.computation())
				.subscribe(routeErrorsSignal::onNext, Timber::e));
	}

	/**
	 * Every added route also widens the camera bounds, so the view grows to include alternatives
	 * as they arrive.
	 */
	void addRoute(RouteInfo routeInfo, @MapRoute.RouteType int routeType) {
		MapRoute mapRoute = new MapRoute(routeInfo, routeType);
		mapDataModel.addRoute(mapRoute, createRouteLabel(mapRoute));
		extendRouteBounds(routeInfo);
	}

	private void clearRouteMarkers() {
		for (MapMarker marker : routeMarkers) {
			mapDataModel.removeMapObject(marker);
		}
		routeMarkers.clear();
	}

	/**
	 * Alternatives use route type 1 and receive traffic data the same way as the primary route.
	 */
	@Override
	public void onAlternativeComputeFinished(Router router, RouteInfo routeInfo) {
		Timber.d("onAlternativeComputeFinished");

		addRoute(routeInfo, 1);

		if (!isPedestrian()) {
			navigationManagerClient.updateTrafficDataForRoute(routeInfo);
		}
	}

	/**
	 * The first box becomes the bounds and later boxes are merged into it with union; the camera
	 * then refits only while fitting is still allowed.
	 */
	void extendRouteBounds(RouteInfo routeInfo) {
		GeoBoundingBox boundingBox = routeInfo.getBoundingBox();
		if (routeBounds == null) {
			routeBounds = boundingBox;
		} else {
			routeBounds.union(boundingBox);
		}
		updateMapRectangle(true);
	}

	private void resetRouteBounds() {
		routeBounds = null;
		shouldFitBounds = false;
	}

	/**
	 * Clears the pending avoids snapshot because the new options succeeded; the progress bar hides
	 * through the notifyMainButtonChanged refresh.
	 */
	@Override
	public void onComputeFinished(Router router) {
		Timber.d("onComputeFinished");

		cancelComputeTimeout();
		computeFinished = true;
		progressBarVisible = false;
		pendingAvoidsRequest = null;

		notifyMainButtonChanged();
	}

	/**
	 * Margins come from the layout, for example the bottom sheet height; refitting here is not
	 * animated.
	 */
	public void onMapMarginChanged(int left, int top, int right, int bottom) {
		mapMarginLeft = left;
		mapMarginTop = top;
		mapMarginRight = right;
		mapMarginBottom = bottom;

		updateMapRectangle(false);
	}

	void updateMapRectangle(boolean animate) {
		if (shouldFitBounds && routeBounds != null) {
			cameraManager.setMapRectangle(routeBounds, mapMarginLeft, mapMarginTop, mapMarginRight, mapMarginBottom, animate);
		}
	}

	/**
	 * The auto-close countdown follows the bottom sheet: it starts when results are shown and
	 * stops when loading or cleared.
	 */
	void setBottomSheetEnabled(boolean enabled) {
		bottomSheetEnabled = enabled;
		notifyPropertyChanged(BR.bottomSheetEnabled);
		if (enabled) {
			startAutoClose();
		} else {
			stopAutoClose();
		}
	}

	@Override
	public void onRecomputeStarted() {
		Timber.d("onRecomputeStarted");
	}

	@Override
	public void onRecomputeFinished(RouteInfo routeInfo, @Router.RecomputeType int recomputeType) {
		Timber.d("onRecomputeFinished");
	}

	/**
	 * The first tapped route line or route label that makes selectAlternativeRoute return true is
	 * promoted. The summary and all labels are then rebuilt, because time and length differences
	 * are relative to the primary route.
	 */
	@Override
	public void onRequestResult(@NonNull List<ViewObject> viewObjects, float x, float y, int requestId) {
		for (ViewObject viewObject : viewObjects) {
			if ((viewObject instanceof MapRoute && mapDataModel.selectAlternativeRoute((MapRoute) viewObject)) || viewObject instanceof MapSmartLabel && mapDataModel.selectAlternativeRoute((MapSmartLabel) viewObject)) {
				MapDataModel.RouteHolder primaryRoute = mapDataModel.getPrimaryRoute();
				if (primaryRoute != null) {
					updateRouteSummary(primaryRoute.getMapRoute().getRouteInfo());
					updateRouteLabels();
					break;
				}
			}
		}
	}

	/**
	 * The favorite lookup matches the route's brief JSON, so the same route computed again is
	 * still recognized as a favorite.
	 */
	void updateRouteSummary(@NonNull RouteInfo primaryRouteInfo) {
		routeDuration = primaryRouteInfo.getDuration();
		routeLength = primaryRouteInfo.getLength();

		disposables.add(favoritesManager.favoriteRouteByBriefJson(primaryRouteInfo.serializeToBriefJSON())
				.subscribe(this::onFavoriteRoutesLoaded));

		notifyRouteInfoChanged();
	}

	/**
	 * Only the first match is kept; an empty list clears the favorite state.
	 */
	private void onFavoriteRoutesLoaded(List<FavoriteRoute> routes) throws Exception {
		if (!routes.isEmpty()) {
			favoriteRoute = routes.get(0);
		} else {
			favoriteRoute = null;
		}
		notifyPropertyChanged(BR.favorite);
	}

	/**
	 * Route-dependent bindings refresh only while a primary route exists; titleVisibility always
	 * refreshes so the title hides when none does.
	 */
	private void notifyRouteInfoChanged() {
		if (mapDataModel.getPrimaryRoute() != null) {
			updateSubtitle();
			notifyPropertyChanged(BR.remainingTime);
			notifyPropertyChanged(BR.licenseExpired);
			notifyPropertyChanged(BR.title);
			notifyPropertyChanged(BR.titleColor);
		}
		notifyPropertyChanged(BR.titleVisibility);
	}

	/**
	 * The current primary route is remembered before recomputing, so onComputeError can fall back
	 * to it if the new options produce no route.
	 */
	private void applyRoutingOptions(RoutingOptions routingOptions) {
		RouteInfo routeInfo = getPrimaryRouteInfo();
		if (routeInfo != null) {
			pendingAvoidsRequest = new RouteInfoLabel(routeInfo, R.string.cannot_apply_avoids);
		}
		routePlan.setRoutingOptions(routingOptions);
		onNewRoutePlan(routePlan);
	}

	@Override
	@SuppressLint("SwitchIntDef")
	public void onPreferenceChanged(int key) {
		switch (key) {
			case 11:
				distanceFormatType = settingsManager.getDistanceFormatType();
				updateRouteLabels();
				updateSubtitle();
				break;

			case 12:
				updateSubtitle();
				break;
		}
	}

	/**
	 * Labels are rebuilt for every drawn route, because alternative labels show differences
	 * against the primary one.
	 */
	private void updateRouteLabels() {
		MapDataModel.RouteHolder primary = mapDataModel.getPrimaryRoute();

		if (primary != null) {
			mapDataModel.setRouteLabel(primary, createRouteLabel(primary.getMapRoute()));
		}

		for (MapDataModel.RouteHolder alternative : mapDataModel.getAlternativeRoutes()) {
			mapDataModel.setRouteLabel(alternative, createRouteLabel(alternative.getMapRoute()));
		}
	}

	/**
	 * The primary route shows its absolute time and length. An alternative shows signed
	 * differences: for example, an alternative of 1500 s and 12000 m against a primary of 1200 s
	 * plus 60 s delay and 10000 m gets "+" with the formatted 240 s, then "+" with the formatted
	 * 2000 m.
	 */
	private StyledText createRouteLabel(@NonNull MapRoute mapRoute) {
		RouteInfo routeInfo = mapRoute.getRouteInfo();
		TrafficNotification trafficNotification = trafficNotifications.get(routeInfo.getRouteId());
		int duration = routeInfo.getDuration();
		int traffic = trafficNotification != null ? trafficNotification.getDelayOnRoute() : 0;

		int remainingTime = duration + traffic;

		BrilabexStringJoiner stringJoiner = new BrilabexStringJoiner(" / ");
		RouteInfo primaryRouteInfo = getPrimaryRouteInfo();
		if (primaryRouteInfo != null && primaryRouteInfo.getRouteId() != routeInfo.getRouteId()) {
			TrafficNotification primaryTrafficNotification = getTrafficNotification();
			int primaryDuration = primaryRouteInfo.getDuration();
			int primaryTraffic = primaryTrafficNotification != null ? primaryTrafficNotification.getDelayOnRoute() : 0;

			int timeDiff = remainingTime - (primaryDuration + primaryTraffic);
			stringJoiner.append((timeDiff < 0 ? "-" : "+") + dateTimeFormatter.formatDuration(timeDiff));

			int lengthDiff = routeInfo.getLength() - primaryRouteInfo.getLength();
			stringJoiner.append((lengthDiff < 0 ? "-" : "+") + UnitFormatUtils.Distance.getFormattedDistance(distanceFormatType, Math.abs(lengthDiff)));
		} else {
			stringJoiner.append(dateTimeFormatter.formatDuration(remainingTime));
			stringJoiner.append(UnitFormatUtils.Distance.getFormattedDistance(distanceFormatType, routeInfo.getLength()));
		}

		StyledText styledText = new StyledText(stringJoiner.toString());
		// The primary route's label uses azure text and alternatives use gray; despite the
		// variable name, the color is applied to the text.
		int backgroundColor = mapRoute.getRouteType() == 0 ? R.color.azure_radiance : R.color.shuttle_gray;
		styledText.getMapTextStyle().setTextColor(resourcesManager.getColor(backgroundColor));

		return styledText;
	}

	/**
	 * Arrival time is the current clock plus the route duration and any traffic delay. For
	 * example, 900 s plus 300 s gives an arrival 20 minutes from now, so the subtitle is current
	 * only at the moment it is computed.
	 */
	void updateSubtitle() {
		if (mapDataModel.getPrimaryRoute() != null) {
			String distance = UnitFormatUtils.Distance.getFormattedDistance(distanceFormatType, routeLength);
			int duration = routeDuration;
			TrafficNotification trafficNotification = getTrafficNotification();
			if (trafficNotification != null) {
				duration += trafficNotification.getDelayOnRoute();
			}
			String time = dateTimeFormatter.formatTime(new Date(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(duration)));

			subtitleString.set(R.string.route_distance_arrival, distance, time);
		} else {
			subtitleString = FormattedString.empty();
		}

		notifyPropertyChanged(BR.subtitle);
	}

	/**
	 * The new waypoint search is centered on the last waypoint of the computed route, else the
	 * plan's destination, else its start, else GeoCoordinates.Invalid.
	 */
	@Override
	public void addWaypointClicked() {
		GeoCoordinates startPoint;
		RouteInfo routeInfo = getPrimaryRouteInfo();
		if (routeInfo != null && !routeInfo.getWaypoints().isEmpty()) {
			Waypoint lastViaPoint = routeInfo.getWaypoints().get(routeInfo.getWaypoints().size() - 1);
			startPoint = lastViaPoint.getNavigablePosition();
		} else if (routePlan.getDestination() != null) {
			startPoint = routePlan.getDestination().getNavigablePosition();
		} else if (routePlan.getStart() != null) {
			startPoint = routePlan.getStart().getNavigablePosition();
		} else {
			startPoint = GeoCoordinates.Invalid;
		}

		addWaypointSignal.onNext(startPoint);
	}

	/**
	 * The adapter and the rebuilt plan both drop the waypoint, and the preview mode is recomputed,
	 * since removing the first waypoint can change the start.
	 */
	@Override
	public void removeWaypointClicked(@NonNull Waypoint waypoint) {
		getRoutePlannerAdapter().removeWaypoint(waypoint);
		List<Waypoint> waypoints = RoutePlanUtilsKt.toWaypoints(routePlan);
		waypoints.remove(waypoint);

		showingPreview = showPreview(waypoints);
		updateMainButton();

		onNewRoutePlan(RoutePlanUtilsKt.toRoutePlan(waypoints, routePlan.getRoutingOptions()));
	}

	/**
	 * The reordered list may put a different waypoint first, so the preview mode is decided again
	 * before recomputing.
	 */
	@Override
	public void waypointsReordered(@NonNull List<Waypoint> waypoints) {
		showingPreview = showPreview(waypoints);
		updateMainButton();

		onNewRoutePlan(RoutePlanUtilsKt.toRoutePlan(waypoints, routePlan.getRoutingOptions()));
	}

	/**
	 * While loading, only text color, label and spinner change, and the background and icon keep
	 * their previous values. The preview state inverts the colors and shows the view icon.
	 */
	private void updateMainButton() {
		if (!isBottomSheetEnabled()) {
			mainButtonTextColor = R.color.white;
			mainButtonText = R.string.loading;
			mainButtonProgressBarVisible = true;
		} else if (showingPreview) {
			mainButtonBackgroundColor = R.color.invert;
			mainButtonTextColor = R.color.colorAccent;
			mainButtonIcon = R.drawable.ic_view;
			mainButtonText = R.string.preview;
			mainButtonProgressBarVisible = false;
		} else {
			mainButtonBackgroundColor = R.color.colorAccent;
			mainButtonTextColor = R.color.white;
			mainButtonIcon = R.drawable.ic_arrow;
			mainButtonText = getMainButtonActionText();
			mainButtonProgressBarVisible = false;
		}

		notifyPropertyChanged(BR.mainButtonBackgroundColor);
		notifyPropertyChanged(BR.mainButtonTextColor);
		notifyPropertyChanged(BR.mainButtonDrawable);
		notifyPropertyChanged(BR.mainButtonText);
		notifyPropertyChanged(BR.mainButtonProgressBarVisible);
	}

	/**
	 * A preview is offered when the first waypoint is not the user's current position; an empty
	 * list never previews.
	 */
	protected boolean showPreview(@NonNull List<Waypoint> waypoints) {
		return !waypoints.isEmpty() && !positionManager.isMyPosition(waypoints.get(0).getOriginalPosition());
	}

	/**
	 * The insert index comes from the planner adapter. The adapter receives the built waypoint at
	 * that same index before the new plan is computed, so list and plan stay aligned.
	 */
	private void addWaypointFromPoi(@NonNull PoiData poi) {
		int position = getRoutePlannerAdapter().getAddWaypointPosition();

		List<Waypoint> waypoints = RoutePlanUtilsKt.addWaypoint(RoutePlanUtilsKt.toWaypoints(routePlan), poi.getCoordinates(), position, PoiDataExtensionsKt.toWaypointPayload(poi), gson);

		showingPreview = showPreview(waypoints);
		updateMainButton();

		RoutePlan newRoutePlan = RoutePlanUtilsKt.toRoutePlan(waypoints, routePlan.getRoutingOptions());

		getRoutePlannerAdapter().addWaypoint(waypoints.get(position), position);
		onNewRoutePlan(newRoutePlan);
	}

	private boolean hasStartAndDestination(@NonNull RoutePlan routePlan) {
		return routePlan.getStart() != null && routePlan.getDestination() != null;
	}

	/**
	 * The bottom shadow appears when the waypoint list can scroll in either direction, meaning
	 * some rows are hidden.
	 */
	public void updateWaypointsShadowVisibility(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		waypointsScrollable = view.canScrollVertically(-1) || view.canScrollVertically(1);
		notifyPropertyChanged(BR.waypointsRecyclerBottomShadowVisibility);
	}

	/**
	 * Called once, after the map and the initial plan are both available and the planner has been
	 * filled.
	 */
	protected abstract void onRoutePlanInitialized(@NonNull RoutePlan routePlan);

	/**
	 * Defaults for the base screen; subclasses may override these visibilities.
	 */
	@Bindable
	public int getCarPedestrianSwitchVisibility() {
		return View.VISIBLE;
	}

	@Bindable
	public int getCancelRouteVisibility() {
		return View.GONE;
	}
}
