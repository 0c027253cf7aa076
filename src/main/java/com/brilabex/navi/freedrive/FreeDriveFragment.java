/*
 * Hosts the free-drive map screen: it builds the screen's view models, binds them into a
 * data-binding layout, and turns the events they emit into navigation, dialogs, toasts, snackbars
 * and results for the screen that opened it. Injection happens in onAttach. View models and all Rx
 * subscriptions are created in onCreate, the layout in onCreateView, and bindings in
 * onViewCreated. Teardown is split between onDestroyView and onDestroy. Results go back through
 * ActionResultManager, keyed by the request code that newInstance stores in the arguments, after
 * the back stack is popped or cleared. Back presses are offered to four view models in a fixed
 * order until one of them consumes the press.
 */
package com.brilabex.navi.freedrive;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brilabex.kit.dashcam.managers.DashcamFragmentManager;
import com.brilabex.kit.notificationcenter.addons.NotificationCenterAddonsProvider;
import com.brilabex.kit.notificationcenter.lastmileparking.LastMileParkingManager;
import com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterDriveViewModel;
import com.brilabex.navi.R;
import com.brilabex.navi.databinding.FragmentFreeDriveBinding;
import com.brilabex.navi.favorites.FavoritesFragment;
import com.brilabex.navi.favorites.dialog.BaseFavoriteNameDialogFragment;
import com.brilabex.navi.freedrive.viewmodel.FreeDriveFragmentViewModel;
import com.brilabex.navi.hud.HUDActivity;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.interfaces.BackPressedListener;
import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.managers.backpressed.BackPressedClient;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.poidetail.ExtendedPoiResultManager;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.reporting.IncidentReportingManager;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sounds.SoundsManager;
import com.brilabex.navi.managers.sygictravel.BrilabexTravelManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.ShareLocationData;
import com.brilabex.navi.map.viewmodel.CompassViewModel;
import com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel;
import com.brilabex.navi.models.PoiOnRouteModel;
import com.brilabex.navi.models.ScoutComputeModel;
import com.brilabex.navi.navigation.CurrentStreetClient;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.SpeedLimitClient;
import com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel;
import com.brilabex.navi.navigation.viewmodel.MapPoiDetailWithRecentViewModel;
import com.brilabex.navi.navigation.viewmodel.SpeedLimitViewModel;
import com.brilabex.navi.navigation.viewmodel.SpeedViewModel;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuFreeDriveViewModel;
import com.brilabex.navi.routescreen.RouterWrapper;
import com.brilabex.navi.search.SearchFragment;
import com.brilabex.navi.search.SearchRequest;
import com.brilabex.navi.store.StoreActivity;
import com.brilabex.navi.utils.AddressFormatUtils;
import com.brilabex.navi.utils.AutoCloseCountDownTimer;
import com.brilabex.navi.utils.Components;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.utils.GuiUtils;
import com.brilabex.navi.utils.PermissionsUtils;
import com.brilabex.navi.utils.ShareLocationUtilsKt;
import com.brilabex.navi.utils.TransitionUtilsKt;
import com.brilabex.navi.utils.dialogs.PremiumDialogFragment;
import com.brilabex.navi.utils.extensions.ContextExtensionsKt;
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager;
import com.brilabex.navi.utils.rx.RxUtils;
import com.brilabex.navi.viewmodel.ReportingMenuViewModel;
import com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsCarViewModel;
import com.brilabex.sdk.BrilabexEngine;
import com.brilabex.sdk.map.MapFragment;
import com.brilabex.sdk.position.GeoCoordinates;

import dagger.Lazy;
import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements BackPressedListener so BackPressedClient can route back presses here; registration is
 * tied to the view's lifetime, see onViewCreated and onDestroyView.
 */
public class FreeDriveFragment extends Fragment implements BackPressedListener {

	@Inject
	BrilabexTravelManager brilabexTravelManager;
	@Inject
	MapDataModel mapDataModel;
	@Inject
	NotificationCenterAddonsProvider notificationCenterAddonsProvider;
	@Inject
	DashcamFragmentManager dashcamFragmentManager;
	@Inject
	LicenseManager licenseManager;
	/**
	 * Lazy, so the parking manager is only obtained when the notification center view model's
	 * factory runs, which happens only if no instance is stored yet.
	 */
	@Inject
	Lazy<LastMileParkingManager> lastMileParkingManager;

