/*
 * Concrete route screen that plans a route between a start and a destination. Static factories
 * store both points, the request code and the transport mode in the arguments.
 * createRouteScreenFragmentViewModel reads them back inside a ViewModelProvider.Factory and builds
 * a RouteSelectionViewModel from the injected managers and the result streams for request codes
 * 8003 and 8020. Subscriptions, back handling and posting the result come from
 * RouteScreenFragment.
 */
package com.brilabex.navi.routescreen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brilabex.navi.OpenGpsConnectionHelperImpl;
import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.routescreen.planner.RoutePlannerAdapter;
import com.brilabex.navi.search.SearchResult;
import com.brilabex.sdk.route.RoutingOptions;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RouteSelectionFragment extends RouteScreenFragment<RouteSelectionViewModel> {

    /**
     * Injected in addition to the base class fields and passed only to the view model.
     */
    @Inject
    protected PoiResultManager poiResultManager;

    /**
     * Leaves the start null and uses the given PoiData as the destination, with transport mode 3.
     */
    public static RouteSelectionFragment newInstanceToDestination(@Nullable PoiData poiData, int requestCode) {
        return newInstance(null, poiData, requestCode, 3);
    }

    /**
     * Mirrors newInstanceToDestination: the given PoiData becomes the start, the destination is
     * null, and the transport mode is the same 3.
     */
    public static RouteSelectionFragment newInstanceFromStart(@Nullable PoiData poiData, int requestCode) {
        return newInstance(poiData, null, requestCode, 3);
    }

    public static RouteSelectionFragment newInstance(@Nullable PoiData start,
                                                     @Nullable PoiData destination,
                                                     int requestCode,
                                                     @RoutingOptions.TransportMode int transportMode) {
        // These keys must match the ones read in createRouteScreenFragmentViewModel, and
        // ARG_REQUEST_CODE must match the one RouteScreenFragment reads when it posts the result;
        // a null point is stored as null and read back as null.
        Bundle bundle = new Bundle();
        bundle.putParcelable("start", start);
        bundle.putParcelable("destination", destination);
        bundle.putInt("ARG_REQUEST_CODE", requestCode);
        bundle.putInt("transport_mode", transportMode);

        RouteSelectionFragment routeSelectionFragment = new RouteSelectionFragment();
        routeSelectionFragment.setArguments(bundle);
        return routeSelectionFragment;
    }

    @Override
    protected RouteSelectionViewModel createRouteScreenFragmentViewModel() {
        // The factory runs only when no RouteSelectionViewModel is stored for this fragment yet;
        // after a configuration change the stored instance is returned, so the arguments are read
        // only on first creation. The factory ignores modelClass and always builds a
        // RouteSelectionViewModel, which matches the class passed to get.
        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // Request code 8003 supplies the routing options the avoids screen sets. 8020 must
                // match the code showSearchForWaypoint sends with its search request, and its
                // SearchResult is mapped to its PoiData.
                Observable<RoutingOptions> routingOptionsObservable = ActionResultManager.INSTANCE
                        .getResultObservableFor(8003);

                Observable<PoiData> addWaypointObservable = ActionResultManager.INSTANCE
                        .<SearchResult<PoiData>>getResultObservableFor(8020)
                        .map(SearchResult::getData);

                // A point that the factory left empty comes back null here and reaches the view
                // model as null.
                PoiData start = getArguments().getParcelable("start");
                PoiData destination = getArguments().getParcelable("destination");
                int transportMode = getArguments().getInt("transport_mode");
                // positionManagerClient.get() is called here and again in the constructor call,
                // and both calls return the same instance because the Lazy caches its first
                // result; the permission and location Lazy fields are resolved at this point too.
                RoutePlannerAdapter routePlannerAdapter = new RoutePlannerAdapter(positionManagerClient.get(), settingsManager, gson);
                //noinspection unchecked
                return (T) new RouteSelectionViewModel(router,
                        routePlannerAdapter,
                        start,
                        destination,
                        transportMode,
                        permissionManager.get(),
                        locationManager.get(),
                        positionManagerClient.get(),
                        navigationManagerClient,
                        cameraManager,
                        settingsManager,
                        resourcesManager,
                        favoritesManager,
                        poiResultManager,
                        licenseManager,
                        dateTimeFormatter,
                        viewObjectModel,
                        mapDataModel,
                        autoCloseCountDownTimer,
                        new OpenGpsConnectionHelperImpl(),
                        routingOptionsObservable,
                        analyticsLogger,
                        addWaypointObservable,
                        gson);
            }
        }).get(RouteSelectionViewModel.class);
    }
}
