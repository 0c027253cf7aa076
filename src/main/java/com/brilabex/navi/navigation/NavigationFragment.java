/*
 * Base fragment for navigation screens with an active route: it builds a fixed set of view models,
 * binds them into a data-binding layout and turns their signal streams into screen changes and a
 * final navigation result. onCreate creates or reuses the view models through fragment-scoped
 * ViewModelProviders, with some supplied by subclass hooks, and registers the lifecycle-aware ones
 * as observers. onViewCreated hands them to the binding inflated in onCreateView, onResume
 * subscribes handlers to their streams, and onPause clears those subscriptions, so handlers only
 * run while the fragment is resumed. Each finishing path goes through finishNavigation, which
 * clears the route, pops this fragment and publishes a NavigationResult on a shared result signal.
 * Subclasses supply the layout id, the fragment tag, several view models, the POI detail view and
 * the real-view start and stop actions.
 */
package com.brilabex.navi.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.brilabex.kit.dashcam.managers.DashcamFragmentManager;
import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.kit.notificationcenter.addons.NotificationCenterAddonsProvider;
import com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterViewModel;
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.navi.R;
import com.brilabex.navi.favorites.FavoritesFragment;
import com.brilabex.navi.favorites.dialog.BaseFavoriteNameDialogFragment;
import com.brilabex.navi.hud.HUDActivity;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.interfaces.BackPressedListener;
import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.managers.backpressed.BackPressedClient;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.poidetail.ExtendedPoiDataManager;
import com.brilabex.navi.managers.poidetail.ExtendedPoiResultManager;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sounds.SoundsManager;
import com.brilabex.navi.managers.sygictravel.BrilabexTravelManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.ShareLocationData;
import com.brilabex.navi.map.viewmodel.CompassViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel;
import com.brilabex.navi.monetization.TrialFloatingIndicatorViewModel;
import com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel;
import com.brilabex.navi.navigation.viewmodel.NavigationFragmentViewModel;
import com.brilabex.navi.navigation.viewmodel.RoutePoiDetailWithRecentViewModel;
import com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel;
import com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.signposts.DirectionsSignpostsViewModel;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.poidetail.PoiDetailBaseView;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.routescreen.RouteInfoFragment;
import com.brilabex.navi.routescreen.RouterWrapper;
import com.brilabex.navi.search.SearchFragment;
import com.brilabex.navi.search.SearchRequest;
import com.brilabex.navi.store.StoreActivity;
import com.brilabex.navi.utils.AddressFormatUtils;
import com.brilabex.navi.utils.AutoCloseCountDownTimer;
import com.brilabex.navi.utils.Components;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.utils.GuiUtils;
import com.brilabex.navi.utils.ShareLocationUtilsKt;
import com.brilabex.navi.utils.TransitionUtilsKt;
import com.brilabex.navi.utils.dialogs.PremiumDialogFragment;
import com.brilabex.navi.utils.extensions.ContextExtensionsKt;
import com.brilabex.navi.utils.fragments.FragmentTag;
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager;
import com.brilabex.navi.utils.rx.RxUtils;
import com.brilabex.navi.viewmodel.withroute.NavigationQuickMenuViewModel;
import com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsBaseViewModel;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RouteStats;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Abstract base class of all Fragments supporting navigation with route
 */
