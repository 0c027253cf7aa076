/*
 * Runs the main browse-map screen. It builds a set of fragment-scoped view models from injected
 * managers and binds them to the inflated layout. It then turns their Rx signals into screen
 * actions: opening search, favorites, route selection, navigation, the store or manage-maps, and
 * showing dialogs, snack bars and toasts. Setup is spread across callbacks: injection in onAttach,
 * view models and subscriptions in onCreate, the binding in onCreateView and onViewCreated.
 * onDestroyView and onDestroy tear this down in the same way. Most navigation replaces the content
 * of R.id.fragmentContainer through BrilabexFragmentManager and adds the transaction to the back
 * stack, so a back press can return here.
 */
package com.brilabex.navi.map;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brilabex.kit.dashcam.managers.DashcamFragmentManager;
import com.brilabex.kit.notificationcenter.addons.NotificationCenterAddonsProvider;
import com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterViewModel;
import com.brilabex.navi.R;
import com.brilabex.navi.databinding.FragmentBrowseMapBinding;
import com.brilabex.navi.favorites.FavoritesFragment;
import com.brilabex.navi.favorites.dialog.BaseFavoriteNameDialogFragment;
import com.brilabex.navi.freedrive.FreeDriveFragment;
import com.brilabex.navi.hud.HUDActivity;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.interfaces.BackPressedListener;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managers.backpressed.BackPressedClient;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.download.DownloadManager;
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
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sounds.SoundsManager;
import com.brilabex.navi.managers.sygictravel.BrilabexTravelManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel;
import com.brilabex.navi.map.viewmodel.CompassViewModel;
import com.brilabex.navi.map.viewmodel.DownloadFloatingIndicatorViewModel;
import com.brilabex.navi.map.viewmodel.LockActionViewModel;
import com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel;
import com.brilabex.navi.modal.ModalManager;
import com.brilabex.navi.navigation.DriveWithRouteFragment;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.WalkWithRouteFragment;
import com.brilabex.navi.navigation.viewmodel.MapPoiDetailWithRecentViewModel;
import com.brilabex.navi.navilink.action.ActionModel;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuMapViewModel;
import com.brilabex.navi.routescreen.RouteSelectionFragment;
import com.brilabex.navi.routescreen.RouterWrapper;
import com.brilabex.navi.routescreen.SavedRouteFragment;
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
import com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsPedestrianViewModel;
import com.brilabex.sdk.BrilabexEngine;
import com.brilabex.sdk.position.GeoCoordinates;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as a back-press listener only while registered with BackPressedClient, which happens in
 * onViewCreated and is undone in onDestroyView, so onBackPressed is consulted only while a view
 * exists.
 */
public class BrowseMapFragment extends Fragment implements BackPressedListener {

	@Inject
	LicenseManager licenseManager;
	@Inject
	DownloadManager downloadManager;
	@Inject
	ActionModel actionModel;
	@Inject
	ModalManager modalManager;

	/**
	 * Assigned in onCreateView; handlers that use binding.getRoot() or binding.downloadView rely
	 * on a view having been created before their signal fires.
	 */
	private FragmentBrowseMapBinding binding;
	private BrowseMapFragmentViewModel browseMapViewModel;
	/**
	 * Declared with the MapPoiDetailViewModel type but holds the MapPoiDetailWithRecentViewModel
	 * built in onCreate; its signals drive the route screens, the favorite dialog, sharing and
	 * clipboard handlers.
	 */
	private MapPoiDetailViewModel mapPoiDetailViewModel;
	private SearchViewModel searchViewModel;
	private QuickMenuMapViewModel quickMenuViewModel;
	private CompassViewModel compassViewModel;
	private LockActionViewModel lockActionViewModel;
	private InaccurateGpsViewModel inaccurateGpsViewModel;
	private ZoomControlsPedestrianViewModel zoomControlsViewModel;
	/**
	 * Unlike most of the other view models here, this one is not added as a lifecycle observer;
	 * onCreate connects it to the addons provider directly instead.
	 */
	private NotificationCenterViewModel notificationCenterViewModel;
	private DownloadFloatingIndicatorViewModel downloadFloatingIndicatorViewModel;

