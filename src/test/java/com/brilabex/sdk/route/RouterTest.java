package com.brilabex.sdk.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.map.download.ContinentEntry;
import com.brilabex.sdk.map.download.MapEntry;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.rx.map.RxMapDownload;
import com.brilabex.sdk.rx.route.RouteComputeException;
import com.brilabex.sdk.rx.route.RxRouter;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {
    private static final GeoCoordinates PRAGUE = new GeoCoordinates(50.0875, 14.4214);
    private static final GeoCoordinates KOLIN = new GeoCoordinates(50.0281, 15.2006);
    private static final GeoCoordinates BRNO = new GeoCoordinates(49.1951, 16.6068);
    private static final GeoCoordinates BERLIN = new GeoCoordinates(52.52, 13.405);
    private static final GeoCoordinates VIENNA = new GeoCoordinates(48.2082, 16.3738);

    @Test
    public void computesTheRouteThroughTheWaypointsOfThePlan() {
        EngineStarter.start();
        RoutePlan plan = new RoutePlan();
        plan.setStart(PRAGUE);
        plan.addViaPoint(KOLIN);
        plan.setDestination(BRNO);
        List<RouteInfo> routes = new ArrayList<>();
        new Router().computeRoute(plan, new Router.RouteComputeAdapter() {
            @Override
            public void onPrimaryComputeFinished(Router router, RouteInfo routeInfo) {
                routes.add(routeInfo);
            }
        });
        EngineStarter.idle();

        RouteInfo route = routes.get(0);
        double length = PRAGUE.distanceTo(KOLIN) + KOLIN.distanceTo(BRNO);
        assertEquals(length, route.getLength(), 1);
        assertEquals(length / (50 / 3.6), route.getDuration(), 1);
        assertEquals(3, route.getWaypoints().size());
        assertEquals(BRNO, route.getDestination().getOriginalPosition());

        TestObserver<RouteStats> stats = new RxRouter().computeRouteStats(plan).test();
        EngineStarter.idle();
        stats.assertValue(routeStats -> routeStats.getLength() == route.getLength());
    }

    @Test
    public void twoPendingStatsRequestsOfOneRouterEachGetTheStatsOfTheirOwnDestination() {
        EngineStarter.start();
        Router router = new Router();
        Map<GeoCoordinates, Integer> lengths = new HashMap<>();
        for (GeoCoordinates destination : List.of(KOLIN, BRNO)) {
            RoutePlan plan = new RoutePlan();
            plan.setStart(PRAGUE);
            plan.setDestination(destination);
            // the later request's listener hashes first, so the router meets it first when the engine answers the earlier one
            int hash = destination == KOLIN ? 2 : 1;
            router.computeRouteStats(plan, new Router.RouteStatsListener() {
                @Override
                public void onRouteStats(Router router, RouteStats stats) {
                    lengths.put(destination, stats.getLength());
                }

                @Override
                public void onComputeError(Router router, int error) {
                }

                @Override
                public int hashCode() {
                    return hash;
                }
            });
        }
        EngineStarter.idle();

        assertEquals(PRAGUE.distanceTo(KOLIN), lengths.get(KOLIN), 1);
        assertEquals(PRAGUE.distanceTo(BRNO), lengths.get(BRNO), 1);
    }

    @Test
    public void reportsAPlanWithoutStartOrWithAnInvalidDestination() {
        EngineStarter.start();
        RoutePlan noStart = new RoutePlan();
        noStart.setDestination(BRNO);
        TestObserver<RouteStats> missing = new RxRouter().computeRouteStats(noStart).test();
        missing.assertError(error -> ((RouteComputeException) error).getError() == Router.RouteComputeError.WrongFromPoint);

        RoutePlan invalid = new RoutePlan();
        invalid.setStart(PRAGUE);
        invalid.setDestination(new GeoCoordinates(91, 14));
        TestObserver<RouteStats> unreachable = new RxRouter().computeRouteStats(invalid).test();
        EngineStarter.idle();
        unreachable.assertError(error -> ((RouteComputeException) error).getError() == Router.RouteComputeError.UnreachableTarget);
    }

    @Test
    public void aRouteSavedAsBriefJsonIsComputedAgainFromIt() {
        EngineStarter.start();
        RoutePlan plan = new RoutePlan();
        plan.setStart(PRAGUE, "home");
        plan.setDestination(BRNO);
        plan.getRoutingOptions().setTransportMode(RoutingOptions.TransportMode.Pedestrian);
        List<RouteInfo> routes = new ArrayList<>();
        Router router = new Router();
        Router.RouteComputeAdapter listener = new Router.RouteComputeAdapter() {
            @Override
            public void onPrimaryComputeFinished(Router router, RouteInfo routeInfo) {
                routes.add(routeInfo);
            }
        };
        router.computeRoute(plan, listener);
        EngineStarter.idle();

        String json = routes.get(0).serializeToBriefJSON();
        assertEquals("home", router.createRoutePlanFronJSONString(json).get(0).getPayload());
        assertNull(router.createRoutePlanFronJSONString(json).get(1).getPayload());
        router.computeRouteFromJSONString(json, listener);
        EngineStarter.idle();
        assertEquals(routes.get(0).getDuration(), routes.get(1).getDuration());
    }
    @Test
    public void aRouteNamesTheCountriesOfTheInstalledMapsItCrossesAndNoneGoesThroughAnAvoidedOne() throws IOException {
        EngineStarter.start();
        // the store's maps with the areas they cover (west, south, east, north)
        File store = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "store");
        store.mkdirs();
        StringBuilder maps = new StringBuilder();
        String[][] countries = {{"de", "DE", "5.87, 47.27, 15.04, 55.06"}, {"cz", "CZ", "12.09, 48.55, 18.86, 51.06"},
                {"at", "AT", "9.53, 46.37, 17.16, 49.02"}};
        for (String[] country : countries) {
            Files.write(new File(store, country[0] + ".map").toPath(), new byte[100]);
            maps.append(maps.length() == 0 ? "" : ", ").append("{\"id\": \"").append(country[0]).append("\", \"name\": \"").append(country[1])
                    .append("\", \"iso\": \"").append(country[1]).append("\", \"file\": \"").append(country[0]).append(".map\", \"area\": [")
                    .append(country[2]).append("]}");
        }
        Files.write(new File(store, "maps.json").toPath(),
                ("{\"continents\": [{\"id\": \"eu\", \"name\": \"Europe\", \"maps\": [" + maps + "]}]}").getBytes(StandardCharsets.UTF_8));
        RxMapDownload download = new RxMapDownload();
        TestObserver<List<ContinentEntry>> continents = download.getContinents().test();
        EngineStarter.idle();
        TestObserver<List<MapEntry>> entries = download.getMaps(continents.values().get(0).get(0)).test();
        EngineStarter.idle();
        for (MapEntry entry : entries.values().get(0)) {
            download.installMap(entry).test();
            EngineStarter.idle();
        }

        RoutePlan plan = new RoutePlan();
        plan.setStart(BERLIN);
        plan.setDestination(VIENNA);
        List<Object> results = new ArrayList<>();
        Router.RouteComputeAdapter listener = new Router.RouteComputeAdapter() {
            @Override
            public void onPrimaryComputeFinished(Router router, RouteInfo routeInfo) {
                results.add(new ArrayList<>(routeInfo.getRoutingOptions().getAvoidableCountries()));
            }

            @Override
            public void onComputeError(Router router, int error) {
                results.add(error);
            }
        };
        Router router = new Router();
        router.computeRoute(plan, listener);
        EngineStarter.idle();
        plan.getRoutingOptions().getDynamicPenalty().addCountryAvoid("CZ");
        router.computeRoute(plan, listener);
        EngineStarter.idle();

        assertEquals(List.of(List.of("DE", "CZ", "AT"), Router.RouteComputeError.PathNotFound), results);
    }
}
