package com.brilabex.navi.routescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brilabex.navi.OpenGpsConnectionHelperImpl;
import com.brilabex.navi.analytics.InfinarioLoggerImpl;
import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.managers.camera.CameraManagerImpl;
import com.brilabex.navi.managers.datetime.DateTimeFormatterImpl;
import com.brilabex.navi.managers.iso.CurrentCountryIsoManagerImpl;
import com.brilabex.navi.managers.licensing.LicenseManagerImpl;
import com.brilabex.navi.managers.location.LocationManagerImpl;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsManagerImpl;
import com.brilabex.navi.managers.persistance.FavoritesManagerImpl;
import com.brilabex.navi.managers.persistance.dependencyinjection.LocalDatabaseManagerModule;
import com.brilabex.navi.managers.persistance.dependencyinjection.LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory;
import com.brilabex.navi.managers.poidetail.PoiResultManagerImpl;
import com.brilabex.navi.managers.positionchange.PositionManagerClientImpl;
import com.brilabex.navi.managers.resources.ResourcesManagerImpl;
import com.brilabex.navi.managers.settings.SettingsManagerImpl;
import com.brilabex.navi.managers.userinteraction.UserInteractionManager;
import com.brilabex.navi.map.CameraDataModel;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.navigation.NavigationManagerClientImpl;
import com.brilabex.navi.navigation.destination.NavigationDestinationModel;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.poidetail.model.ViewObjectModelImpl;
import com.brilabex.navi.routescreen.planner.RoutePlannerAdapter;
import com.brilabex.navi.routescreen.results.RouteResult;
import com.brilabex.navi.routescreen.results.RouteResultPreview;
import com.brilabex.navi.search.SearchResult;
import com.brilabex.navi.utils.AutoCloseCountDownTimer_Factory;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.licensing.Licensing;
import com.brilabex.sdk.map.MapFragment;
import com.brilabex.sdk.places.Places;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.PositionManager;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RoutePlan;
import com.brilabex.sdk.route.Router;
import com.brilabex.sdk.route.RoutingOptions;
import com.brilabex.sdk.rx.position.RxPositionManager;
import com.brilabex.sdk.search.ReverseGeocoder;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The route screens as the map activity's fragments build them (RouteSelectionFragment,
 * RouteInfoFragment, AvoidsFragment): their view models on the app's own managers, the engine
 * stand-in computing the routes, and the route screen's layout with the kit's bottom sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteScreenTest {
    private static final GeoCoordinates PRAGUE = new GeoCoordinates(50.0875, 14.4214);
    private static final GeoCoordinates KOLIN = new GeoCoordinates(50.0281, 15.2006);
    private static final GeoCoordinates BRNO = new GeoCoordinates(49.1951, 16.6068);

    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    private final Gson gson = new Gson();
    private HostActivity activity;
    private SettingsManagerImpl settings;
    private PositionManagerClientImpl position;
    private NavigationManagerClientImpl navigation;
    private PoiResultManagerImpl poiResults;
    private MapDataModel mapDataModel;
    private FavoritesManagerImpl favorites;
    private LicenseManagerImpl license;

    @Before
    public void startEngineAndMap() {
        EngineStarter.start();
        EngineStarter.openGps();
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        CoordinatorLayout container = new CoordinatorLayout(activity);
        container.setId(7);
        activity.setContentView(container);
        activity.getSupportFragmentManager().beginTransaction().add(7, MapFragment.newInstance(0), "fragment_map_tag").commitNow();
        settings = new SettingsManagerImpl(activity.getApplication(),
                android.preference.PreferenceManager.getDefaultSharedPreferences(activity.getApplication()));
        position = new PositionManagerClientImpl(new RxPositionManager(), PositionManager.getInstance());
        navigation = new NavigationManagerClientImpl(new NavigationDestinationModel());
        poiResults = new PoiResultManagerImpl(new com.brilabex.sdk.places.Places(), new ReverseGeocoder());
        mapDataModel = new MapDataModel();
        favorites = new FavoritesManagerImpl(LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory
                .proxyProvideLocalDatabaseManager(new LocalDatabaseManagerModule(), activity.getApplication()));
        license = new LicenseManagerImpl(new Licensing(), new CurrentCountryIsoManagerImpl(position, new ReverseGeocoder(), navigation));
        EngineStarter.moveTo(PRAGUE, 0);
    }

    /** RouteSelectionFragment's view model, from the device's position to the given place. */
    private RouteSelectionViewModel routeSelection(PoiData destination) {
        RouteSelectionViewModel viewModel = new RouteSelectionViewModel(new RouterWrapper(),
                new RoutePlannerAdapter(position, settings, gson), null, destination, RoutingOptions.TransportMode.Car,
                new PermissionsManagerImpl(new PermissionsCheckerImpl(activity)),
                new LocationManagerImpl(activity, () -> true), position, navigation,
                new CameraManagerImpl(new CameraDataModel(), settings), settings,
                new ResourcesManagerImpl(activity.getResources(), activity), favorites, poiResults, license,
                new DateTimeFormatterImpl(activity.getApplication(), settings), new ViewObjectModelImpl(), mapDataModel,
                AutoCloseCountDownTimer_Factory.newAutoCloseCountDownTimer(new UserInteractionManager(), position),
                new OpenGpsConnectionHelperImpl(), ActionResultManager.INSTANCE.getResultObservableFor(8003),
                new InfinarioLoggerImpl(activity), ActionResultManager.INSTANCE.<SearchResult<PoiData>>getResultObservableFor(8020)
                        .map(SearchResult::getData), gson);
        activity.getLifecycle().addObserver(viewModel);
        return viewModel;
    }

    /** SavedRouteFragment's view model, for a saved route's brief JSON. */
    private SavedRouteViewModel savedRoute(String briefJson) {
        SavedRouteViewModel viewModel = new SavedRouteViewModel(new RouterWrapper(), new RoutePlannerAdapter(position, settings, gson),
                briefJson, RoutingOptions.TransportMode.Car, new PermissionsManagerImpl(new PermissionsCheckerImpl(activity)),
                new LocationManagerImpl(activity, () -> true), position, navigation,
                new CameraManagerImpl(new CameraDataModel(), settings), settings,
                new ResourcesManagerImpl(activity.getResources(), activity), favorites, license,
                new DateTimeFormatterImpl(activity.getApplication(), settings), new ViewObjectModelImpl(), mapDataModel,
                AutoCloseCountDownTimer_Factory.newAutoCloseCountDownTimer(new UserInteractionManager(), position),
                new OpenGpsConnectionHelperImpl(), ActionResultManager.INSTANCE.getResultObservableFor(8003),
                new InfinarioLoggerImpl(activity), Observable.never(), gson);
        activity.getLifecycle().addObserver(viewModel);
        EngineStarter.idle();
        return viewModel;
    }

    /** RouteInfoFragment's view model, for a route from Prague to Brno, through the via points, being navigated. */
    private RouteInfoViewModel routeInfo(GeoCoordinates... viaPoints) {
        RoutePlan plan = new RoutePlan();
        plan.setStart(PRAGUE);
        for (GeoCoordinates viaPoint : viaPoints) {
            plan.addViaPoint(viaPoint);
        }
        plan.setDestination(BRNO);
        navigation.setRouteForNavigation(plan).subscribe();
        EngineStarter.idle();
        RouteInfoViewModel viewModel = new RouteInfoViewModel(new RouterWrapper(), new RoutePlannerAdapter(position, settings, gson),
                navigation.getCurrentRoute(), navigation, new CameraManagerImpl(new CameraDataModel(), settings), settings,
                new ResourcesManagerImpl(activity.getResources(), activity), favorites, position, license,
                new DateTimeFormatterImpl(activity.getApplication(), settings), new ViewObjectModelImpl(), mapDataModel,
                AutoCloseCountDownTimer_Factory.newAutoCloseCountDownTimer(new UserInteractionManager(), position),
                Observable.never(), ActionResultManager.INSTANCE.<SearchResult<PoiData>>getResultObservableFor(8020)
                .map(SearchResult::getData), gson, "route_info");
        activity.getLifecycle().addObserver(viewModel);
        EngineStarter.idle();
        return viewModel;
    }

    private PoiData pickedPlace(GeoCoordinates coordinates) {
        TestObserver<PoiData> place = poiResults.loadPoiData(coordinates).test();
        EngineStarter.idle();
        return place.values().get(0);
    }

    private RouteInfo primaryRoute() {
        return mapDataModel.getPrimaryRoute().getMapRoute().getRouteInfo();
    }

    @Test
    public void aPlaceIsStillPickedAfterAnotherManagerOfTheSamePlacesIsCollected() throws InterruptedException {
        Places places = new Places();
        ReverseGeocoder geocoder = new ReverseGeocoder();
        poiResults = new PoiResultManagerImpl(places, geocoder);
        // another manager of the same services, as the app's module hands them out, is dropped and collected
        ReferenceQueue<Object> collected = new ReferenceQueue<>();
        PhantomReference<Object> other = new PhantomReference<>(new PoiResultManagerImpl(places, geocoder), collected);
        while (collected.remove(100) != other) {
            System.gc();
        }

        assertEquals(KOLIN, pickedPlace(KOLIN).getCoordinates());
    }

    @Test
    public void aRouteToAPickedPlaceIsComputedShownOnTheSheetAndStarted() {
        RouteSelectionViewModel viewModel = routeSelection(pickedPlace(KOLIN));
        EngineStarter.idle();
        // the route screen's sheet (kit routescreen) over the map, in a coordinator layout as in
        // fragment_route_screen
        RouteScreenBottomSheetView sheet = new RouteScreenBottomSheetView(activity);
        ((CoordinatorLayout) activity.findViewById(7)).addView(sheet, new CoordinatorLayout.LayoutParams(-1, -2));
        RouteScreenBottomSheetView.setViewModel(sheet, viewModel);
        // the sheet's own binding applies the view model on the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        RouteInfo route = primaryRoute();
        assertEquals(KOLIN, route.getDestination().getOriginalPosition());
        assertTrue(viewModel.isBottomSheetEnabled());
        assertEquals(route.getDuration(), viewModel.getRemainingTime());
        TextView subtitle = sheet.findViewById(com.brilabex.kit.routescreen.R.id.subtitleView);
        TextView title = sheet.findViewById(com.brilabex.kit.routescreen.R.id.titleView);
        assertTrue(subtitle.getText().toString(), subtitle.getText().toString().startsWith("56"));
        assertEquals("1 h 7 min", title.getText().toString());

        TestObserver<RouteResult> result = viewModel.getRouteInfo().test();
        viewModel.onMainButtonClick();
        assertFalse(result.values().get(0) instanceof RouteResultPreview);
        assertEquals(route, result.values().get(0).getRouteInfo());
    }

    @Test
    public void aPlaceNoRouteReachesShowsTheErrorAndItsConfirmationClosesTheRouteScreen() {
        RouteSelectionViewModel viewModel = routeSelection(new PoiData(GeoCoordinates.Invalid));
        TestObserver<ErrorData> errors = viewModel.observeErrorData().test();
        EngineStarter.idle();

        ErrorData error = errors.values().get(0);
        assertEquals(com.brilabex.kit.routescreen.R.string.route_calculation_has_failed, error.getMsg());
        assertEquals(Router.RouteComputeError.UnreachableTarget, error.getCode());
        TestObserver<?> closed = viewModel.observeRouteDismiss().test();
        error.getPositive().onClick(null, 0);
        assertEquals(1, closed.valueCount());
    }

    @Test
    public void avoidsPickedOnTheAvoidsScreenRecomputeTheRouteWithThem() {
        settings.setMotorwaysAllowed(true);
        RouteSelectionViewModel viewModel = routeSelection(pickedPlace(BRNO));
        EngineStarter.idle();
        TestObserver<RouteInfo> optionsOpened = viewModel.observeRouteInfo().test();
        viewModel.onOptionsClick();
        RouteInfo before = optionsOpened.values().get(0);
        // the engine names the countries a route crosses in its options; the stand-in names none
        RoutingOptions options = new RoutingOptions(before.getRoutingOptions());
        HashMap<String, HashSet<Integer>> avoidables = new HashMap<>();
        avoidables.put("CZ", new HashSet<>());
        ReflectionHelpers.setField(options, "mCountryRouteAvoidables", avoidables);

        // RouteScreenFragment.showAvoids opens the avoids screen with the route's options; leaving
        // it hands the changed options back on 8003
        AvoidsFragment avoids = AvoidsFragment.newInstance(options);
        activity.getSupportFragmentManager().beginTransaction().add(7, avoids).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rows = avoids.requireView().findViewById(com.brilabex.navi.R.id.avoidsRecycler);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(com.brilabex.kit.routescreen.R.id.STextView);
            if (title != null && title.getText().toString().equals(activity.getString(com.brilabex.kit.routescreen.R.string.motorways))) {
                rows.getChildAt(i).performClick();
            }
        }
        activity.getSupportFragmentManager().beginTransaction().remove(avoids).commitNow();
        EngineStarter.idle();

        RouteInfo after = primaryRoute();
        assertFalse(before.getRoutingOptions().isHighwayAvoided("CZ"));
        assertNotSame(before, after);
        assertTrue(after.getRoutingOptions().isHighwayAvoided("CZ"));
        assertEquals(BRNO, after.getDestination().getOriginalPosition());
    }

    @Test
    public void aSavedRouteFromElsewhereIsComputedAgainAndStartedWithoutPreview() {
        RoutePlan plan = new RoutePlan();
        plan.setStart(KOLIN);
        plan.addViaPoint(PRAGUE);
        plan.setDestination(BRNO);
        List<RouteInfo> saved = new java.util.ArrayList<>();
        new RouterWrapper().computeRoute(plan, new Router.RouteComputeAdapter() {
            @Override
            public void onPrimaryComputeFinished(Router router, RouteInfo routeInfo) {
                saved.add(routeInfo);
            }
        });
        EngineStarter.idle();
        SavedRouteViewModel viewModel = savedRoute(saved.get(0).serializeToBriefJSON());

        RouteInfo route = primaryRoute();
        assertEquals(3, route.getWaypoints().size());
        assertEquals(KOLIN, route.getStart().getOriginalPosition());
        TestObserver<RouteResult> result = viewModel.getRouteInfo().test();
        viewModel.onMainButtonClick();
        assertFalse(result.values().get(0) instanceof RouteResultPreview);
    }

    @Test
    public void routeInfoShowsTheNavigatedRouteAndContinuesWithAWaypointFromSearch() {
        RouteInfoViewModel viewModel = routeInfo();
        RouteInfo navigated = navigation.getCurrentRoute();
        assertTrue(viewModel.isBottomSheetEnabled());
        assertEquals(navigated.getDuration(), viewModel.getRemainingTime());
        assertEquals(com.brilabex.kit.routescreen.R.string.continue_str, viewModel.getMainButtonText());

        // the search screen answers a waypoint search on 8020, as SearchFragment.returnResult does
        ActionResultManager.INSTANCE.getResultSignalFor(8020).onNext(new SearchResult<>(4, pickedPlace(KOLIN)));
        EngineStarter.idle();
        viewModel.onMainButtonClick();
        EngineStarter.idle();

        List<com.brilabex.sdk.route.Waypoint> waypoints = navigation.getCurrentRoute().getWaypoints();
        assertEquals(3, waypoints.size());
        assertEquals(KOLIN, waypoints.get(1).getOriginalPosition());
    }

    @Test
    public void routeInfoShowsTheTimeToTheDestinationOfARouteWithAViaPoint() {
        RouteInfoViewModel viewModel = routeInfo(KOLIN);
        RouteInfo navigated = navigation.getCurrentRoute();

        // the engine's stats at the next fix name the time to Brno and, apart, the time to Kolin
        EngineStarter.moveTo(PRAGUE, 0);
        assertEquals(navigated.getDuration(), viewModel.getRemainingTime(), 2);
    }
}
