/*
 * Drives the on-route navigation screen. In onCreate, each view model is fetched from the
 * fragment's ViewModelStore through an anonymous factory that builds it from injected and
 * inherited dependencies. The fragment then subscribes to each view model's Rx signals through
 * compositeDisposable and registers three of them as lifecycle observers, which onDestroy removes
 * again. onViewCreated binds the view models to the layout binding. Back presses go to the bound
 * view models in a fixed order until one of them handles it.
 */
package com.brilabex.navi.navigation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brilabex.kit.notificationcenter.lastmileparking.LastMileParkingManager;
import com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterDriveViewModel;
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.kit.scoutcompute.viewmodel.ScoutComputeConfirmationViewModel;
import com.brilabex.kit.scoutcompute.viewmodel.ScoutComputeViewModel;
import com.brilabex.navi.R;
import com.brilabex.navi.databinding.FragmentDriveWithRouteBinding;
import com.brilabex.navi.favorites.dialog.BaseFavoriteNameDialogFragment;
import com.brilabex.navi.feature.BrilabexFeatures;
import com.brilabex.navi.managers.reporting.IncidentReportingManager;
import com.brilabex.navi.map.ShareLocationData;
import com.brilabex.navi.map.viewmodel.PoiOnRouteDetailViewModel;
import com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel;
import com.brilabex.navi.models.PoiOnRouteModel;
import com.brilabex.navi.models.ScoutComputeModel;
import com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel;
import com.brilabex.navi.navigation.viewmodel.DriveWithRouteCurrentStreetViewModel;
import com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel;
import com.brilabex.navi.navigation.viewmodel.JunctionViewViewModel;
import com.brilabex.navi.navigation.viewmodel.SpeedLimitViewModel;
import com.brilabex.navi.navigation.viewmodel.SpeedViewModel;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.poidetail.PoiDetailBaseView;
import com.brilabex.navi.quickmenu.viewmodel.withroute.QuickMenuDriveWithRouteViewModel;
import com.brilabex.navi.routescreen.RouterWrapper;
import com.brilabex.navi.utils.AddressFormatUtils;
import com.brilabex.navi.utils.Components;
import com.brilabex.navi.utils.GuiUtils;
import com.brilabex.navi.utils.PermissionsUtils;
import com.brilabex.navi.utils.ShareLocationUtilsKt;
import com.brilabex.navi.utils.extensions.ContextExtensionsKt;
import com.brilabex.navi.utils.rx.RxUtils;
import com.brilabex.navi.viewmodel.ReportingMenuViewModel;
import com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsCarViewModel;
import com.brilabex.navi.viewmodels.AdvancedLanesAssistViewModel;
import com.brilabex.navi.viewmodels.SimpleLaneAssistViewModel;
import com.brilabex.sdk.BrilabexEngine;
import com.brilabex.sdk.position.GeoCoordinates;

import dagger.Lazy;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The four type arguments line up with the overrides below: binding is a
 * FragmentDriveWithRouteBinding, getNavigationFragmentViewModel returns the second type,
 * getQuickMenuViewModel the third and getZoomControlsViewModel the fourth.
 */
public class DriveWithRouteFragment extends NavigationFragment<FragmentDriveWithRouteBinding, DriveWithRouteFragmentViewModel, QuickMenuDriveWithRouteViewModel, ZoomControlsCarViewModel> {

	/**
	 * Injected fields are filled by AndroidSupportInjection.inject in onAttach and stay null until
	 * then. The factories built in onCreate read them, so they must be injected before any factory
	 * runs.
	 */
	@Inject
	IncidentReportingManager incidentReportingManager;
	@Inject
	NaviSignClient naviSignClient;
	@Inject
	LaneAssistClient laneAssistClient;
	@Inject
	SpeedLimitClient speedLimitClient;
	@Inject
	PoiOnRouteModel poiOnRouteModel;
	@Inject
	ScoutComputeModel scoutComputeModel;
	/**
	 * Wrapped in Lazy, so the LastMileParkingManager is only obtained when the notification center
	 * factory actually runs and calls get().
	 */
	@Inject
	Lazy<LastMileParkingManager> lastMileParkingManager;