	@Inject
	ViewObjectModel viewObjectModel;
	@Inject
	AutoCloseCountDownTimer autoCloseTimer;
	@Inject
	BackPressedClient backPressedClient;
	@Inject
	LocationManager locationManager;
	@Inject
	PermissionsManager permissionsManager;
	@Inject
	PoiResultManager poiResultManager;
	@Inject
	ExtendedPoiResultManager extendedPoiResultManager;
	@Inject
	PositionManagerClient positionManagerClient;
	@Inject
	SoundsManager soundsManager;
	@Inject
	SettingsManager settingsManager;
	@Inject
	NavigationManagerClient navigationManagerClient;
	@Inject
	RecentsManager recentsManager;
	@Inject
	FavoritesManager favoritesManager;
	@Inject
	ConnectivityManager connectivityManager;
	@Inject
	RestoreRouteManager restoreRouteManager;
	@Inject
	RouterWrapper routerWrapper;
	@Inject
	PlacesManager placesManager;
	@Inject
	MapThemeManager mapThemeManager;
	@Inject
	CameraManager cameraManager;
	@Inject
	BrilabexTravelManager brilabexTravelManager;
	@Inject
	DrawerModel drawerModel;
	@Inject
	CountryNameFormatter countryNameFormatter;
	@Inject
	AnalyticsLogger analyticsLogger;
	@Inject
	MapDataModel mapDataModel;
	@Inject
	NotificationCenterAddonsProvider notificationCenterAddonsProvider;
	@Inject
	DashcamFragmentManager dashcamFragmentManager;

	/**
	 * Holds every subscription made in onCreate; onDestroy clears it, which disposes them all
	 * while keeping the container usable if more are added.
	 */
	@NonNull
	private final CompositeDisposable disposables = new CompositeDisposable();

	@Override
	public void onAttach(Context context) {
		// Injection runs before super.onAttach so the @Inject fields are already populated when
		// onCreate, the next callback, passes them into view-model constructors.
		AndroidSupportInjection.inject(this);

		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ViewModelProviders.of(this, factory).get(...) returns the instance already kept in this
		// fragment's ViewModelStore if there is one, so each factory runs only on first creation
		// and the view model survives configuration changes with the dependencies captured at that
		// time. Each factory ignores modelClass and always builds one fixed type, which is why the
		// result is cast unchecked.
		browseMapViewModel = ViewModelProviders.of(this,
				new ViewModelProvider.Factory() {
					@NonNull
					@Override
					@SuppressWarnings("unchecked")
					public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
						return (T) new BrowseMapFragmentViewModel(mapDataModel, poiResultManager, cameraManager,
								navigationManagerClient, mapThemeManager, drawerModel, viewObjectModel,
								restoreRouteManager, positionManagerClient, locationManager, permissionsManager,
								dashcamFragmentManager, downloadManager, actionModel, modalManager);
					}
				}).get(BrowseMapFragmentViewModel.class);