	/**
	 * Assigned in onCreateView; the snackbar handlers read its root, so they need the view to
	 * exist.
	 */
	private FragmentFreeDriveBinding binding;
	/**
	 * Every view model field below is filled in onCreate from the fragment's ViewModelStore, so a
	 * recreated fragment receives the instances kept from before rather than new ones.
	 */
	private SearchViewModel searchViewModel;
	private FreeDriveFragmentViewModel freeDriveViewModel;
	private MapPoiDetailViewModel mapPoiDetailViewModel;
	private CompassViewModel compassViewModel;
	private ZoomControlsCarViewModel zoomControlsViewModel;
	private CurrentStreetViewModel currentStreetViewModel;
	private SpeedViewModel speedViewModel;
	private SpeedLimitViewModel speedLimitViewModel;
	private QuickMenuFreeDriveViewModel quickMenuViewModel;
	private ReportingMenuViewModel reportingMenuViewModel;
	private NotificationCenterDriveViewModel notificationCenterDriveViewModel;
	private InaccurateGpsViewModel inaccurateGpsViewModel;
	@Inject
	CurrentStreetClient currentStreetClient;
	@Inject
	SettingsManager settingsManager;
	@Inject
	SoundsManager soundsManager;
	@Inject
	BackPressedClient backPressedClient;
	@Inject
	SpeedLimitClient speedLimitClient;
	@Inject
	PoiOnRouteModel poiOnRouteModel;
	@Inject
	ScoutComputeModel scoutComputeModel;
	@Inject
	NavigationManagerClient navigationManagerClient;
	@Inject
	AutoCloseCountDownTimer autoCloseTimer;
	@Inject
	IncidentReportingManager incidentReportingManager;
	@Inject
	PositionManagerClient positionManagerClient;
	@Inject
	LocationManager locationManager;
	@Inject
	PermissionsManager permissionsManager;
	@Inject
	RestoreRouteManager restoreRouteManager;
	@Inject
	MapThemeManager mapThemeManager;
	@Inject
	CameraManager cameraManager;
	@Inject
	ViewObjectModel viewObjectModel;
	@Inject
	PoiResultManager poiResultManager;
	@Inject
	FavoritesManager favoritesManager;
	@Inject
	PlacesManager placesManager;
	@Inject
	RecentsManager recentsManager;
	@Inject
	CountryNameFormatter countryNameFormatter;
	@Inject
	AnalyticsLogger analyticsLogger;
	@Inject
	DrawerModel drawerModel;
	@Inject
	ConnectivityManager connectivityManager;
	@Inject
	ExtendedPoiResultManager extendedPoiResultManager;