	/**
	 * These are assigned in onCreate and stay null before it. onViewCreated, onBackPressed,
	 * onDestroy and the click overrides all read them.
	 */
	private ReportingMenuViewModel reportingMenuViewModel;
	private ScoutComputeViewModel scoutComputeViewModel;
	private ScoutComputeConfirmationViewModel scoutComputeConfirmationViewModel;
	private PoiOnRouteDetailViewModel poiOnRouteDetailViewModel;
	private SimpleLaneAssistViewModel simpleLaneAssistViewModel;
	private AdvancedLanesAssistViewModel advancedLanesAssistViewModel;
	private JunctionViewViewModel junctionViewViewModel;
	private SpeedViewModel speedViewModel;
	private SpeedLimitViewModel speedLimitViewModel;

	/**
	 * Creates a new instance of {@link DriveWithRouteFragment}.
	 *
	 * @return New instance of {@link DriveWithRouteFragment}.
	 */
	public static DriveWithRouteFragment newInstance() {
		// Same as newInstance(false), so the route is not driven in preview mode.
		return newInstance(false);
	}

	/**
	 * Creates a new instance of {@link DriveWithRouteFragment}.
	 *
	 * @param routePreview whether the route is driven in preview mode.
	 * @return New instance of {@link DriveWithRouteFragment}.
	 */
	public static DriveWithRouteFragment newInstance(boolean routePreview) {
		DriveWithRouteFragment driveWithRouteFragment = new DriveWithRouteFragment();

		Bundle args = new Bundle();
		// The key "routePreview" is read back in the getNavigationFragmentViewModel factory with a
		// default of false. A fragment built without these arguments would make getArguments()
		// return null there.
		args.putBoolean("routePreview", routePreview);
		driveWithRouteFragment.setArguments(args);

		return driveWithRouteFragment;
	}

