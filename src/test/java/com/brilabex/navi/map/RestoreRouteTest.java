package com.brilabex.navi.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.brilabex.navi.managers.camera.CameraManagerImpl;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManagerImpl;
import com.brilabex.navi.managers.settings.SettingsManagerImpl;
import com.brilabex.navi.map.viewmodel.RestoreData;
import com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel;
import com.brilabex.navi.map.viewmodel.StartRouteData;
import com.brilabex.navi.navigation.DriveWithRouteFragment;
import com.brilabex.navi.navigation.NavigationManagerClientImpl;
import com.brilabex.navi.navigation.destination.NavigationDestinationModel;
import com.brilabex.navi.routescreen.RouterWrapper;
import com.brilabex.navi.utils.rx.RxUtils;
import com.brilabex.navi.waypoint.WaypointPayload;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RoutePlan;
import com.brilabex.sdk.route.Router;
import com.google.gson.Gson;

import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Restoring a route that navigation was following when the app went away: the restore manager
 * kept it, the restore screen's view model offers it, computes it again and starts it or drops it.
 */
@RunWith(RobolectricTestRunner.class)
public class RestoreRouteTest {
    private static final GeoCoordinates PRAGUE = new GeoCoordinates(50.0875, 14.4214);
    private static final GeoCoordinates BRNO = new GeoCoordinates(49.1951, 16.6068);

    private final Application app = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();
    private NavigationManagerClientImpl client;
    private RestoreRouteManagerImpl restore;

    /** Navigation followed a route to the Spilberk castle in Brno; then the app was gone. */
    @Before
    public void interruptARoute() {
        EngineStarter.start();
        client = new NavigationManagerClientImpl(new NavigationDestinationModel());
        restore = new RestoreRouteManagerImpl(client, app.getFilesDir());
        RoutePlan plan = new RoutePlan();
        plan.setStart(PRAGUE);
        plan.setDestination(BRNO, new WaypointPayload("Spilberk", "Brno", "Spilberk", "1", "cz", 0).getJsonString(gson));
        List<RouteInfo> routes = new ArrayList<>();
        new RouterWrapper().computeRoute(plan, new Router.RouteComputeAdapter() {
            @Override
            public void onPrimaryComputeFinished(Router router, RouteInfo routeInfo) {
                routes.add(routeInfo);
            }
        });
        EngineStarter.idle();
        client.setRouteForNavigation(routes.get(0));
        EngineStarter.idle();
        client.stopNavigation();
        EngineStarter.idle();
        assertNull(client.getCurrentRoute());
        assertTrue(restore.hasStoredRoute());
    }

    private RestoreRouteFragmentViewModel restoreScreen() {
        SettingsManagerImpl settings = new SettingsManagerImpl(app, PreferenceManager.getDefaultSharedPreferences(app));
        return new RestoreRouteFragmentViewModel(client, restore, new RouterWrapper(),
                new CameraManagerImpl(new CameraDataModel(), settings), settings, new MapDataModel(), gson);
    }

    @Test
    public void aConfirmedRestoreStartsDrivingTheSavedRoute() {
        RestoreRouteFragmentViewModel screen = restoreScreen();
        TestObserver<RestoreData> dialog = screen.restoreRouteDialog().test();
        TestObserver<StartRouteData> started = screen.startRoute().test();
        screen.onCreate(ProcessLifecycleOwner.get());
        EngineStarter.idle();

        RestoreData offer = dialog.values().get(0);
        assertTrue(offer.getDestination().getDestinationName(app).contains("Spilberk"));
        started.assertNoValues();
        offer.getPositive().onClick(null, 0);

        assertTrue(started.values().get(0).getFragment() instanceof DriveWithRouteFragment);
        assertEquals("fragment_navigate_car_tag", started.values().get(0).getTag());
        assertEquals(BRNO, client.getCurrentRoute().getDestination().getOriginalPosition());
    }

    @Test
    public void aCancelledRestoreForgetsTheRoute() {
        RestoreRouteFragmentViewModel screen = restoreScreen();
        TestObserver<RestoreData> dialog = screen.restoreRouteDialog().test();
        TestObserver<RxUtils.Notification> cancelled = screen.cancelClicked().test();
        TestObserver<StartRouteData> started = screen.startRoute().test();
        screen.onCreate(ProcessLifecycleOwner.get());
        EngineStarter.idle();

        dialog.values().get(0).getNegative().onClick(null, 0);

        cancelled.assertValueCount(1);
        assertFalse(restore.hasStoredRoute());
        started.assertNoValues();
        assertNull(client.getCurrentRoute());
        // The next start has nothing to offer and closes the restore screen at once.
        assertEquals(1, restoreScreen().cancelClicked().test().valueCount());
    }
}
