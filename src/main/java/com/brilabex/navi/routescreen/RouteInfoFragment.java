/*
 * Shows route information on the route screen by building a RouteInfoViewModel from the
 * dependencies its base fragment receives and from two ActionResultManager result streams. The
 * requestor id travels from newInstance through the fragment arguments into the view model, so
 * fragments must be created with newInstance.
 */
package com.brilabex.navi.routescreen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.routescreen.planner.RoutePlannerAdapter;
import com.brilabex.navi.search.SearchResult;
import com.brilabex.sdk.route.RoutingOptions;

import io.reactivex.Observable;

public class RouteInfoFragment extends RouteScreenFragment<RouteInfoViewModel> {

    /**
     * Both values go into the arguments Bundle, which Android keeps when the fragment is
     * re-created; only ARG_REQUESTOR_ID is read in this class.
     */
    public static RouteInfoFragment newInstance(int requestCode, @NonNull String requestorId) {
        Bundle args = new Bundle();
        args.putInt("ARG_REQUEST_CODE", requestCode);
        args.putString("ARG_REQUESTOR_ID", requestorId);

        RouteInfoFragment fragment = new RouteInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RouteInfoViewModel createRouteScreenFragmentViewModel() {
        // ViewModelProviders returns a view model already stored for this fragment if one exists,
        // so the factory runs only when none is stored, for example not after a rotation.
        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // 8003 and 8020 are keys passed to ActionResultManager; the second stream is
                // mapped so the view model gets the PoiData inside each SearchResult.
                Observable<RoutingOptions> routingOptionsObservable = ActionResultManager.INSTANCE.getResultObservableFor(8003);
                Observable<PoiData> poiObservable = ActionResultManager.INSTANCE
                        .<SearchResult<PoiData>>getResultObservableFor(8020)
                        .map(SearchResult::getData);

                // positionManagerClient is injected as a Lazy, so get() resolves it on first use;
                // modelClass is ignored and a RouteInfoViewModel is always returned.
                RoutePlannerAdapter adapter = new RoutePlannerAdapter(positionManagerClient.get(), settingsManager, gson);
                //noinspection unchecked
                return (T) new RouteInfoViewModel(router, adapter, navigationManagerClient.getCurrentRoute(),
                        navigationManagerClient, cameraManager, settingsManager, resourcesManager, favoritesManager,
                        positionManagerClient.get(), licenseManager, dateTimeFormatter, viewObjectModel, mapDataModel, autoCloseCountDownTimer,
                        routingOptionsObservable, poiObservable, gson, getArguments().getString("ARG_REQUESTOR_ID"));
            }
        }).get(RouteInfoViewModel.class);
    }
}