	/**
	 * Holds every subscription made in onCreate and is cleared in onDestroy, so the subscriptions
	 * share the fragment instance's lifetime rather than the view's.
	 */
	@NonNull
	private final CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * The only supported way to create this fragment: all three result methods read
	 * ARG_REQUEST_CODE from the arguments, and Bundle.getInt yields 0 when the key is absent. For
	 * example, newInstance(42) makes every result of this screen go to the signal for request code
	 * 42.
	 */
	public static FreeDriveFragment newInstance(int requestCode) {
		Bundle bundle = new Bundle();
		bundle.putInt("ARG_REQUEST_CODE", requestCode);

		FreeDriveFragment fragment = new FreeDriveFragment();
		fragment.setArguments(bundle);

		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		// Injection must come before super.onAttach and therefore before onCreate, because the
		// view model factories in onCreate read the injected fields.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Each factory ignores modelClass and always builds one concrete type, so the unchecked
		// cast only holds because the following get call names that same class. A factory runs
		// only when the store has no instance for that class yet; otherwise the stored instance is
		// returned and the constructor arguments are not used.
		searchViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new SearchViewModel(0);
			}
		}).get(SearchViewModel.class);

		MapFragment mapFragment = (MapFragment) BrilabexFragmentManager.findFragmentByTag(
				getFragmentManager(), "fragment_map_tag");
		// Built and stored as MapPoiDetailWithRecentViewModel but kept in a field of its supertype
		// MapPoiDetailViewModel, which is all this fragment calls on it.
		mapPoiDetailViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new MapPoiDetailWithRecentViewModel(positionManagerClient, settingsManager,
						countryNameFormatter, favoritesManager, placesManager, analyticsLogger, connectivityManager,
						navigationManagerClient, viewObjectModel, extendedPoiResultManager, recentsManager, mapDataModel, brilabexTravelManager);
			}
		}).get(MapPoiDetailWithRecentViewModel.class);

		freeDriveViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new FreeDriveFragmentViewModel(mapDataModel, cameraManager, settingsManager, mapThemeManager,
						poiResultManager, viewObjectModel, drawerModel, autoCloseTimer, ActionResultManager.INSTANCE,
						positionManagerClient, dashcamFragmentManager);
			}
		}).get(FreeDriveFragmentViewModel.class);

		compassViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new CompassViewModel(cameraManager);
			}
		}).get(CompassViewModel.class);

		notificationCenterDriveViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				// The lazy parking manager is resolved here inside the factory, so it is fetched
				// only when a new view model is actually built.
				return (T) new NotificationCenterDriveViewModel(navigationManagerClient, settingsManager, scoutComputeModel, poiOnRouteModel, poiResultManager, lastMileParkingManager.get());
			}
		}).get(NotificationCenterDriveViewModel.class);

		quickMenuViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				// A fresh RouterWrapper is created for each new quick menu view model; it is not
				// injected like the other dependencies.
				return (T) new QuickMenuFreeDriveViewModel(soundsManager, navigationManagerClient, cameraManager,
						restoreRouteManager, new RouterWrapper(), settingsManager, licenseManager, autoCloseTimer);
			}
		}).get(QuickMenuFreeDriveViewModel.class);

		reportingMenuViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new ReportingMenuViewModel(incidentReportingManager, positionManagerClient,
						permissionsManager, locationManager, settingsManager, autoCloseTimer);
			}
		}).get(ReportingMenuViewModel.class);

		inaccurateGpsViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new InaccurateGpsViewModel(positionManagerClient, locationManager, permissionsManager,
						mapThemeManager);
			}
		}).get(InaccurateGpsViewModel.class);

		currentStreetViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <VM extends ViewModel> VM create(@NonNull Class<VM> modelClass) {
				return (VM) new CurrentStreetViewModel(currentStreetClient, settingsManager);
			}
		}).get(CurrentStreetViewModel.class);

		zoomControlsViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new ZoomControlsCarViewModel(settingsManager, autoCloseTimer, cameraManager);
			}
		}).get(ZoomControlsCarViewModel.class);

		speedViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new SpeedViewModel(speedLimitClient, settingsManager, positionManagerClient);
			}
		}).get(SpeedViewModel.class);

		speedLimitViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new SpeedLimitViewModel(speedLimitClient, settingsManager);
			}
		}).get(SpeedLimitViewModel.class);

		// Bind view models to lifecycle
		Lifecycle lifecycle = getLifecycle();
		// Lifecycle observers are added for five of the view models only; the others get no
		// lifecycle callbacks from this fragment. The same five are removed in onDestroy, so both
		// lists must change together.
		lifecycle.addObserver(mapPoiDetailViewModel);
		lifecycle.addObserver(freeDriveViewModel);
		lifecycle.addObserver(compassViewModel);
		lifecycle.addObserver(zoomControlsViewModel);
		lifecycle.addObserver(inaccurateGpsViewModel);

		// The add-ons provider is handed to the view model first; add-on clicks that the view
		// model then reports are sent back to the provider's click handler.
		notificationCenterDriveViewModel.observeNotificationCenterAddonsProvider(notificationCenterAddonsProvider);
		disposables.add(notificationCenterDriveViewModel.addonClicked().subscribe(notificationCenterAddonsProvider::handleOnAddonItemClick));

		// The subscriptions below are made once per fragment instance and outlive the view, so
		// handlers that use binding rely on their events arriving while the view exists.
		disposables.add(freeDriveViewModel.exitDialog().subscribe(this::showExitDialog));
		// merge routes PoiData from either source to one handler, so a main POI detail from the
		// free-drive model or from the bottom sheet is returned alike with RESULT_OK. In RxJava an
		// error from either source ends the merged stream; it is logged with Timber.
		disposables.add(Observable.merge(freeDriveViewModel.getPoiData(), mapPoiDetailViewModel.onMainPoiDetailSignal())
				.subscribe(this::returnMainPoiDetail, Timber::e));
		// Both assign-as-start sources share one handler, which returns the PoiData with result
		// code 6.
		disposables.add(Observable.merge(freeDriveViewModel.assignAsStart(),
				mapPoiDetailViewModel.assignAsStartSignal())
				.subscribe(this::returnAssignAsStart, Timber::e));

		// The route brief arrives as a JSON string and goes back with result code 5 through
		// returnStringResult.
		disposables.add(freeDriveViewModel.getRouteBriefJson()
				.subscribe(this::returnRouteBrief, Timber::e));

		disposables.add(mapPoiDetailViewModel.saveFavorite().subscribe(this::showCreateFavoriteDialog));
		disposables.add(mapPoiDetailViewModel.getWeakConnectionSignal().subscribe(this::showWeakConnectionDialog, Timber::e));
		disposables.add(mapPoiDetailViewModel.shareLocationSignal().subscribe(this::shareLocation, Timber::e));
		disposables.add(mapPoiDetailViewModel.copyLocationToClipBoardSignal().subscribe(this::copyLocationToClipboard, Timber::e));

		disposables.add(quickMenuViewModel.soundChange().subscribe(this::showInfoToast));
		disposables.add(quickMenuViewModel.headUpDisplay().subscribe(this::startHud));
		disposables.add(quickMenuViewModel.dashcam().subscribe(this::openDashcam));
		disposables.add(quickMenuViewModel.store().subscribe(this::openStore));
		disposables.add(quickMenuViewModel.storeDetail().subscribe(this::openStoreDetail));
		disposables.add(quickMenuViewModel.openPremium().subscribe(this::openPremiumDialog));
		disposables.add(quickMenuViewModel.startRealViewNavigation().subscribe(this::showRouteNeededToast));
		disposables.add(quickMenuViewModel.switchToBrowse().subscribe(this::switchToBrowse));
		// A static method reference, since opening the GPS connection needs no fragment state.
		disposables.add(reportingMenuViewModel.gpsConnection().subscribe(FreeDriveFragment::openGpsConnection));
		disposables.add(reportingMenuViewModel.permissionDeniedNotification().subscribe(this::showPermissionDeniedSnackbar));
		disposables.add(reportingMenuViewModel.enableGpsSnackbar().subscribe(this::showEnableGpsSnackbar));
		disposables.add(reportingMenuViewModel.undoSnackbar().subscribe(this::showUndoSnackbar));
		disposables.add(searchViewModel.navigationIcon().subscribe(this::onNavigationIconClick));
		disposables.add(searchViewModel.search().subscribe(this::openFullTextSearch));
		// Only menu clicks whose id equals R.id.open_favorites pass the filter; clicks on any
		// other item are dropped here.
		disposables.add(searchViewModel.menuItemClick().filter(FreeDriveFragment::isOpenFavoritesItem)
				.subscribe(this::openFavoritesFromMenu));
	}

	/**
	 * The notification carries no data; only its arrival matters, as in the other Notification
	 * handlers below.
	 */
	private void showExitDialog(RxUtils.Notification notification) throws Exception {
		GuiUtils.showExitAppDialog(getActivity());
	}

	private void returnMainPoiDetail(PoiData poiData) throws Exception {
		// A main POI detail is reported with the standard Activity.RESULT_OK code; returnPoiResult
		// pops the back stack before emitting.
		returnPoiResult(poiData, Activity.RESULT_OK);
	}

	private void returnAssignAsStart(PoiData poiData) throws Exception {
		returnPoiResult(poiData, 6);
	}

	private void returnRouteBrief(String json) throws Exception {
		returnStringResult(json, 5);
	}

	private void showCreateFavoriteDialog(PoiData poiData) throws Exception {
		// Opens the favorite naming dialog for the POI from the event, using the parent fragment
		// manager.
		BaseFavoriteNameDialogFragment.showCreateFavoriteDialog(poiData, getFragmentManager());
	}

	private void showWeakConnectionDialog(RxUtils.Notification notification) throws Exception {
		GuiUtils.showWeakConnectionDialog(getContext());
	}

	private void shareLocation(ShareLocationData data) throws Exception {
		ShareLocationUtilsKt.shareLocation(requireContext(), data, settingsManager);
	}

	private void copyLocationToClipboard(GeoCoordinates location) throws Exception {
		// The toast is shown before the copy happens; the copied text is the coordinates formatted
		// by AddressFormatUtils according to the current settings.
		GuiUtils.showToast(requireContext(), new Components.ToastComponent(R.string.copied_to_clipboard, true));
		ContextExtensionsKt.copyToClipboard(requireContext(), AddressFormatUtils.getGeoCoordinatesAsString(
				settingsManager, location));
	}

	private void startHud(RxUtils.Notification notification) throws Exception {
		startHudActivity();
	}

	private void openDashcam(RxUtils.Notification notification) throws Exception {
		dashcamFragmentManager.openDashcam();
	}

	private void openStore(RxUtils.Notification notification)  throws Exception {
		TransitionUtilsKt.startActivityWithFadeAnimation(requireContext(),
				StoreActivity.newIntent(requireContext(), "menu"));
	}

	/**
	 * Like openStore, it passes the source string "menu" to StoreActivity, but it also passes the
	 * item id from the event to open a detail screen.
	 */
	private void openStoreDetail(String itemId)  throws Exception {
		TransitionUtilsKt.startActivityWithFadeAnimation(requireContext(),
				StoreActivity.newDetailIntent(requireContext(), itemId, "menu"));
	}

	private void openPremiumDialog(RxUtils.Notification notification) throws Exception {
		PremiumDialogFragment fragment = new PremiumDialogFragment();
		// A new dialog instance is shown with a fixed tag on each event, through the parent
		// fragment manager.
		fragment.show(getFragmentManager(), "fragment_premium_locked_dialog");
	}

	private void showRouteNeededToast(RxUtils.Notification notification) throws Exception {
		GuiUtils.showToast(getContext(), R.string.route_needed, true);
	}

	private void switchToBrowse(RxUtils.Notification notification) throws Exception {
		// Switching to browse ends this screen with a cancelled result rather than a POI or route
		// result.
		finishWithResult();
	}

	private static void openGpsConnection(RxUtils.Notification notification) throws Exception {
		BrilabexEngine.openGpsConnection();
	}

	private void onNavigationIconClick(RxUtils.Notification notification) throws Exception {
		// Only forwards the navigation icon tap; the free-drive model does the handling.
		freeDriveViewModel.onNavigationIconClick();
	}

	private void openFullTextSearch(RxUtils.Notification notification) throws Exception {
		openSearchFragment();
	}

	private static boolean isOpenFavoritesItem(@IdRes Integer id) throws Exception {
		// R.id.open_favorites is an int, so the Integer id is unboxed and compared by value, not
		// by reference.
		return id == R.id.open_favorites;
	}

	/**
	 * The filter has already matched the favorites item, so the id is not needed.
	 */
	private void openFavoritesFromMenu(@IdRes Integer id) throws Exception {
		openFavoritesFragment();
	}

	@Override
	public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
	                               @Nullable Bundle savedInstanceState) {
		// attachToParent is false because the fragment manager adds the returned root to the
		// container itself.
		binding = FragmentFreeDriveBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Registered here and unregistered in onDestroyView, so back presses reach this fragment
		// only while its view exists. The view models were created in onCreate, which always runs
		// before onViewCreated, so the setters below never receive null.
		backPressedClient.registerBackPressedListener(this);
		binding.setFreeDriveFragmentModel(freeDriveViewModel);
		binding.setQuickMenuViewModel(quickMenuViewModel);
		binding.setReportingMenuViewModel(reportingMenuViewModel);
		binding.setNotificationCenterDriveViewModel(notificationCenterDriveViewModel);
		binding.setCurrentStreetViewModel(currentStreetViewModel);
		binding.setSearchViewModel(searchViewModel);
		binding.setZoomControlsViewModel(zoomControlsViewModel);
		binding.setSpeedViewModel(speedViewModel);
		binding.setSpeedLimitViewModel(speedLimitViewModel);
		binding.setInaccurateGpsViewModel(inaccurateGpsViewModel);
		// The POI detail view model is exposed to the layout under the bottom sheet variable.
		binding.setBottomSheetViewModel(mapPoiDetailViewModel);
		binding.setCompassViewModel(compassViewModel);
	}

	/**
	 * Opens Full Text Search screen
	 */
	private void openSearchFragment() {
		Fragment fragment = SearchFragment.newInstance(new SearchRequest.Default(8021));

		// Replaces what is in fragmentContainer and adds the transaction to the back stack, so
		// back returns to this screen; fade animations are set on the transaction.
		BrilabexFragmentManager.getBuilder(getFragmentManager(), fragment, "full_text_search_tag",
				R.id.fragmentContainer)
				.addToBackStack()
				.setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
				.replace();
	}

	/**
	 * Opens Favorites screen
	 */
	private void openFavoritesFragment() {
		Fragment fragment = FavoritesFragment.newInstance(8022);

		// Same transaction as the search screen, with its own tag and the fixed code 8022 given to
		// FavoritesFragment.
		BrilabexFragmentManager.getBuilder(getFragmentManager(), fragment, "fragment_favorites_tag",
				R.id.fragmentContainer)
				.addToBackStack()
				.setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
				.replace();
	}

	/**
	 * Pops the back stack and sends PoiData to the requester
	 */
	private void returnPoiResult(@NonNull PoiData poiData, int resultCode) {
		// Prepare and send result
		BrilabexFragmentManager.popBackstack(getFragmentManager());

		// The pop is requested before the result is emitted. Example: with request code 42 and
		// resultCode 6, the signal for 42 receives a FreeDriveResult holding 6 and the PoiData.
		ActionResultManager.INSTANCE.getResultSignalFor(getArguments()
				.getInt("ARG_REQUEST_CODE"))
				.onNext(new FreeDriveResult<>(resultCode, poiData));
	}

	/**
	 * Pops the back stack and sends Route Brief data as a json string to the requester
	 */
	private void returnStringResult(@NonNull String json, int resultCode) {
		// Prepare and send result
		BrilabexFragmentManager.popBackstack(getFragmentManager());

		// Same order as returnPoiResult, but the payload is the JSON string.
		ActionResultManager.INSTANCE.getResultSignalFor(getArguments()
				.getInt("ARG_REQUEST_CODE"))
				.onNext(new FreeDriveResult<>(resultCode, json));
	}

	private void startHudActivity() {
		// Opens the HUD as a separate activity with a fade transition.
		TransitionUtilsKt.startActivityWithFadeAnimation(requireContext(), HUDActivity.start(getContext(), false));
	}

	/**
	 * Clears the back stack and sends an empty result to the requester
	 */
	private void finishWithResult() {
		// Prepare and send result
		BrilabexFragmentManager.clearBackStack(getFragmentManager());

		// Unlike the two other result paths, the whole back stack is cleared instead of one entry
		// being popped, and the result carries only Activity.RESULT_CANCELED with no payload.
		ActionResultManager.INSTANCE.getResultSignalFor(getArguments()
				.getInt("ARG_REQUEST_CODE"))
				.onNext(new FreeDriveResult<>(Activity.RESULT_CANCELED));
	}

	private void showInfoToast(@NonNull Components.InfoToastComponent infoToast) {
		// The toast's content comes entirely from the quick menu's sound change event.
		GuiUtils.showInfoToast(getContext(), infoToast);
	}

	@Override
	public boolean onBackPressed() {
		// The short-circuit || asks each view model only if all before it declined. Example: if
		// the reporting menu returns false and the quick menu returns true, true is returned and
		// neither the POI detail nor the free-drive model sees the press. If all four return
		// false, the press is left to the caller.
		return reportingMenuViewModel.onBackPressed()
				|| quickMenuViewModel.onBackPressed()
				|| mapPoiDetailViewModel.onBackPressed()
				|| freeDriveViewModel.onBackPressed();
	}

	private void showUndoSnackbar(@NonNull Components.UndoSnackBarComponent undoSnackbar) {
		// Snackbars are anchored to the root of the current binding, so they appear over this
		// screen's layout.
		GuiUtils.showUndoSnackbar(getContext(), binding.getRoot(), undoSnackbar);
	}

	private void showEnableGpsSnackbar(@NonNull Components.EnableGpsSnackBarComponent enableGpsSnackbar) {
		GuiUtils.showEnableGpsSnackBar(binding.getRoot(), enableGpsSnackbar);
	}

	private void showPermissionDeniedSnackbar(@NonNull Components.PermissionDeniedSnackBarComponent permissionDeniedSnackbar) {
		PermissionsUtils.showPermissionDeniedSnackBar(binding.getRoot(), permissionsManager, permissionDeniedSnackbar);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unregistered along with the view, so while the fragment exists without a view, for
		// example behind another screen on the back stack, back presses are not routed here.
		backPressedClient.unregisterBackPressedListener(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		Lifecycle lifecycle = getLifecycle();
		// Removes the same five observers that onCreate added; the order of removal does not
		// matter.
		lifecycle.removeObserver(freeDriveViewModel);
		lifecycle.removeObserver(mapPoiDetailViewModel);
		lifecycle.removeObserver(compassViewModel);
		lifecycle.removeObserver(zoomControlsViewModel);
		lifecycle.removeObserver(inaccurateGpsViewModel);

		// Disposes every subscription made in onCreate, so events from view models that can
		// outlive this instance stop reaching its handlers.
		disposables.clear();
	}
}