public abstract class NavigationFragment<T extends ViewDataBinding, M extends NavigationFragmentViewModel, Q extends NavigationQuickMenuViewModel, I extends ZoomControlsBaseViewModel>
		extends Fragment implements BackPressedListener {

	/**
	 * Argument key read only when the route preview view model is first created; when the
	 * arguments lack it, the preview flag defaults to false.
	 */
	protected static final String ARG_ROUTE_PREVIEW = "routePreview";

	// string constant for parameters passing between activities/fragments
	public static final String EXTRA_ERROR = "extra_error";

	/**
	 * View models owned by this base class, assigned in onCreate and bound to the layout in
	 * onViewCreated, so they are null until onCreate has run.
	 */
	private DirectionsSignpostsViewModel directionsSignpostsViewModel;
	private SearchViewModel searchViewModel;
	private CompassViewModel compassViewModel;
	private RouteProgressViewModel routeProgressViewModel;
	private EstimatedTimeSlotViewModel estimatedTimeSlotViewModel;
	private RemainingDistanceSlotViewModel remainingDistanceSlotViewModel;
	private RemainingTimeSlotViewModel remainingTimeSlotViewModel;
	private CurrentStreetViewModel currentStreetViewModel;
	private RoutePreviewViewModel routePreviewViewModel;
	private NavigationFragmentViewModel navigationFragmentViewModel;
	private NavigationQuickMenuViewModel quickMenuViewModel;
	private InaccurateGpsViewModel inaccurateGpsViewModel;
	private RoutePoiDetailWithRecentViewModel routePoiDetailViewModel;
	private ZoomControlsBaseViewModel zoomControlsViewModel;
	private NotificationCenterViewModel notificationCenterViewModel;

	/**
	 * The view-model factories in onCreate read these injected fields when get() runs, so
	 * injection must be complete before onCreate is called.
	 */
	@Inject
	protected RestoreRouteManager restoreRouteManager;

	@Inject
	protected PersistenceManager persistenceManager;

	@Inject
	protected RecentsManager recentsManager;

	@Inject
	protected SettingsManager settingsManager;

	@Inject
	protected SoundsManager soundsManager;

	@Inject
	protected RealViewNavigationModel realViewNavigationModel;

	@Inject
	protected NavigationManagerClient navigationManagerClient;

	@Inject
	protected LicenseManager licenseManager;

	@Inject
	protected BrilabexTravelManager brilabexTravelManager;

	@Inject
	protected RouterWrapper routerWrapper;

	@Inject
	protected CameraManager cameraManager;

	@Inject
	protected TrafficChangedClient trafficChangedClient;

	@Inject
	protected RouteInfoClient routeInfoClient;

	@Inject
	protected CurrentStreetClient currentStreetClient;

	@Inject
	protected ResourcesManager resourcesManager;

	@Inject
	protected BackPressedClient backPressedClient;

	@Inject
	protected PlacesManager placesManager;

	@Inject
	protected PoiResultManager poiResultManager;

	@Inject
	protected ExtendedPoiResultManager extendedPoiResultManager;

	@Inject
	protected ExtendedPoiDataManager extendedPoiDataManager;

	@Inject
	protected PositionManagerClient positionManagerClient;

	@Inject
	protected LocationManager locationManager;

	@Inject
	protected MapDataModel mapDataModel;

	@Inject
	protected MapThemeManager mapThemeManager;

	@Inject
	protected CountryNameFormatter countryNameFormatter;

	@Inject
	protected FavoritesManager favoritesManager;

	@Inject
	protected Gson gson;

	@Inject
	DateTimeFormatter dateTimeFormatter;

	@Inject
	protected NotificationCenterAddonsProvider notificationCenterAddonsProvider;

	@Inject
	protected ConnectivityManager connectivityManager;

	@Inject
	protected AnalyticsLogger analyticsLogger;

	@Inject
	protected PermissionsManager permissionsManager;

	@Inject
	protected DrawerModel drawerModel;

	@Inject
	protected AutoCloseCountDownTimer autoCloseCountDownTimer;

	@Inject
	protected DashcamFragmentManager dashcamFragmentManager;

	@Inject
	protected ViewObjectModel viewObjectModel;

	/**
	 * Assigned in onCreateView, so it is null until the view is created and still refers to the
	 * old binding after onDestroyView.
	 */
	protected T binding;

	/**
	 * Unlike most view models here it is not added as a lifecycle observer; it is only bound to
	 * the layout and its openStore stream is subscribed in onResume.
	 */
	private TrialFloatingIndicatorViewModel trialFloatingIndicatorViewModel;

	/**
	 * Holds the subscriptions made in onResume; onPause calls clear(), which disposes them but
	 * keeps the container usable, so the next onResume can add to it again, whereas dispose()
	 * would make it reject later additions.
	 */
	@NonNull
	protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// ViewModelProviders.of(this, factory).get(...) returns the instance already held in this
		// fragment's ViewModelStore, for example after a configuration change, and calls the
		// factory only when none exists. Each factory ignores the requested class and casts, so it
		// is only correct for the class passed to get. The navigation client fills two constructor
		// parameters here.
		directionsSignpostsViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <VM extends ViewModel> VM create(@NonNull Class<VM> modelClass) {
				//noinspection unchecked
				return (VM) new DirectionsSignpostsViewModel(
						navigationManagerClient,
						navigationManagerClient,
						settingsManager
				);
			}
		}).get(DirectionsSignpostsViewModel.class);

		searchViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <VM extends ViewModel> VM create(@NonNull Class<VM> modelClass) {
				//noinspection unchecked
				return (VM) new SearchViewModel();
			}
		}).get(SearchViewModel.class);

		compassViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <VM extends ViewModel> VM create(@NonNull Class<VM> modelClass) {
				//noinspection unchecked
				return (VM) new CompassViewModel(cameraManager);
			}
		}).get(CompassViewModel.class);

		routeProgressViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <VM extends ViewModel> VM create(@NonNull Class<VM> modelClass) {
				//noinspection unchecked
				return (VM) new RouteProgressViewModel(navigationManagerClient, analyticsLogger);
			}
		}).get(RouteProgressViewModel.class);

		// The time and distance to destination are read from the navigation client only when the
		// view model is first constructed; a reused instance keeps the state it already has.
		estimatedTimeSlotViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <VM extends ViewModel> VM create(@NonNull Class<VM> modelClass) {
				//noinspection unchecked
				return (VM) new EstimatedTimeSlotViewModel(routeInfoClient, trafficChangedClient,
						settingsManager, dateTimeFormatter,
						navigationManagerClient.getRouteTimeToDestination());
			}
		}).get(EstimatedTimeSlotViewModel.class);

		remainingDistanceSlotViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <VM extends ViewModel> VM create(@NonNull Class<VM> modelClass) {
				//noinspection unchecked
				return (VM) new RemainingDistanceSlotViewModel(routeInfoClient, settingsManager,
						navigationManagerClient.getRouteDistanceToDestination());
			}
		}).get(RemainingDistanceSlotViewModel.class);

		remainingTimeSlotViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <VM extends ViewModel> VM create(@NonNull Class<VM> modelClass) {
				//noinspection unchecked
				return (VM) new RemainingTimeSlotViewModel(routeInfoClient, trafficChangedClient,
						navigationManagerClient.getRouteTimeToDestination());
			}
		}).get(RemainingTimeSlotViewModel.class);

		// getArguments() and getFragmentTag() are evaluated inside the factory, so only on first
		// creation, and the subclass tag is already available at that point.
		routePreviewViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				//noinspection unchecked
				return (T) new RoutePreviewViewModel(navigationManagerClient, getArguments().getBoolean(ARG_ROUTE_PREVIEW, false), getFragmentTag());
			}
		}).get(RoutePreviewViewModel.class);

		trialFloatingIndicatorViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <VM extends ViewModel> VM create(@NonNull Class<VM> modelClass) {
				//noinspection unchecked
				return (VM) new TrialFloatingIndicatorViewModel(licenseManager);
			}
		}).get(TrialFloatingIndicatorViewModel.class);

		// These hooks run inside onCreate, so a subclass implementation can use the injected
		// fields but not the binding or views, which do not exist yet.
		currentStreetViewModel = getCurrentStreetViewModel();

		navigationFragmentViewModel = getNavigationFragmentViewModel();
		quickMenuViewModel = getQuickMenuViewModel();
		routePoiDetailViewModel = createRoutePoiDetailViewModel();
		zoomControlsViewModel = getZoomControlsViewModel();
		inaccurateGpsViewModel = getInaccurateGpsViewModel();
		notificationCenterViewModel = getNotificationCenterViewModel();
		// The addon provider is observed from creation on, while clicks on addons are routed back
		// to the same provider only between onResume and onPause.
		notificationCenterViewModel.observeNotificationCenterAddonsProvider(notificationCenterAddonsProvider);

		// These six view models receive this fragment's lifecycle events; onDestroy removes
		// exactly these six again.
		Lifecycle lifecycle = getLifecycle();
		lifecycle.addObserver(navigationFragmentViewModel);
		lifecycle.addObserver(routePoiDetailViewModel);
		lifecycle.addObserver(compassViewModel);
		lifecycle.addObserver(zoomControlsViewModel);
		lifecycle.addObserver(inaccurateGpsViewModel);
		lifecycle.addObserver(quickMenuViewModel);
	}

	@NonNull
	private RoutePoiDetailWithRecentViewModel createRoutePoiDetailViewModel() {
		return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				//noinspection unchecked
				return (T) new RoutePoiDetailWithRecentViewModel(
						positionManagerClient,
						settingsManager,
						countryNameFormatter,
						favoritesManager,
						placesManager,
						analyticsLogger,
						connectivityManager,
						navigationManagerClient,
						viewObjectModel,
						extendedPoiResultManager,
						recentsManager,
						brilabexTravelManager,
						mapDataModel,
						gson);
			}
		}).get(RoutePoiDetailWithRecentViewModel.class);
	}

	@Nullable
	@Override
	public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
		return binding.getRoot();
	}

	@SuppressWarnings("ConstantConditions")
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Each view model is set under a generated binding variable id; setVariable returns false
		// instead of failing when the layout declares no variable with that id. All values exist
		// by now because onCreate runs before onViewCreated.
		binding.setVariable(172, quickMenuViewModel);
		binding.setVariable(240, searchViewModel);
		binding.setVariable(191, directionsSignpostsViewModel);
		binding.setVariable(15, compassViewModel);
		binding.setVariable(221, routeProgressViewModel);
		binding.setVariable(80, estimatedTimeSlotViewModel);
		binding.setVariable(83, remainingDistanceSlotViewModel);
		binding.setVariable(84, remainingTimeSlotViewModel);
		binding.setVariable(274, inaccurateGpsViewModel);
		binding.setVariable(110, currentStreetViewModel);
		binding.setVariable(252, routePoiDetailViewModel);
		binding.setVariable(1, routePreviewViewModel);
		binding.setVariable(291, zoomControlsViewModel);
		binding.setVariable(199, notificationCenterViewModel);
		binding.setVariable(297, trialFloatingIndicatorViewModel);

		// Registered here and unregistered in onDestroyView, so back presses reach this fragment
		// only while its view exists.
		backPressedClient.registerBackPressedListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();

		// All subscriptions are recreated on every onResume and cleared in onPause, so no handler
		// in this class runs between onPause and the next onResume.
		compositeDisposable.add(notificationCenterViewModel.addonClicked()
				.subscribe(notificationCenterAddonsProvider::handleOnAddonItemClick));

		compositeDisposable.add(
				searchViewModel.search()
						.subscribe(this::handleSearchClick));
		// Only menu clicks whose id equals the open-favorites item pass the filter; clicks on
		// other menu items are dropped here.
		compositeDisposable.add(
				searchViewModel.menuItemClick()
						.filter(NavigationFragment::isFavoritesMenuItem)
						.subscribe(this::handleFavoritesMenuClick));
		compositeDisposable.add(
				searchViewModel.navigationIcon()
						.subscribe(this::handleNavigationIconClick));
		compositeDisposable.add(
				quickMenuViewModel.soundChange()
						.subscribe(this::showInfoToast));
		compositeDisposable.add(
				quickMenuViewModel.headUpDisplay()
						.subscribe(this::handleHeadUpDisplayClick));
		compositeDisposable.add(
				quickMenuViewModel.dashcam()
						.subscribe(this::handleDashcamClick));
		compositeDisposable.add(
				quickMenuViewModel.store()
						.subscribe(this::handleStoreClick));
		compositeDisposable.add(
				quickMenuViewModel.storeDetail()
						.subscribe(this::handleStoreDetailClick));
		compositeDisposable.add(
				quickMenuViewModel.openPremium()
						.subscribe(this::handlePremiumClick));
		compositeDisposable.add(
				quickMenuViewModel.startRealViewNavigation()
						.subscribe(this::handleStartRealViewNavigation));
		compositeDisposable.add(
				quickMenuViewModel.stopRealViewNavigation()
						.subscribe(this::handleStopRealViewNavigation));
		compositeDisposable.add(
				quickMenuViewModel.routeInfo()
						.subscribe(this::handleRouteInfoClick));
		// A recomputed route arrives as RouteInfo and goes straight to startNavigation, which
		// replaces this fragment with a new drive or walk fragment.
		compositeDisposable.add(
				quickMenuViewModel.routeRecompute()
						.subscribe(this::startNavigation));
		compositeDisposable.add(quickMenuViewModel.routeRecomputeFailed()
				.subscribe(this::showRouteRecomputeFailedToast));
		compositeDisposable.add(
				quickMenuViewModel.routeCanceled()
						.subscribe(this::handleRouteCanceledNotification));

		compositeDisposable.add(
				routePoiDetailViewModel.saveFavorite()
						.subscribe(this::showCreateFavoriteDialog));
		// A start assignment from the POI detail and the navigation view model's assign-as-start
		// result both end navigation with result code 6 and the chosen POI; errors on the merged
		// stream are only logged.
		compositeDisposable.add(
				routePoiDetailViewModel.assignAsStartSignal()
						.mergeWith(navigationFragmentViewModel.assignAsStartResult())
						.subscribe(this::finishWithNewDestination, Timber::e));
		// A POI chosen from the main POI detail or a new destination result both end navigation
		// with result code 3 and that POI; errors are only logged.
		compositeDisposable.add(
				routePoiDetailViewModel.onMainPoiDetailSignal()
						.mergeWith(navigationFragmentViewModel.newDestinationResult())
						.subscribe(this::finishWithPoiResult, Timber::e));
		compositeDisposable.add(
				routePoiDetailViewModel.getWeakConnectionSignal()
						.subscribe(this::showWeakConnectionDialog, Timber::e));
		compositeDisposable.add(
				routePoiDetailViewModel.shareLocationSignal()
						.subscribe(this::shareLocation, Timber::e));
		compositeDisposable.add(
				routePoiDetailViewModel.copyLocationToClipBoardSignal()
						.subscribe(this::copyCoordinatesToClipboard, Timber::e));
		compositeDisposable.add(
				navigationFragmentViewModel.routeCanceled()
						.subscribe(this::handleRouteCanceled));
		compositeDisposable.add(
				navigationFragmentViewModel.routeInfoScreen()
						.subscribe(this::showRouteInfoScreen));
		// This stream only signals completion or failure: completion finishes with result code 2,
		// and an error finishes through finishWithError with code 1 and the throwable attached.
		compositeDisposable.add(
				navigationFragmentViewModel.getRouteFinished()
						.subscribe(this::onRouteFinished, this::finishWithError));
		compositeDisposable.add(
				navigationFragmentViewModel.exitDialog()
						.subscribe(this::showExitAppDialog));
		// The route brief JSON ends navigation with RESULT_OK and the JSON string as the result
		// payload.
		compositeDisposable.add(
				navigationFragmentViewModel.routeBriefJson()
						.subscribe(this::finishWithBriefJson));

		compositeDisposable.add(
				trialFloatingIndicatorViewModel.openStore()
						.subscribe(this::openStoreFromPremium));

		// Either new route margins from the quick menu or the bounding box of a route newly
		// computed from the POI detail reach onRouteBoundingBoxChanged; RouteStats are mapped to
		// their bounding box so both sources emit the same type.
		compositeDisposable.add(
				Observable.merge(
						quickMenuViewModel.routeMargins(),
						routePoiDetailViewModel.newRouteInfoComputed()
								.map(RouteStats::getBoundingBox))
						.subscribe(navigationFragmentViewModel::onRouteBoundingBoxChanged));
	}

	/**
	 * Subclass hooks called once from onCreate; their results are used at once, for example as
	 * lifecycle observers, so they must not return null.
	 */
	@NonNull
	protected abstract InaccurateGpsViewModel getInaccurateGpsViewModel();

	@NonNull
	protected abstract M getNavigationFragmentViewModel();

	@NonNull
	protected abstract Q getQuickMenuViewModel();

	@NonNull
	protected abstract CurrentStreetViewModel getCurrentStreetViewModel();

	/**
	 * Tag of the concrete fragment, passed to RoutePreviewViewModel and RouteInfoFragment so they
	 * know which navigation screen they belong to.
	 */
	@FragmentTag
	protected abstract String getFragmentTag();

	@NonNull
	protected abstract I getZoomControlsViewModel();

	@NonNull
	protected abstract NotificationCenterViewModel getNotificationCenterViewModel();

	/**
	 * Adapters for RxJava consumers: they ignore the emitted value and delegate, and their throws
	 * clause matches Consumer.accept.
	 */
	private void handleSearchClick(RxUtils.Notification notification) throws Exception {
		onSearchClick();
	}

	private void handleFavoritesMenuClick(Integer integer) throws Exception {
		onFavoritesClick();
	}

	/**
	 * The boxed menu id is unboxed and compared with the open-favorites id.
	 */
	private static boolean isFavoritesMenuItem(Integer integer) throws Exception {
		return integer == R.id.open_favorites;
	}

	private void handleNavigationIconClick(RxUtils.Notification notification) throws Exception {
		navigationFragmentViewModel.navigationIconClick();
	}

	private void handleHeadUpDisplayClick(RxUtils.Notification notification) throws Exception {
		openHeadUpDisplay();
	}

	private void handleDashcamClick(RxUtils.Notification notification) throws Exception {
		dashcamFragmentManager.openDashcam();
	}

	private void handleStoreClick(RxUtils.Notification notification) throws Exception {
		// The plain store and the store detail both open StoreActivity with the same "menu" source
		// and a fade transition; the detail variant also passes the store id.
		TransitionUtilsKt.startActivityWithFadeAnimation(requireContext(), StoreActivity.newIntent(requireContext(), "menu"));
	}

	private void handleStoreDetailClick(String storeId) throws Exception {
		TransitionUtilsKt.startActivityWithFadeAnimation(requireContext(), StoreActivity.newDetailIntent(requireContext(), storeId, "menu"));
	}

	private void handlePremiumClick(RxUtils.Notification notification) throws Exception {
		new PremiumDialogFragment()
				.show(getFragmentManager(), "fragment_premium_locked_dialog");
	}

	private void handleStartRealViewNavigation(RxUtils.Notification notification) throws Exception {
		startRealViewNavigation();
	}

	private void handleStopRealViewNavigation(RxUtils.Notification notification) throws Exception {
		stopRealViewNavigation();
	}

	private void handleRouteInfoClick(RxUtils.Notification notification) throws Exception {
		navigationFragmentViewModel.onRouteInfoClick();
	}

	/**
	 * Called from the quick menu's start and stop real-view streams; the subclass decides what
	 * starting and stopping means.
	 */
	protected abstract void startRealViewNavigation();

	protected abstract void stopRealViewNavigation();

	/**
	 * Cancel from the quick menu and cancel from the navigation view model both end in
	 * cancelNavigation and so finish with RESULT_CANCELED.
	 */
	private void handleRouteCanceledNotification(RxUtils.Notification notification) throws Exception {
		cancelNavigation();
	}

	private void showCreateFavoriteDialog(PoiData poiData) throws Exception {
		BaseFavoriteNameDialogFragment.showCreateFavoriteDialog(poiData, getFragmentManager());
	}

	private void showWeakConnectionDialog(RxUtils.Notification notification) throws Exception {
		GuiUtils.showWeakConnectionDialog(getContext());
	}

	private void shareLocation(ShareLocationData shareLocationData) throws Exception {
		ShareLocationUtilsKt.shareLocation(requireContext(), shareLocationData, settingsManager);
	}

	private void copyCoordinatesToClipboard(GeoCoordinates coordinates) throws Exception {
		// The toast is shown before copying; the coordinates are formatted through
		// AddressFormatUtils with the settings manager, so the copied text follows the current
		// coordinate settings.
		GuiUtils.showToast(requireContext(), new Components.ToastComponent(R.string.copied_to_clipboard, true));
		ContextExtensionsKt.copyToClipboard(requireContext(), AddressFormatUtils.getGeoCoordinatesAsString(settingsManager, coordinates));
	}

	private void handleRouteCanceled(RxUtils.Notification notification) throws Exception {
		cancelNavigation();
	}

	private void showExitAppDialog(RxUtils.Notification notification) throws Exception {
		GuiUtils.showExitAppDialog(getActivity());
	}

	private void finishWithBriefJson(String json) throws Exception {
		finishNavigation(new NavigationResult(Activity.RESULT_OK, json));
	}

	private void openStoreFromPremium(RxUtils.Notification notification) throws Exception {
		TransitionUtilsKt.startActivityWithFadeAnimation(requireContext(), StoreActivity.newIntent(requireContext(), "menu"));
	}

	/**
	 * Replaces the content of the fragment container with full-text search and adds it to the back
	 * stack, so pressing back returns to this navigation screen.
	 */
	private void showSearch() {
		SearchFragment searchFragment = SearchFragment.newInstance(
				new SearchRequest.Default(8007));
		BrilabexFragmentManager.getBuilder(getFragmentManager(), searchFragment, "full_text_search_tag", R.id.fragmentContainer)
				.addToBackStack()
				.setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
				.replace();
	}

	private void showFavorites() {
		// Same replace-and-back-stack pattern as showSearch, used for the favorites list.
		BrilabexFragmentManager.getBuilder(getFragmentManager(), FavoritesFragment.newInstance(8010), "fragment_favorites_tag", R.id.fragmentContainer)
				.addToBackStack()
				.setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
				.replace();
	}

	@Override
	public boolean onBackPressed() {
		// Delegates with no POI and consumes the back press only when togglePoiDetailBottomSheet
		// returns true.
		return togglePoiDetailBottomSheet(null);
	}

	private void onRouteFinished() {
		// Completion of the route-finished stream maps to result code 2.
		finishWithResultCode(2);
	}

	private void finishWithPoiResult(PoiData poiData) {
		finishNavigation(new NavigationResult(3, poiData));
	}

	private void finishWithNewDestination(PoiData poiData) {
		finishNavigation(new NavigationResult(6, poiData));

	}

	/**
	 * Shared by both cancel streams; finishes with the platform's RESULT_CANCELED code.
	 */
	private void cancelNavigation() {
		finishWithResultCode(Activity.RESULT_CANCELED);
	}

	/**
	 * Overrides must call super so the action menu closes and the search screen opens.
	 */
	@CallSuper
	protected void onSearchClick() {
		quickMenuViewModel.onCloseActionMenu();
		showSearch();
	}

	@CallSuper
	protected void onFavoritesClick() {
		quickMenuViewModel.onCloseActionMenu();
		showFavorites();
	}

	private void finishWithError(Throwable throwable) {
		// The throwable is stored under EXTRA_ERROR in a fresh Intent that travels inside the
		// result with code 1; Throwable is Serializable, so the receiver can read it back with
		// getSerializableExtra.
		Intent intent = new Intent();
		intent.putExtra(EXTRA_ERROR, throwable);
		finishNavigation(new NavigationResult(1, intent));
	}

	private void finishWithResultCode(int resultCode) {
		finishNavigation(new NavigationResult(resultCode));
	}

	/**
	 * The route is cleared and this fragment popped before the result is published, so whoever
	 * listens on the result signal sees navigation already torn down.
	 */
	private void finishNavigation(@NonNull NavigationResult navigationResult) {
		navigationFragmentViewModel.clearRoute();
		BrilabexFragmentManager.popBackstack(getFragmentManager());
		ActionResultManager.INSTANCE.getResultSignalFor(8008)
				.onNext(navigationResult);
	}

	public void openHeadUpDisplay() {
		TransitionUtilsKt.startActivityWithFadeAnimation(requireContext(), HUDActivity.start(getContext(), true));
	}

	private void showRouteRecomputeFailedToast(@StringRes int errorMessageId) {
		// The context is null once the fragment is detached; the toast is then skipped instead of
		// throwing.
		Context context = getContext();
		if (context != null) GuiUtils.showToast(context, errorMessageId, false);
	}

	/**
	 * The route is handed to the navigation client before the replacement fragment is created, so
	 * the view models built in its onCreate read the new route's values. This fragment is popped
	 * first, then the replacement is added with reordering allowed and pushed onto the back stack.
	 */
	private void startNavigation(@NonNull RouteInfo routeInfo) {
		navigationManagerClient.setRouteForNavigation(routeInfo);

		String navigationFragmentTag;
		NavigationFragment navigationFragment;
		// Example: a transport mode of 1 selects the walk fragment with the walk tag, and any
		// other value selects the drive fragment with the car tag.
		if (routeInfo.getRoutingOptions().getTransportMode() != 1) { // not walking
			navigationFragmentTag = "fragment_navigate_car_tag";
			navigationFragment = DriveWithRouteFragment.newInstance();
		} else {
			navigationFragmentTag = "fragment_navigate_walk_tag";
			navigationFragment = WalkWithRouteFragment.newInstance();
		}
		BrilabexFragmentManager.popBackstack(getFragmentManager());
		BrilabexFragmentManager.getBuilder(getFragmentManager(), navigationFragment, navigationFragmentTag, R.id.fragmentContainer)
				.allowReordering()
				.addToBackStack()
				.replace();
	}

	private void showInfoToast(@NonNull Components.InfoToastComponent infoToastComponent) {
		GuiUtils.showInfoToast(getContext(), infoToastComponent);
	}

	/**
	 * Opens the route info screen for the given orientation with this fragment's tag, on the back
	 * stack and with fade animations.
	 */
	private void showRouteInfoScreen(int orientation) {
		BrilabexFragmentManager.getBuilder(getFragmentManager(),
				RouteInfoFragment.newInstance(orientation, getFragmentTag()), "fragment_route_screen_tag",
				R.id.fragmentContainer)
				.addToBackStack()
				.setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
				.replace();
	}

	@Override
	public void onPause() {
		super.onPause();

		// Clears the subscriptions added in onResume so that handlers stop while paused; the
		// container stays reusable for the next onResume.
		compositeDisposable.clear();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Pairs with the registration in onViewCreated.
		backPressedClient.unregisterBackPressedListener(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Removes the same six observers that onCreate added.
		Lifecycle lifecycle = getLifecycle();
		lifecycle.removeObserver(routePoiDetailViewModel);
		lifecycle.removeObserver(navigationFragmentViewModel);
		lifecycle.removeObserver(compassViewModel);
		lifecycle.removeObserver(zoomControlsViewModel);
		lifecycle.removeObserver(inaccurateGpsViewModel);
		lifecycle.removeObserver(quickMenuViewModel);
	}

	/**
	 * Used by togglePoiDetailBottomSheet to find out whether the POI detail is showing.
	 */
	@NonNull
	protected abstract PoiDetailBaseView getPoiDetailView();

	/**
	 * @return True in case toggling is consumed, false otherwise.
	 */
	protected boolean togglePoiDetailBottomSheet(@Nullable PoiData poiData) {
		// With no POI given and the detail view hidden there is nothing to toggle, so the back
		// press is reported as not consumed.
		if (poiData == null && !getPoiDetailView().isVisible()) {
			return false;
		}

		return false;
	}

	/**
	 * Layout inflated in onCreateView; its generated binding must be of type T.
	 */
	@LayoutRes
	protected abstract int getLayoutId();
}
