/*
 * Route screen fragment that reopens a saved route. newInstance packs a request code, brief route
 * JSON and transport mode into the arguments. createRouteScreenFragmentViewModel reads them back
 * to build a SavedRouteViewModel from the parent's injected dependencies and two result streams
 * taken from ActionResultManager.
 */
package com.brilabex.navi.routescreen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brilabex.navi.OpenGpsConnectionHelperImpl;
import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.routescreen.planner.RoutePlannerAdapter;
import com.brilabex.navi.search.SearchResult;
import com.brilabex.sdk.route.RoutingOptions;

import io.reactivex.Observable;

public class SavedRouteFragment extends RouteScreenFragment<SavedRouteViewModel> {

	/**
	 * These argument keys must match the ones read in the view model factory below.
	 */
	public static SavedRouteFragment newInstance(int requestCode, @NonNull String briefJson, @RoutingOptions.TransportMode int transportMode) {
		Bundle bundle = new Bundle();
		bundle.putInt("ARG_REQUEST_CODE", requestCode);
		bundle.putString("ARG_ROUTE_BRIEF_JSON", briefJson);
		bundle.putInt("ARG_TRANSPORT_MODE", transportMode);

		SavedRouteFragment fragment = new SavedRouteFragment();
		fragment.setArguments(bundle);

		return fragment;
	}

	@Override
	protected SavedRouteViewModel createRouteScreenFragmentViewModel() {
		ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				// RoutingOptions come from the result key 8003. Results under 8020 arrive wrapped
				// in SearchResult and are mapped to their PoiData.
				Observable<RoutingOptions> routingOptionsObservable =
						ActionResultManager.INSTANCE.getResultObservableFor(8003);
				Observable<PoiData> poiDataObservable = ActionResultManager.INSTANCE.<SearchResult<PoiData>>getResultObservableFor(8020)
						.map(SearchResult::getData);

				// Depends on newInstance having set the arguments. getString gives null and getInt
				// gives 0 when a key is absent.
				String briefJson = getArguments().getString("ARG_ROUTE_BRIEF_JSON");
				int transportMode = getArguments().getInt("ARG_TRANSPORT_MODE");

				RoutePlannerAdapter adapter = new RoutePlannerAdapter(positionManagerClient.get(), settingsManager, gson);

				return (T) new SavedRouteViewModel(router, adapter, briefJson, transportMode,
						permissionManager.get(),
						locationManager.get(),
						positionManagerClient.get(),
						navigationManagerClient,
						cameraManager,
						settingsManager,
						resourcesManager,
						favoritesManager,
						licenseManager,
						dateTimeFormatter,
						viewObjectModel,
						mapDataModel,
						autoCloseCountDownTimer,
						new OpenGpsConnectionHelperImpl(),
						routingOptionsObservable,
						analyticsLogger,
						poiDataObservable,
						gson);
			}
		};
		// ViewModelProviders returns the view model already stored for this fragment if one
		// exists, so the factory above runs only when none is stored yet.
		return ViewModelProviders.of(this, factory).get(SavedRouteViewModel.class);
	}
}
