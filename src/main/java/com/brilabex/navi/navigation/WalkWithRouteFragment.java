/*
 * Pedestrian navigation screen built on NavigationFragment. It creates its view models through
 * fragment-scoped ViewModelProviders whose factories pass in injected dependencies, then binds
 * them to the layout. The routePreview flag travels from newInstance through the fragment
 * arguments into the screen view model. Back presses are offered to several handlers in turn, and
 * Real View requests only show a toast.
 */
package com.brilabex.navi.navigation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterViewModel;
import com.brilabex.navi.R;
import com.brilabex.navi.databinding.FragmentWalkWithRouteBinding;
import com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel;
import com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel;
import com.brilabex.navi.navigation.viewmodel.LockActionViewModel;
import com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel;
import com.brilabex.navi.poidetail.PoiDetailBaseView;
import com.brilabex.navi.quickmenu.viewmodel.withroute.QuickMenuWalkWithRouteViewModel;
import com.brilabex.navi.utils.GuiUtils;
import com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsPedestrianViewModel;

import dagger.android.support.AndroidSupportInjection;

public class WalkWithRouteFragment extends NavigationFragment<FragmentWalkWithRouteBinding, WalkWithRouteFragmentViewModel, QuickMenuWalkWithRouteViewModel, ZoomControlsPedestrianViewModel> {

	/**
	 * Created in onCreate and bound in onViewCreated, which the fragment lifecycle calls later, so
	 * it is set by the time it is bound.
	 */
	private LockActionViewModel lockActionViewModel;

	/**
	 * Defaults to no route preview.
	 */
	public static WalkWithRouteFragment newInstance() {
		return newInstance(false);
	}

	public static WalkWithRouteFragment newInstance(boolean routePreview) {
		WalkWithRouteFragment fragment = new WalkWithRouteFragment();

		Bundle arguments = new Bundle();
		// Read back under the same key in getNavigationFragmentViewModel, with false if it is
		// missing.
		arguments.putBoolean("routePreview", routePreview);

		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		// Injection runs before super.onAttach, so the injected managers that the factories below
		// use are set before the base class lifecycle runs.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Scoped to this fragment: the factory runs only when no LockActionViewModel is stored for
		// it yet, otherwise the stored one is returned.
		lockActionViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new LockActionViewModel(cameraManager, positionManagerClient);
			}
		}).get(LockActionViewModel.class);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// getNavigationFragmentViewModel returns the stored instance after its first call, so the
		// binding and later callers share one view model.
		binding.setWalkWithRouteViewModel(getNavigationFragmentViewModel());
		binding.setLockActionViewModel(lockActionViewModel);
	}

	@NonNull
	@Override
	protected QuickMenuWalkWithRouteViewModel getQuickMenuViewModel() {
		// Same pattern: the factory builds the quick menu view model only on first request within
		// this fragment's scope.
		return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new QuickMenuWalkWithRouteViewModel(soundsManager, navigationManagerClient, cameraManager, restoreRouteManager, routerWrapper, settingsManager, licenseManager, autoCloseCountDownTimer);
			}
		}).get(QuickMenuWalkWithRouteViewModel.class);
	}

	@NonNull
	@Override
	protected InaccurateGpsViewModel getInaccurateGpsViewModel() {
		return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new InaccurateGpsViewModel(positionManagerClient, locationManager, permissionsManager, mapThemeManager);
			}
		}).get(InaccurateGpsViewModel.class);
	}

	@NonNull
	@Override
	protected ZoomControlsPedestrianViewModel getZoomControlsViewModel() {
		return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new ZoomControlsPedestrianViewModel(settingsManager, autoCloseCountDownTimer, cameraManager);
			}
		}).get(ZoomControlsPedestrianViewModel.class);
	}

	@NonNull
	@Override
	protected NotificationCenterViewModel getNotificationCenterViewModel() {
		return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new NotificationCenterViewModel();
			}
		}).get(NotificationCenterViewModel.class);
	}

	@NonNull
	@Override
	protected PoiDetailBaseView getPoiDetailView() {
		// Comes straight from the inflated binding, so it is only available after the view exists.
		return binding.poiDetail;
	}

	@NonNull
	@Override
	protected CurrentStreetViewModel getCurrentStreetViewModel() {
		return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			@SuppressWarnings("unchecked")
			public <VM extends ViewModel> VM create(@NonNull Class<VM> modelClass) {
				return (VM) new CurrentStreetViewModel(currentStreetClient, settingsManager);
			}
		}).get(CurrentStreetViewModel.class);
	}

	@Override
	protected void startRealViewNavigation() {
		// Real View is available only for car navigation
		GuiUtils.showToast(getContext(), R.string.available_for_car_only, true);
	}

	@Override
	@NonNull
	public WalkWithRouteFragmentViewModel getNavigationFragmentViewModel() {
		return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				// The routePreview value comes from the arguments set by newInstance, and false is
				// used if the key is absent.
				return (T) new WalkWithRouteFragmentViewModel(navigationManagerClient, cameraManager, mapThemeManager,
						poiResultManager, viewObjectModel, drawerModel, analyticsLogger, restoreRouteManager,
						resourcesManager, persistenceManager, mapDataModel, realViewNavigationModel, gson,
						getFragmentTag(), getArguments().getBoolean("routePreview", false));
			}
		}).get(WalkWithRouteFragmentViewModel.class);
	}

	/**
	 * Left empty, since startRealViewNavigation here never starts anything to stop.
	 */
	@Override
	protected void stopRealViewNavigation() {

	}

	@Override
	public boolean onBackPressed() {
		// Short-circuit order: base class, quick menu, POI detail bottom sheet, then the walk view
		// model. The first handler that returns true consumes the press, and later ones are not
		// asked.
		return super.onBackPressed() || binding.getQuickMenuViewModel().onBackPressed()
				|| binding.getPoiDetailBottomSheetViewModel().onBackPressed()
				|| binding.getWalkWithRouteViewModel().onBackPressed();
	}

	@Override
	protected String getFragmentTag() {
		// Also passed into the screen view model through getNavigationFragmentViewModel.
		return "fragment_navigate_walk_tag";
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_walk_with_route;
	}
}