		// The key class passed to get is MapPoiDetailWithRecentViewModel, the same type the
		// factory builds, and the result is stored through the wider field type.
		mapPoiDetailViewModel = ViewModelProviders.of(this,
				new ViewModelProvider.Factory() {
			@NonNull
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new MapPoiDetailWithRecentViewModel(positionManagerClient, settingsManager,
						countryNameFormatter, favoritesManager, placesManager, analyticsLogger,
						connectivityManager, navigationManagerClient, viewObjectModel, extendedPoiResultManager,
						recentsManager, mapDataModel, brilabexTravelManager);
			}
		}).get(MapPoiDetailWithRecentViewModel.class);

		compassViewModel = ViewModelProviders.of(this,
				new ViewModelProvider.Factory() {
					@NonNull
					@Override
					@SuppressWarnings("unchecked")
					public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
						return (T) new CompassViewModel(cameraManager);
					}
				}).get(CompassViewModel.class);

		// Created directly rather than through a provider, so it is not held in the ViewModelStore
		// and every call of onCreate, including after recreation, makes a fresh instance.
		searchViewModel = new SearchViewModel();

		quickMenuViewModel = ViewModelProviders.of(this,
				new ViewModelProvider.Factory() {
					@NonNull
					@Override
					@SuppressWarnings("unchecked")
					public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
						// The quick menu receives a newly constructed RouterWrapper here, not the
						// injected routerWrapper field.
						return (T) new QuickMenuMapViewModel(soundsManager,
								navigationManagerClient, cameraManager, restoreRouteManager, new RouterWrapper(),
														 settingsManager, licenseManager, autoCloseTimer);
					}
				}).get(QuickMenuMapViewModel.class);

		lockActionViewModel = ViewModelProviders.of(this,
				new ViewModelProvider.Factory() {
					@NonNull
					@Override
					@SuppressWarnings("unchecked")
					public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
						return (T) new LockActionViewModel(locationManager, permissionsManager,
								cameraManager, positionManagerClient);
					}
				}).get(LockActionViewModel.class);

		inaccurateGpsViewModel = ViewModelProviders.of(this,
				new ViewModelProvider.Factory() {
					@NonNull
					@Override
					@SuppressWarnings("unchecked")
					public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
						return (T)  new InaccurateGpsViewModel(positionManagerClient, locationManager,
															   permissionsManager, mapThemeManager);
					}
				}).get(InaccurateGpsViewModel.class);

		zoomControlsViewModel = ViewModelProviders.of(this,
				new ViewModelProvider.Factory() {
					@NonNull
					@Override
					@SuppressWarnings("unchecked")
					public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
						return (T) new ZoomControlsPedestrianViewModel(settingsManager, autoCloseTimer,
								cameraManager);
					}
				}).get(ZoomControlsPedestrianViewModel.class);

		notificationCenterViewModel = ViewModelProviders.of(this,
				new ViewModelProvider.Factory() {
					@NonNull
					@Override
					@SuppressWarnings("unchecked")
					public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
						return (T) new NotificationCenterViewModel();
					}
				}).get(NotificationCenterViewModel.class);

		downloadFloatingIndicatorViewModel = ViewModelProviders.of(this,
				new ViewModelProvider.Factory() {
					@NonNull
					@Override
					@SuppressWarnings("unchecked")
					public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
						return (T) new DownloadFloatingIndicatorViewModel(downloadManager, cameraManager);
					}
				}).get(DownloadFloatingIndicatorViewModel.class);

		// Adding these view models as observers lets them react to this fragment's lifecycle
		// events; onDestroy removes exactly these seven. The quick menu, search and notification
		// center view models are not registered.
		Lifecycle lifecycle = getLifecycle();
		lifecycle.addObserver(browseMapViewModel);
		lifecycle.addObserver(mapPoiDetailViewModel);
		lifecycle.addObserver(compassViewModel);
		lifecycle.addObserver(lockActionViewModel);
		lifecycle.addObserver(zoomControlsViewModel);
		lifecycle.addObserver(inaccurateGpsViewModel);
		lifecycle.addObserver(downloadFloatingIndicatorViewModel);
		notificationCenterViewModel.observeNotificationCenterAddonsProvider(notificationCenterAddonsProvider);
		// Addon clicks reported by the notification center are handed back to the same provider
		// that supplies the addons.
		disposables.add(notificationCenterViewModel.addonClicked()
				.subscribe(notificationCenterAddonsProvider::handleOnAddonItemClick));

		// Handlers whose parameter is named ignored react only to the signal firing, not to its
		// value.
		disposables.add(browseMapViewModel.exitDialog().subscribe(this::onExitDialog));

		disposables.add(browseMapViewModel.startDriveWithRouteNavigationSignal()
				.subscribe(this::startDriveWithRoute));
		disposables.add(browseMapViewModel.startWalkWithRouteNavigationSignal()
				.subscribe(this::startWalkWithRoute));
		disposables.add(browseMapViewModel.startFreeDriveNavigationSignal()
				.subscribe(this::onStartFreeDrive));
		// The browse-map and lock-action GPS signals both end in BrilabexEngine.openGpsConnection
		// through separate static handlers, which need no fragment state.
		disposables.add(browseMapViewModel.gpsConnection()
				.subscribe(BrowseMapFragment::onBrowseMapGpsConnection));
		disposables.add(browseMapViewModel.enableGpsSnackbar()
				.subscribe(this::showBrowseMapEnableGpsSnackBar));
		disposables.add(browseMapViewModel.permissionDeniedNotification()
				.subscribe(this::showBrowseMapPermissionDeniedSnackBar));

		// Route-screen requests from the browse map and from the POI detail sheet are merged so
		// both open RouteSelectionFragment towards a destination. Timber::e as the error consumer
		// logs a failure from either source, after which the merged stream stops delivering.
		disposables.add(Observable.merge(browseMapViewModel.startRouteScreenSignal(),
				mapPoiDetailViewModel.onMainPoiDetailSignal())
				.subscribe(this::openRouteScreen, Timber::e));
		// Same pattern for requests to use a POI as the route start, which open the route screen
		// from that point instead.
		disposables.add(Observable.merge(browseMapViewModel.assignAsStartSignal(),
				mapPoiDetailViewModel.assignAsStartSignal())
				.subscribe(this::openRouteScreenFromStart, Timber::e));
		disposables.add(browseMapViewModel.routeBriefJsonSignal()
				.subscribe(this::openSavedRoute, Timber::e));
		disposables.add(browseMapViewModel.openManageMaps()
				.subscribe(this::onOpenManageMaps));

		disposables.add(lockActionViewModel.gpsConnection()
				.subscribe(BrowseMapFragment::onLockActionGpsConnection));
		disposables.add(lockActionViewModel.enableGpsSnackbar()
				.subscribe(this::showLockActionEnableGpsSnackBar));
		disposables.add(lockActionViewModel.permissionDeniedNotification()
				.subscribe(this::showLockActionPermissionDeniedSnackBar));

		disposables.add(mapPoiDetailViewModel.saveFavorite()
		                                      .subscribe(this::showCreateFavoriteDialog));

		disposables.add(mapPoiDetailViewModel.getWeakConnectionSignal()
				.subscribe(this::showWeakConnectionDialog, Timber::e));

		disposables.add(mapPoiDetailViewModel.shareLocationSignal()
				.subscribe(this::shareLocation, Timber::e));

		disposables.add(mapPoiDetailViewModel.copyLocationToClipBoardSignal()
				.subscribe(this::copyLocationToClipboard, Timber::e));

		// The search bar's navigation icon is not handled here; the click is forwarded to
		// browseMapViewModel.navigationIconClick.
		disposables.add(searchViewModel.navigationIcon().subscribe(this::onNavigationIconClick));
		disposables.add(searchViewModel.search().subscribe(this::onSearch));
		// Only menu item clicks whose id equals R.id.open_favorites pass the filter; any other
		// item id from the search bar is dropped by this subscription.
		disposables.add(searchViewModel.menuItemClick().filter(BrowseMapFragment::isOpenFavoritesItem).subscribe(this::onOpenFavoritesClick));
		disposables.add(quickMenuViewModel.soundChange().subscribe(this::showSoundChangeToast));
		disposables.add(quickMenuViewModel.headUpDisplay().subscribe(this::onHeadUpDisplay));
		disposables.add(quickMenuViewModel.dashcam().subscribe(this::onDashcam));
		// A real-view request from the quick menu only shows the route_needed toast; no navigation
		// is started for it here.
		disposables.add(quickMenuViewModel.startRealViewNavigation().subscribe(this::onStartRealViewNavigation));
		disposables.add(quickMenuViewModel.store().subscribe(this::onStore));
		disposables.add(quickMenuViewModel.storeDetail().subscribe(this::onStoreDetail));
		disposables.add(quickMenuViewModel.openPremium().subscribe(this::onOpenPremium));
		// Both this signal and startFreeDriveNavigationSignal end in openFreeDrive.
		disposables.add(quickMenuViewModel.switchToFreeDrive().subscribe(this::onSwitchToFreeDrive));

		disposables.add(downloadFloatingIndicatorViewModel.openManageMaps().subscribe(this::onIndicatorOpenManageMaps));
		disposables.add(downloadFloatingIndicatorViewModel.hideDownloadFloatingIndicator().subscribe(this::onHideDownloadFloatingIndicator));
	}

	/**
	 * Each private handler below is the target of one or more subscriptions made in onCreate and
	 * runs when its signal emits.
	 */
	private void onExitDialog(RxUtils.Notification ignored) throws Exception {
		GuiUtils.showExitAppDialog(getActivity());
	}

	private void onStartFreeDrive(RxUtils.Notification ignored) throws Exception {
		openFreeDrive();
	}

	private static void onBrowseMapGpsConnection(RxUtils.Notification ignored) throws Exception {
		BrilabexEngine.openGpsConnection();
	}

	/**
	 * The snack bar is anchored to the binding's root view, so this must run while the view
	 * exists.
	 */
	private void showBrowseMapEnableGpsSnackBar(Components.EnableGpsSnackBarComponent component) throws Exception {
		GuiUtils.showEnableGpsSnackBar(binding.getRoot(), component);
	}

	private void showBrowseMapPermissionDeniedSnackBar(Components.PermissionDeniedSnackBarComponent component) throws Exception {
		PermissionsUtils.showPermissionDeniedSnackBar(binding.getRoot(), permissionsManager, component);
	}

	/**
	 * Opens offline map management with a fade transition; onIndicatorOpenManageMaps opens the
	 * same intent without the fade.
	 */
	private void onOpenManageMaps(RxUtils.Notification ignored) throws Exception {
		TransitionUtilsKt.startActivityWithFadeAnimation(requireContext(), ManageMapsActivity.offlineMapsIntent(requireContext()));
	}

	private static void onLockActionGpsConnection(RxUtils.Notification ignored) throws Exception {
		BrilabexEngine.openGpsConnection();
	}

	private void showLockActionEnableGpsSnackBar(Components.EnableGpsSnackBarComponent component) throws Exception {
		GuiUtils.showEnableGpsSnackBar(binding.getRoot(), component);
	}

	private void showLockActionPermissionDeniedSnackBar(Components.PermissionDeniedSnackBarComponent component) throws Exception {
		PermissionsUtils.showPermissionDeniedSnackBar(binding.getRoot(), permissionsManager, component);
	}

	/**
	 * Uses getFragmentManager, the manager this fragment is attached to, to show the
	 * create-favorite dialog for the given POI.
	 */
	private void showCreateFavoriteDialog(PoiData poiData) throws Exception {
		BaseFavoriteNameDialogFragment.showCreateFavoriteDialog(poiData, getFragmentManager());
	}

	private void showWeakConnectionDialog(RxUtils.Notification ignored) throws Exception {
		// getContext may be null when the fragment is detached; here it is passed as-is, whereas
		// most other handlers call requireContext.
		GuiUtils.showWeakConnectionDialog(getContext());
	}

	private void shareLocation(ShareLocationData item) throws Exception {
		// The share content is built by ShareLocationUtilsKt from the item together with
		// settingsManager, which is also passed.
		ShareLocationUtilsKt.shareLocation(requireContext(), item, settingsManager);
	}

	/**
	 * The confirmation toast is shown before the copy; the copied text is the coordinates
	 * formatted by AddressFormatUtils using settingsManager, so its format follows the user's
	 * settings.
	 */
	private void copyLocationToClipboard(GeoCoordinates coordinates) throws Exception {
		GuiUtils.showToast(requireContext(), new Components.ToastComponent(R.string.copied_to_clipboard, true));
		ContextExtensionsKt.copyToClipboard(requireContext(), AddressFormatUtils.getGeoCoordinatesAsString(settingsManager, coordinates));
	}

	private void onNavigationIconClick(RxUtils.Notification ignored) throws Exception {
		browseMapViewModel.navigationIconClick();
	}

	private void onSearch(RxUtils.Notification ignored) throws Exception {
		openSearch();
	}

	private void onOpenFavoritesClick(Integer ignored) throws Exception {
		openFavorites();
	}

	/**
	 * The Integer is unboxed for the comparison with the int resource id, so a null id would throw
	 * a NullPointerException inside the filter.
	 */
	private static boolean isOpenFavoritesItem(Integer id) throws Exception {
		return id == R.id.open_favorites;
	}

	private void showSoundChangeToast(Components.InfoToastComponent component) throws Exception {
		GuiUtils.showInfoToast(getContext(), component);
	}

	private void onHeadUpDisplay(RxUtils.Notification ignored) throws Exception {
		openHud();
	}

	private void onDashcam(RxUtils.Notification ignored) throws Exception {
		dashcamFragmentManager.openDashcam();
	}

	private void onStartRealViewNavigation(RxUtils.Notification ignored) throws Exception {
		GuiUtils.showToast(getContext(), R.string.route_needed, true);
	}

	private void onStore(RxUtils.Notification ignored) throws Exception {
		// The literal "menu" is passed to StoreActivity's intent builders both here and in
		// onStoreDetail.
		TransitionUtilsKt.startActivityWithFadeAnimation(requireContext(), StoreActivity.newIntent(requireContext(), "menu"));
	}

	private void onStoreDetail(String mapId) throws Exception {
		TransitionUtilsKt.startActivityWithFadeAnimation(requireContext(), StoreActivity.newDetailIntent(requireContext(), mapId, "menu"));
	}

	private void onOpenPremium(RxUtils.Notification ignored) throws Exception {
		// Shown through the hosting fragment manager under the fixed tag
		// fragment_premium_locked_dialog.
		new PremiumDialogFragment().show(getFragmentManager(), "fragment_premium_locked_dialog");
	}

	private void onSwitchToFreeDrive(RxUtils.Notification ignored) throws Exception {
		openFreeDrive();
	}

	private void onIndicatorOpenManageMaps(RxUtils.Notification ignored) throws Exception {
		// Plain startActivity with no fade transition, unlike onOpenManageMaps.
		startActivity(ManageMapsActivity.offlineMapsIntent(requireContext()));
	}

	private void onHideDownloadFloatingIndicator(RxUtils.Notification ignored) throws Exception {
		// Runs in reaction to the indicator's own view model and hides the download view with an
		// animation; it needs the binding to exist.
		binding.downloadView.hideAnimated();
	}

	@NonNull
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToParent is false because the fragment framework adds the returned root to the
		// container itself; passing true would attach it twice.
		binding = FragmentBrowseMapBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		// The view models already exist at this point because onCreate runs before onCreateView
		// and onViewCreated; the layout's binding expressions read them through these setters.
		binding.setBrowseMapViewModel(browseMapViewModel);
		binding.setLockActionViewModel(lockActionViewModel);
		binding.setQuickMenuViewModel(quickMenuViewModel);
		binding.setSearchViewModel(searchViewModel);
		binding.setInaccurateGpsViewModel(inaccurateGpsViewModel);
		binding.setBottomSheetViewModel(mapPoiDetailViewModel);
		binding.setCompassViewModel(compassViewModel);
		binding.setZoomControlsViewModel(zoomControlsViewModel);
		binding.setNotificationCenterViewModel(notificationCenterViewModel);
		binding.setDownloadFloatingIndicatorViewModel(downloadFloatingIndicatorViewModel);

		// Registered once per created view and paired with the unregister call in onDestroyView.
		backPressedClient.registerBackPressedListener(this);
	}

	/**
	 * Start search fragment.
	 */
	private void openSearch() {
		// The quick menu's action menu is closed before the container is replaced; openFavorites
		// does the same, while openFreeDrive and the route-screen methods do not.
		quickMenuViewModel.onCloseActionMenu();

		SearchFragment fragment = SearchFragment.newInstance(new SearchRequest.Default(8006));
		// addToBackStack lets a back press undo the replacement. The tag names the search fragment
		// in the fragment manager, and the fade animations apply on enter and exit.
		BrilabexFragmentManager.getBuilder(getFragmentManager(), fragment, "full_text_search_tag", R.id.fragmentContainer)
				.addToBackStack()
				.setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
				.replace();
	}

	/**
	 * Show favorites.
	 */
	private void openFavorites() {
		quickMenuViewModel.onCloseActionMenu();
		// Replaces the container with the favorites list under its own tag, with the same
		// back-stack and fade handling as openSearch.
		BrilabexFragmentManager.getBuilder(getFragmentManager(), FavoritesFragment.newInstance(8009), "fragment_favorites_tag",
		                        R.id.fragmentContainer)
		    .addToBackStack()
		    .setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
		    .replace();
	}

	private void openHud() {
		// Starts the head-up display activity with a fade; the false flag is passed through to
		// HUDActivity.start unchanged.
		TransitionUtilsKt.startActivityWithFadeAnimation(requireContext(), HUDActivity.start(getContext(), false));
	}

	private void openFreeDrive() {
		// Free drive replaces the container without custom animations, unlike search and
		// favorites.
		BrilabexFragmentManager.getBuilder(getFragmentManager(), FreeDriveFragment.newInstance(8016), "fragment_drive_no_route_tag",
		                        R.id.fragmentContainer)
		    .addToBackStack()
		    .replace();
	}

	/**
	 * The three view models are asked in a fixed order, and the || operator short-circuits. For
	 * example, with both the quick menu and a POI detail open, a press the quick menu handles
	 * leaves the detail untouched. If all three return false, this fragment did not consume the
	 * press.
	 */
	@Override
	public boolean onBackPressed() {
		//returns true if back was handled by inner layers
		return quickMenuViewModel.onBackPressed()
				|| mapPoiDetailViewModel.onBackPressed()
				|| browseMapViewModel.onBackPressed();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Mirrors the registration in onViewCreated, so a fragment whose view is recreated
		// registers exactly once per view.
		backPressedClient.unregisterBackPressedListener(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes the same seven observers added in onCreate.
		Lifecycle lifecycle = getLifecycle();
		lifecycle.removeObserver(browseMapViewModel);
		lifecycle.removeObserver(mapPoiDetailViewModel);
		lifecycle.removeObserver(lockActionViewModel);
		lifecycle.removeObserver(compassViewModel);
		lifecycle.removeObserver(zoomControlsViewModel);
		lifecycle.removeObserver(inaccurateGpsViewModel);
		lifecycle.removeObserver(downloadFloatingIndicatorViewModel);
		// The subscriptions hold method references to this fragment, and the view models can
		// outlive this instance across recreation. Clearing them stops handlers from running on a
		// destroyed fragment.
		disposables.clear();
	}

	/**
	 * Show {@link RouteSelectionFragment} for a route to given poi, no navigation will be
	 * started.
	 *
	 * @param poiData POI containing route destination
	 */
	private void openRouteScreen(@NonNull PoiData poiData) {
		// This method, openRouteScreenFromStart and openSavedRoute all use the tag
		// fragment_route_screen_tag, so a lookup by that tag finds whichever of them was added
		// last.
		BrilabexFragmentManager.getBuilder(getFragmentManager(),
		                        RouteSelectionFragment.newInstanceToDestination(poiData, 8017), "fragment_route_screen_tag",
		                        R.id.fragmentContainer)
		    .addToBackStack()
		    .replace();
	}

	/**
	 * Show {@link RouteSelectionFragment} for a route starting at given poi, no navigation will be
	 * started.
	 *
	 * @param poiData POI used as route start.
	 */
	private void openRouteScreenFromStart(@NonNull PoiData poiData) {
		// Differs from openRouteScreen only in the factory used: the POI becomes the route's start
		// rather than its destination.
		BrilabexFragmentManager.getBuilder(getFragmentManager(),
		                        RouteSelectionFragment.newInstanceFromStart(poiData, 8017), "fragment_route_screen_tag",
		                        R.id.fragmentContainer)
		    .addToBackStack()
		    .replace();
	}

	/**
	 * Show {@link SavedRouteFragment} for the route represented in given {@code briefJson}.
	 *
	 * @param briefJson Json representing the route
	 */
	private void openSavedRoute(@NonNull String briefJson) {
		// The JSON string is passed unchanged to SavedRouteFragment.newInstance along with the
		// fixed arguments shown.
		BrilabexFragmentManager.getBuilder(
				getFragmentManager(),
				SavedRouteFragment.newInstance(8017, briefJson, 3),
				"fragment_route_screen_tag",
				R.id.fragmentContainer)
				.addToBackStack()
				.replace();
	}

	/**
	 * isRestoredRoute is forwarded to the drive fragment. Only an end animation is set, so the
	 * transition fades out without a custom enter animation.
	 */
	private void startDriveWithRoute(boolean isRestoredRoute) {
		BrilabexFragmentManager.getBuilder(getFragmentManager(),
		                        DriveWithRouteFragment.newInstance(isRestoredRoute), "fragment_navigate_car_tag",
		                        R.id.fragmentContainer)
		    .addToBackStack()
		    .setEndAnimation(R.anim.fragment_fade_out)
		    .replace();
	}

	/**
	 * Walking counterpart of startDriveWithRoute, using its own tag and the same fade-out end
	 * animation.
	 */
	private void startWalkWithRoute(boolean isRestoredRoute) {
		BrilabexFragmentManager.getBuilder(getFragmentManager(), WalkWithRouteFragment.newInstance(isRestoredRoute), "fragment_navigate_walk_tag",
		                        R.id.fragmentContainer)
		    .addToBackStack()
		    .setEndAnimation(R.anim.fragment_fade_out)
		    .replace();
	}
}
