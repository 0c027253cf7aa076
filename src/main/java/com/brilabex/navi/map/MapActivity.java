package com.brilabex.navi.map;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brilabex.kit.signin.AccountActivity;
import com.brilabex.navi.R;
import com.brilabex.navi.databinding.ActivityMapBinding;
import com.brilabex.navi.databinding.DashboardHeaderBinding;
import com.brilabex.navi.frw.FrwActivity;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.managers.search.SearchManagerImpl;
import com.brilabex.navi.map.viewmodel.DashboardViewModel;
import com.brilabex.navi.map.viewmodel.MapActivityViewModel;
import com.brilabex.navi.modal.rateapp.RateAppQuestionDialogFragment;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.settings.feedback.GiveUsFeedbackActivity;
import com.brilabex.navi.sos.SosFragment;
import com.brilabex.navi.store.StoreActivity;
import com.brilabex.navi.travelbook.TravelbookActivity;
import com.brilabex.navi.utils.GuiUtils;
import com.brilabex.navi.utils.TransitionUtilsKt;
import com.brilabex.navi.utils.dialogs.PremiumDialogFragment;
import com.brilabex.navi.utils.extensions.ContextExtensionsKt;
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager;
import com.brilabex.navi.utils.fragments.Container;
import com.brilabex.navi.utils.fragments.FragmentRequestCode;
import com.brilabex.navi.utils.fragments.FragmentTag;
import com.brilabex.navi.webview.WebViewActivity;
import com.brilabex.navi.webview.viewmodel.WebViewData;
import com.brilabex.sdk.online.OnlineManager;
import com.brilabex.sdk.search.Search;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

/**
 * The map screen. It hosts the map and, above it, the screens of the map (browsing first), the
 * drawer menu and the dialogs and screens its view model asks for at start: the first-run wizard,
 * the traffic data consent, a route to restore, the rating and the promotions.
 */
public class MapActivity extends BaseMapActivity {

	private static final int REQUEST_CODE_FRW = 2;

	@NonNull
	private final CompositeDisposable disposables = new CompositeDisposable();

