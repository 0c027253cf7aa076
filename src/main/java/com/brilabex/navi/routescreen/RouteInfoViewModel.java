/*
 * Drives the route information screen for an already computed route: it seeds its base class with
 * a route plan derived from the given RouteInfo and keeps the summary and map in step as
 * navigation reports route changes and remaining statistics. It hands the primary route to
 * navigation when the user continues or previews. It listens to NavigationManagerClient from
 * construction until onNewRoutePlan or onCleared removes it. Navigation receives a route from it
 * only after onPrimaryComputeFinished has run.
 */
package com.brilabex.navi.routescreen;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.Bindable;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.brilabex.kit.routescreen.BR;
import com.brilabex.kit.routescreen.R;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.routescreen.planner.RoutePlannerAdapter;
import com.brilabex.navi.utils.AutoCloseCountDownTimer;
import com.brilabex.navi.utils.RouteInfoExtensionsKt;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RoutePlan;
import com.brilabex.sdk.route.Router;
import com.brilabex.sdk.route.RoutingOptions;
import com.brilabex.sdk.route.Waypoint;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class RouteInfoViewModel extends RouteScreenFragmentViewModel implements NavigationManager.OnNaviStatsListener, NavigationManager.OnRouteChangedListener {

    @NonNull
    private final String requestorId;
    /**
     * Set only by onPrimaryComputeFinished; until then the main button and preview leave the
     * navigation route unchanged.
     */
    private boolean primaryComputeFinished = false;

    public RouteInfoViewModel(@NonNull RouterInterface router, @NonNull RoutePlannerAdapter routePlanner, @NonNull RouteInfo routeInfo,
                              @NonNull NavigationManagerClient navigationManagerClient, @NonNull CameraManager cameraManager,
                              @NonNull SettingsManager settingsManager, @NonNull ResourcesManager resourcesManager, @NonNull FavoritesManager favoritesManager,
                              @NonNull PositionManagerClient positionManagerClient, @NonNull LicenseManager licenseManager, @NonNull DateTimeFormatter dateTimeFormatter,
                              @NonNull ViewObjectModel viewObjectModel, @NonNull MapDataModel mapDataModel, @NonNull AutoCloseCountDownTimer countDownTimer,
                              @NonNull Observable<RoutingOptions> routingOptionsObservable,
                              @NonNull Observable<PoiData> poiObservable,
                              @NonNull Gson gson,
                              @NonNull String requestorId) {
        // The route plan reaches the base class as a Single that already holds its value, derived
        // from routeInfo.
        super(router, routePlanner, Single.just(RouteInfoExtensionsKt.toRoutePlan(routeInfo)), navigationManagerClient,
                cameraManager, settingsManager, resourcesManager, favoritesManager, positionManagerClient, licenseManager,
                dateTimeFormatter, viewObjectModel, mapDataModel, countDownTimer, routingOptionsObservable, poiObservable,
                gson);
        this.requestorId = requestorId;

        updateRouteSummary(routeInfo);
        navigationManagerClient.updateTrafficDataForRoute(routeInfo);
        // Route labels stay off until onPrimaryComputeFinished enables them.
        mapDataModel.setRouteLabelsEnabled(false);
        // The inherited computeFinished flag is set before notifyMainButtonChanged, so the refresh
        // runs with the flag already set.
        computeFinished = true;
        setBottomSheetEnabled(true);
        notifyMainButtonChanged();
        // Listeners are registered last, after summary and map state are set up; both
        // registrations are undone in onNewRoutePlan and onCleared.
        navigationManagerClient.addOnRouteInfoListener(this);
        navigationManagerClient.addOnRouteChangedListener(this);
    }

    @Override
    @StringRes
    public int getMainButtonActionText() {
        return R.string.continue_str;
    }

    @Override
    public void onMainButtonClick() {
        // Before the primary compute finishes, the click goes straight to the base handling
        // without changing the navigation route.
        if (primaryComputeFinished) {
            navigationManagerClient.setRouteForNavigation(getPrimaryRouteInfo());
        }
        super.onMainButtonClick();
    }

    @Override
    public void onRoutePreviewClick() {
        if (primaryComputeFinished) {
            navigationManagerClient.setRouteForNavigation(getPrimaryRouteInfo());
        }
        // The demonstration simulator for this screen's requestor id is started before the base
        // preview handling runs.
        navigationManagerClient.getRouteDemonstrateSimulator(requestorId).start();
        super.onRoutePreviewClick();
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed: when the base class does not handle it, it acts like the
        // continue button.
        if (!super.onBackPressed()) {
            onMainButtonClick();
        }
        return true;
    }

    @Override
    protected boolean showPreview(@NonNull List<Waypoint> waypoints) {
        return false;
    }

    @Override
    protected void onRoutePlanInitialized(@NonNull RoutePlan routePlan) {
        // Stores the plan and refreshes waypoints without calling the base implementation.
        this.routePlan = routePlan;
        notifyWaypointsChanged();
    }

    @Override
    @CallSuper
    protected void onNewRoutePlan(RoutePlan routePlan) {
        // Listeners are removed before the base class takes the new plan, so later navigation
        // events no longer update this screen.
        navigationManagerClient.removeOnRouteInfoListener(this);
        navigationManagerClient.removeOnRouteChangedListener(this);
        super.onNewRoutePlan(routePlan);
    }

    @Override
    public void onCarPedestrianSwitched(boolean switchedToPedestrian) {
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        super.onStart(owner);
        RouteInfo routeInfo = getPrimaryRouteInfo();
        if (routeInfo != null) {
            // Map bounds are extended to the primary route each time the screen starts, if one
            // exists.
            extendRouteBounds(routeInfo);
        }
    }

    @Override
    public void onRouteChanged(@Nullable RouteInfo routeInfo) {
        // A null route is ignored. Otherwise the map is redrawn with only this route, at index 0,
        // and the plan is rebuilt from it so the waypoints match the changed route.
        if (routeInfo != null) {
            mapDataModel.clearRoutes();
            addRoute(routeInfo, 0);
            updateMapRectangle(true);
            updateRouteSummary(routeInfo);
            navigationManagerClient.updateTrafficDataForRoute(routeInfo);
            routePlan = RouteInfoExtensionsKt.toRoutePlan(routeInfo);
            notifyWaypointsChanged();
        }
    }

    @Override
    public void onNaviStatsChanged(int remainingDistance, int remainingTime, int isPassed, int arrivalTime, int trafficTime) {
        // remainingTime is stored as the duration and remainingDistance as the length. trafficTime
        // and isPassed are ignored.
        routeDuration = remainingTime;
        routeLength = remainingDistance;
        updateSubtitle();
        notifyPropertyChanged(BR.remainingTime);
    }

    @Override
    public void onPrimaryComputeFinished(Router router, RouteInfo routeInfo) {
        // The flag is set before the base call, so anything the base class triggers already sees
        // the primary route as ready.
        primaryComputeFinished = true;
        mapDataModel.setRouteLabelsEnabled(true);
        super.onPrimaryComputeFinished(router, routeInfo);
    }

    @Override
    @CallSuper
    public void onCleared(@Nullable MapView mapView) {
        navigationManagerClient.removeOnRouteInfoListener(this);
        navigationManagerClient.removeOnRouteChangedListener(this);
        super.onCleared(mapView);
    }

    @Bindable
    @Override
    public int getCancelRouteVisibility() {
        // The cancel control is always shown and the car/pedestrian switch always hidden here,
        // which fits the empty onCarPedestrianSwitched.
        return View.VISIBLE;
    }

    @Bindable
    @Override
    public int getCarPedestrianSwitchVisibility() {
        return View.GONE;
    }
}