	@Override
	public void onAttach(Context context) {
		// Injection runs before super.onAttach, so the @Inject fields are set before the base
		// class attaches and before onCreate creates the factories.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Every factory ignores modelClass and always builds one concrete type.
		// ViewModelProviders.of(this, factory).get(...) first looks in the fragment's
		// ViewModelStore by class. The factory only runs when no instance is stored, so after a
		// configuration change the existing instance comes back and the new factory is never used.
		speedViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				//noinspection unchecked
				return (T) new SpeedViewModel(speedLimitClient, settingsManager, positionManagerClient);
			}
		}).get(SpeedViewModel.class);

		speedLimitViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				//noinspection unchecked
				return (T) new SpeedLimitViewModel(speedLimitClient, settingsManager);
			}
		}).get(SpeedLimitViewModel.class);

		reportingMenuViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				//noinspection unchecked
				return (T) new ReportingMenuViewModel(incidentReportingManager, positionManagerClient, permissionsManager, locationManager, settingsManager, autoCloseCountDownTimer);
			}
		}).get(ReportingMenuViewModel.class);
		// Subscriptions go into compositeDisposable, so they end when that container is disposed.
		// Each new fragment instance subscribes again to the view model instances that were kept.
		// openGpsConnection is a static reference because it needs nothing from the fragment.
		compositeDisposable.add(reportingMenuViewModel.gpsConnection()
											  .subscribe(DriveWithRouteFragment::openGpsConnection));
		compositeDisposable.add(reportingMenuViewModel.permissionDeniedNotification()
											  .subscribe(this::showPermissionDeniedSnackBar));
		compositeDisposable.add(reportingMenuViewModel.enableGpsSnackbar()
											  .subscribe(this::showEnableGpsSnackBar));
		compositeDisposable.add(reportingMenuViewModel.undoSnackbar()
											  .subscribe(this::showUndoSnackbar));

		scoutComputeViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				//noinspection unchecked
				return (T) new ScoutComputeViewModel(scoutComputeModel, navigationManagerClient, cameraManager, mapThemeManager, settingsManager, autoCloseCountDownTimer);
			}
		}).get(ScoutComputeViewModel.class);
		// When the view model signals a route change, the fragment shows a short "better route
		// selected" toast.
		compositeDisposable.add(scoutComputeViewModel.routeChanged()
											  .subscribe(this::showBetterRouteSelectedToast));

		// The method reference evaluates scoutComputeViewModel right here. It must therefore
		// already be assigned above, or this line throws a NullPointerException. Clicks in the
		// notification center are forwarded to onBetterRouteFound, and stream errors are only
		// logged.
		compositeDisposable.add(getNotificationCenterViewModel().observeOnScoutComputeClick()
				.subscribe(scoutComputeViewModel::onBetterRouteFound, Timber::e));

		// dateTimeFormatter is read when create runs. On a configuration change the stored
		// instance is reused, so it keeps the formatter it was first built with.
		scoutComputeConfirmationViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				//noinspection unchecked
				return (T) new ScoutComputeConfirmationViewModel(scoutComputeModel, settingsManager,
						autoCloseCountDownTimer, dateTimeFormatter);
			}
		}).get(ScoutComputeConfirmationViewModel.class);
		// The confirmation view model feeds the same onBetterRouteFound handler. This means both
		// the notification click and the confirmation end up on one path in scoutComputeViewModel.
		compositeDisposable.add(scoutComputeConfirmationViewModel.scoutComputeConfirmation()
				.subscribe(scoutComputeViewModel::onBetterRouteFound, Timber::e));

		poiOnRouteDetailViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				//noinspection unchecked
				return (T) new PoiOnRouteDetailViewModel(settingsManager, favoritesManager, positionManagerClient,
						poiOnRouteModel, countryNameFormatter, placesManager, navigationManagerClient,
						connectivityManager, cameraManager, mapDataModel, autoCloseCountDownTimer,
						extendedPoiDataManager, poiResultManager, brilabexTravelManager, gson);
			}
		}).get(PoiOnRouteDetailViewModel.class);
		// POI-on-route signals are sent back to the fragment. Preview mode goes to the main view
		// model, saving opens the favorite dialog, and share and copy act on the given location or
		// coordinates.
		compositeDisposable.add(poiOnRouteDetailViewModel.porPreviewMode()
				.subscribe(this::setPorPreviewMode));
		compositeDisposable.add(poiOnRouteDetailViewModel.saveFavorite()
				.subscribe(this::showCreateFavoriteDialog));
		compositeDisposable.add(poiOnRouteDetailViewModel.shareLocationSignal()
				.subscribe(this::shareLocation));
		compositeDisposable.add(poiOnRouteDetailViewModel.copyLocationToClipBoardSignal()
				.subscribe(this::copyCoordinatesToClipboard, Timber::e));


		// Both lane assist view models are always created, but onViewCreated only binds them when
		// their feature flags are active.
		simpleLaneAssistViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				//noinspection unchecked
				return (T) new SimpleLaneAssistViewModel(laneAssistClient);
			}
		}).get(SimpleLaneAssistViewModel.class);

		advancedLanesAssistViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				//noinspection unchecked
				return (T) new AdvancedLanesAssistViewModel(settingsManager);
			}
		}).get(AdvancedLanesAssistViewModel.class);

		junctionViewViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <VM extends ViewModel> VM create(@NonNull Class<VM> modelClass) {
				//noinspection unchecked
				return (VM) new JunctionViewViewModel(naviSignClient, settingsManager);
			}
		}).get(JunctionViewViewModel.class);

		// Messages from the POI-on-route view model go through showToast, which drops them if the
		// fragment has no context.
		compositeDisposable.add(poiOnRouteDetailViewModel.showMessageSignal()
										.subscribe(this::showToast, Timber::e));

		// Three view models receive lifecycle callbacks from this fragment. They are removed as
		// observers in onDestroy.
		Lifecycle lifecycle = getLifecycle();
		lifecycle.addObserver(scoutComputeViewModel);
		lifecycle.addObserver(poiOnRouteDetailViewModel);
		lifecycle.addObserver(reportingMenuViewModel);
	}

	/**
	 * The notification value is ignored; it only triggers the call to
	 * BrilabexEngine.openGpsConnection().
	 */
	private static void openGpsConnection(RxUtils.Notification notification) throws Exception {
		BrilabexEngine.openGpsConnection();
	}

	private void showBetterRouteSelectedToast(RxUtils.Notification notification) throws Exception {
		Toast.makeText(getContext(), R.string.better_route_selected, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Fetches the main view model from the store on every call. After the first creation this
	 * always returns the same stored instance.
	 */
	private void setPorPreviewMode(Boolean value) throws Exception {
		getNavigationFragmentViewModel().onPorPreviewModeChanged(value);
	}

	private void showCreateFavoriteDialog(PoiData poiData) throws Exception {
		// The dialog is shown on getFragmentManager(), the manager this fragment is attached to.
		BaseFavoriteNameDialogFragment.showCreateFavoriteDialog(poiData, getFragmentManager());
	}

	private void shareLocation(ShareLocationData shareLocationData) throws Exception {
		ShareLocationUtilsKt.shareLocation(requireContext(), shareLocationData, settingsManager);
	}

	private void copyCoordinatesToClipboard(GeoCoordinates geoCoordinates) throws Exception {
		// The toast is shown first, then the coordinates are copied as text. The text is formatted
		// by AddressFormatUtils using the current settings.
		GuiUtils.showToast(requireContext(), new Components.ToastComponent(R.string.copied_to_clipboard, true));
		ContextExtensionsKt.copyToClipboard(requireContext(), AddressFormatUtils.getGeoCoordinatesAsString(settingsManager, geoCoordinates));
	}

	@NonNull
	@Override
	protected InaccurateGpsViewModel getInaccurateGpsViewModel() {
		// The base class asks for this view model through an override. Repeated calls return the
		// stored instance instead of building a new one.
		return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				//noinspection unchecked
				return (T) new InaccurateGpsViewModel(positionManagerClient, locationManager,
						permissionsManager, mapThemeManager);
			}
		}).get(InaccurateGpsViewModel.class);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The binding variables are set here, once the view exists. onBackPressed later reads the
		// view models back through the binding getters.
		binding.setDriveWithRouteViewModel(getNavigationFragmentViewModel());
		binding.setReportingMenuViewModel(reportingMenuViewModel);
		binding.setSpeedViewModel(speedViewModel);
		binding.setSpeedLimitViewModel(speedLimitViewModel);
		binding.setJunctionViewViewModel(junctionViewViewModel);
		binding.setScoutComputeViewModel(scoutComputeViewModel);
		binding.setScoutComputeConfirmationViewModel(scoutComputeConfirmationViewModel);
		binding.setPoiOnRouteDetailBottomSheetViewModel(poiOnRouteDetailViewModel);
		// If a lane assist feature is inactive, its binding variable is never set, and the view
		// model created in onCreate stays unused by the layout.
		if (BrilabexFeatures.FEATURE_SIMPLE_LANE_ASSISTANT.isActive())
			binding.setSimpleLaneAssistViewModel(simpleLaneAssistViewModel);
		if (BrilabexFeatures.FEATURE_ADVANCED_LANE_ASSISTANT.isActive())
			binding.setAdvancedLanesAssistViewModel(advancedLanesAssistViewModel);
	}

	@Override
	@NonNull
	public DriveWithRouteFragmentViewModel getNavigationFragmentViewModel() {
		// The routePreview flag and getFragmentTag() are only read when the view model is first
		// created. A stored instance keeps the values it was built with, even if the arguments
		// would now differ.
		return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				//noinspection unchecked
				return (T) new DriveWithRouteFragmentViewModel(navigationManagerClient, cameraManager,
						settingsManager, mapThemeManager, autoCloseCountDownTimer, poiResultManager,
						viewObjectModel, drawerModel, scoutComputeModel, analyticsLogger,
						restoreRouteManager, resourcesManager, persistenceManager, mapDataModel,
						positionManagerClient, dashcamFragmentManager, realViewNavigationModel, gson,
						getFragmentTag(), getArguments().getBoolean("routePreview", false));
			}
		}).get(DriveWithRouteFragmentViewModel.class);
	}

	@NonNull
	@Override
	protected NotificationCenterDriveViewModel getNotificationCenterViewModel() {
		// lastMileParkingManager.get() is only called inside the factory, so the manager is
		// resolved only when this view model is first created. onCreate calls this method to
		// subscribe to scout compute clicks.
		return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				//noinspection unchecked
				return (T) new NotificationCenterDriveViewModel(navigationManagerClient,
						settingsManager, scoutComputeModel, poiOnRouteModel, poiResultManager, lastMileParkingManager.get());
			}
		}).get(NotificationCenterDriveViewModel.class);
	}

	@NonNull
	@Override
	protected QuickMenuDriveWithRouteViewModel getQuickMenuViewModel() {
		// A fresh RouterWrapper is built only when the quick menu view model is first created. It
		// then lives as long as that view model.
		return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				//noinspection unchecked
				return (T) new QuickMenuDriveWithRouteViewModel(soundsManager, navigationManagerClient,
						cameraManager, restoreRouteManager, new RouterWrapper(), settingsManager,
						licenseManager, autoCloseCountDownTimer, realViewNavigationModel);
			}
		}).get(QuickMenuDriveWithRouteViewModel.class);
	}

	@NonNull
	@Override
	protected ZoomControlsCarViewModel getZoomControlsViewModel() {
		return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				//noinspection unchecked
				return (T) new ZoomControlsCarViewModel(settingsManager, autoCloseCountDownTimer, cameraManager);
			}
		}).get(ZoomControlsCarViewModel.class);
	}

	@NonNull
	@Override
	protected PoiDetailBaseView getPoiDetailView() {
		// Returns the POI detail view embedded in this fragment's layout binding.
		return binding.poiDetail;
	}

	@NonNull
	@Override
	protected CurrentStreetViewModel getCurrentStreetViewModel() {
		// The store key is DriveWithRouteCurrentStreetViewModel, not the CurrentStreetViewModel
		// return type. Another class requested from this same store therefore gets a separate
		// instance.
		return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <VM extends ViewModel> VM create(@NonNull Class<VM> modelClass) {
				//noinspection unchecked
				return (VM) new DriveWithRouteCurrentStreetViewModel(currentStreetClient, settingsManager, resourcesManager);
			}
		}).get(DriveWithRouteCurrentStreetViewModel.class);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_drive_with_route;
	}

	private void showPermissionDeniedSnackBar(@NonNull Components.PermissionDeniedSnackBarComponent permissionDeniedSnackBarComponent) {
		PermissionsUtils.showPermissionDeniedSnackBar(binding.getRoot(), permissionsManager, permissionDeniedSnackBarComponent);
	}

	private void showUndoSnackbar(@NonNull Components.UndoSnackBarComponent undoSnackBarComponent) {
		GuiUtils.showUndoSnackbar(getContext(), binding.getRoot(), undoSnackBarComponent);
	}

	private void showEnableGpsSnackBar(@NonNull Components.EnableGpsSnackBarComponent enableGpsSnackBarComponent) {
		GuiUtils.showEnableGpsSnackBar(binding.getRoot(), enableGpsSnackBarComponent);
	}


	@Override
	protected void startRealViewNavigation() {
		// Starting and stopping real-view navigation only changes the shared state in
		// realViewNavigationModel. Observers of that model react to the change.
		realViewNavigationModel.setRealViewNavigationState(RealViewNavigationModel.State.ENABLED);
	}

	@Override
	protected void stopRealViewNavigation() {
		realViewNavigationModel.setRealViewNavigationState(RealViewNavigationModel.State.DISABLED);
	}

	@Override
	public boolean onBackPressed() {
		// The || chain short-circuits. The first view model whose onBackPressed returns true
		// handles the press, and later ones are never called. For example, if the quick menu
		// returns true, the reporting menu and the rest are untouched. The result is false only if
		// all seven return false.
		return	binding.getQuickMenuViewModel().onBackPressed() ||
				binding.getReportingMenuViewModel().onBackPressed() ||
				binding.getScoutComputeViewModel().onBackPressed() ||
				binding.getScoutComputeConfirmationViewModel().onBackPressed() ||
				binding.getPoiOnRouteDetailBottomSheetViewModel().onBackPressed() ||
				binding.getPoiDetailBottomSheetViewModel().onBackPressed() ||
				binding.getDriveWithRouteViewModel().onBackPressed();
	}

	@Override
	public void onDestroy() {
		// Removes the observers added in onCreate, so the retained view models stop getting
		// callbacks from this destroyed fragment.
		super.onDestroy();

		Lifecycle lifecycle = getLifecycle();
		lifecycle.removeObserver(scoutComputeViewModel);
		lifecycle.removeObserver(poiOnRouteDetailViewModel);
		lifecycle.removeObserver(reportingMenuViewModel);
	}

	@Override
	protected void onSearchClick() {
		// Closes the reporting action menu before the base class handles the search click.
		// Favorites below does the same.
		reportingMenuViewModel.onCloseActionMenu();
		super.onSearchClick();
	}

	@Override
	protected void onFavoritesClick() {
		reportingMenuViewModel.onCloseActionMenu();
		super.onFavoritesClick();
	}

	private void showToast(Components.ToastComponent toastComponent) {
		// getContext() is null when the fragment is detached. In that case the toast is silently
		// skipped instead of failing.
		Context context = getContext();
		if (context != null) {
			GuiUtils.showToast(context, toastComponent);
		}
	}

	@Override
	protected String getFragmentTag() {
		// This constant tag is also passed to DriveWithRouteFragmentViewModel when it is first
		// created.
		return "fragment_navigate_car_tag";
	}
}