	private MapActivityViewModel viewModel;
	@Nullable
	private MapMenuController menuController;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// Injection runs before super.onCreate so the base classes find their managers set.
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
		ActivityMapBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_map);

		// The map goes in first: the view models and managers of the map screen look it up by its
		// tag. On recreation the fragment manager restores both.
		if (savedInstanceState == null) {
			BrilabexFragmentManager.getBuilder(getSupportFragmentManager(), MapFragment.newInstance(), FragmentTag.MAP,
					Container.MAP_CONTAINER).setCommitNow().add();
			BrilabexFragmentManager.getBuilder(getSupportFragmentManager(), new BrowseMapFragment(), FragmentTag.MAP_OVERLAY,
					Container.FRAGMENT_CONTAINER).setCommitNow().add();
		}

		viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new MapActivityViewModel(persistenceManager, favoritesManager, placesManager, settingsManager,
						countryNameFormatter, new SearchManagerImpl(new Search()), recentsManager, positionManagerClient,
						connectivityManager, navigationManagerClient, rxPlaces, extendedPoiDataManager, mapDataModel,
						licenseManager, modalManager, mapGestureAdapter, analyticsLogger, actionModel,
						ActionResultManager.INSTANCE);
			}
		}).get(MapActivityViewModel.class);
		getLifecycle().addObserver(viewModel);

		subscribe(viewModel.openFrw(), notification -> TransitionUtilsKt.startActivityForResultWithFadeAnimation(this,
				new Intent(this, FrwActivity.class), REQUEST_CODE_FRW));
		subscribe(viewModel.openConsentDialog(), notification -> trafficDataManager.showConsentDialog(getSupportFragmentManager(),
				status -> {
					viewModel.onUserConsentDialogResult(status);
					return Unit.INSTANCE;
				}));
		subscribe(viewModel.showRestoreRoute(), notification -> showFragment(new RestoreRouteFragment(), "fragment_restore_route_tag"));
		// A confirmed restore hands on the navigation screen of the restored route.
		subscribe(ActionResultManager.INSTANCE.<RestoreRouteResult>getResultObservableFor(FragmentRequestCode.RESTORE_ROUTE)
				.filter(result -> result.getStartRouteData() != null), result -> BrilabexFragmentManager.getBuilder(
				getSupportFragmentManager(), result.getStartRouteData().getFragment(), result.getStartRouteData().getTag(),
				Container.FRAGMENT_CONTAINER).addToBackStack().replace());
		subscribe(viewModel.showDialog(), component -> GuiUtils.showDialogFragment(getSupportFragmentManager(), component));
		subscribe(viewModel.openManageMaps(), notification -> startScreen(ManageMapsActivity.offlineMapsIntent(this)));
		subscribe(viewModel.openRateAppDialog(), notification -> new RateAppQuestionDialogFragment()
				.show(getSupportFragmentManager(), FragmentTag.RATE_APP_QUESTION_DIALOG));
		subscribe(viewModel.openPromoDialog(), url -> startScreen(WebViewActivity.newIntent(this,
				new WebViewData(url, null, null, false, true, true))));
		subscribe(viewModel.showMessage(), toast -> GuiUtils.showToast(this, toast));

		setUpDashboard(binding);
	}

	/**
	 * The drawer menu: its header and items follow the dashboard view model, which also tells where
	 * each item leads.
	 */
	private void setUpDashboard(@NonNull ActivityMapBinding binding) {
		DashboardViewModel dashboardViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new DashboardViewModel(downloadManager, settingsManager, persistenceManager,
						OnlineManager.getInstance(), drawerModel, navigationManagerClient, licenseManager);
			}
		}).get(DashboardViewModel.class);
		binding.setDashboardViewModel(dashboardViewModel);

		DashboardHeaderBinding header = DashboardHeaderBinding.inflate(getLayoutInflater(), binding.navigationView, false);
		header.setDashboardViewModel(dashboardViewModel);
		binding.navigationView.addHeaderView(header.getRoot());
		binding.navigationView.setNavigationItemSelectedListener(dashboardViewModel);
		binding.drawerLayout.addDrawerListener(dashboardViewModel);
		menuController = new MapMenuController(binding.navigationView.getMenu(), settingsManager, licenseManager);

		subscribe(dashboardViewModel.openApp(), packageName -> ContextExtensionsKt.openAppOrGooglePlay(this, packageName));
		subscribe(dashboardViewModel.openPremiumDialog(), notification -> new PremiumDialogFragment()
				.show(getSupportFragmentManager(), FragmentTag.PREMIUM_LOCKED_DIALOG));
		subscribe(dashboardViewModel.openStore(), notification -> startScreen(StoreActivity.newIntent(this, "menu")));
		subscribe(dashboardViewModel.openTravelbook(), notification -> startScreen(new Intent(this, TravelbookActivity.class)));
		subscribe(dashboardViewModel.openSos(), notification -> showFragment(new SosFragment(), FragmentTag.SOS));
		subscribe(dashboardViewModel.openAccount(), notification -> startScreen(new Intent(this, AccountActivity.class)));
		subscribe(dashboardViewModel.openSettings(), notification -> startScreen(new Intent(this, SettingsActivity.class)));
		subscribe(dashboardViewModel.openManageMaps(), notification -> startScreen(ManageMapsActivity.offlineMapsIntent(this)));
		subscribe(dashboardViewModel.openContinents(), notification -> startScreen(ManageMapsActivity.continentsIntent(this)));
		subscribe(dashboardViewModel.openGiveUsFeedback(), notification -> startScreen(new Intent(this, GiveUsFeedbackActivity.class)));
		subscribe(dashboardViewModel.onlineMode(), notification -> menuController.toggleOfflineMode());
		subscribe(dashboardViewModel.onlineModeProgress(), show -> menuController.showProgress(show));
		subscribe(dashboardViewModel.showDialog(), component -> GuiUtils.showDialog(this, component));
		subscribe(dashboardViewModel.openWebView(), webViewData -> startScreen(WebViewActivity.newIntent(this, webViewData)));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_FRW) {
			// The wizard is over, however it ended: the next start-up dialog may follow.
			viewModel.onFrwClosed();
		}
	}

	@Override
	protected void onDestroy() {
		disposables.clear();
		if (menuController != null) {
			menuController.unregisterLicenseListener();
		}
		super.onDestroy();
	}

	/**
	 * The view models signal from any thread; what a signal shows runs on the main thread.
	 */
	private <T> void subscribe(@NonNull Observable<T> signal, @NonNull Consumer<T> action) {
		disposables.add(signal.observeOn(AndroidSchedulers.mainThread()).subscribe(action));
	}

	private void startScreen(@NonNull Intent intent) {
		TransitionUtilsKt.startActivityWithFadeAnimation(this, intent);
	}

	private void showFragment(@NonNull Fragment fragment, @NonNull String tag) {
		BrilabexFragmentManager.getBuilder(getSupportFragmentManager(), fragment, tag, Container.FRAGMENT_CONTAINER)
				.addToBackStack()
				.add();
	}
}
