package com.brilabex.navi.navigation;

import static com.brilabex.navi.navigation.NavigationParts.BRNO;
import static com.brilabex.navi.navigation.NavigationParts.KOLIN;
import static com.brilabex.navi.navigation.NavigationParts.PRAGUE;
import static com.brilabex.navi.navigation.NavigationParts.engineSays;
import static com.brilabex.navi.navigation.NavigationParts.engineValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.navi.navigation.viewmodel.SpeedLimitViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.signposts.DirectionsSignpostsViewModel;
import com.brilabex.navi.quickmenu.items.QuickMenuItem;
import com.brilabex.navi.quickmenu.items.cancelroute.CancelRouteQuickMenuItemWithRoute;
import com.brilabex.navi.quickmenu.viewmodel.withroute.QuickMenuDriveWithRouteViewModel;
import com.brilabex.navi.routescreen.RouterWrapper;
import com.brilabex.navi.utils.DirectionUtils;
import com.brilabex.navi.viewmodels.SimpleLaneAssistViewModel;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.navigation.warnings.DirectionInfo;
import com.brilabex.sdk.navigation.warnings.LanesInfo;
import com.brilabex.sdk.navigation.warnings.SpeedLimitInfo;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RouteManeuver;
import com.brilabex.sdk.route.RoutingOptions;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Turn-by-turn driving as the drive-with-route screen joins it: the route is handed to the
 * navigation client (NavigationFragment.startNavigation), the screen's view models are built as
 * DriveWithRouteFragment builds them, and the quick menu cancels the route.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveWithRouteTest {

	@Test
	public void drivingARouteFillsSignpostLanesSpeedLimitAndInfoBarAndTheQuickMenuCancelsIt() {
		NavigationParts parts = new NavigationParts(PRAGUE);
		RouteInfo route = NavigationParts.compute(RoutingOptions.TransportMode.Car, PRAGUE, BRNO);
		parts.client.setRouteForNavigation(route);
		EngineStarter.idle();
		assertTrue(parts.restoreRoute.hasStoredRoute());

		DirectionsSignpostsViewModel signposts = new DirectionsSignpostsViewModel(parts.client, parts.client, parts.settings);
		SimpleLaneAssistViewModel lanes = new SimpleLaneAssistViewModel(parts.client);
		SpeedLimitViewModel speedLimit = new SpeedLimitViewModel(parts.client, parts.settings);
		RemainingDistanceSlotViewModel distance = new RemainingDistanceSlotViewModel(parts.client, parts.settings,
				parts.client.getRouteDistanceToDestination());
		RemainingTimeSlotViewModel time = new RemainingTimeSlotViewModel(parts.client, parts.client,
				parts.client.getRouteTimeToDestination());
		String wholeWay = distance.getText();
		int wholeTime = time.getRemainingTime();
		assertEquals(View.GONE, signposts.getVisibility());

		// The car moves halfway: the engine's stand-in reports what is left of the route.
		EngineStarter.moveTo(new GeoCoordinates((PRAGUE.getLatitude() + BRNO.getLatitude()) / 2,
				(PRAGUE.getLongitude() + BRNO.getLongitude()) / 2), 20);
		assertNotEquals(wholeWay, distance.getText());
		assertTrue(time.getRemainingTime() < wholeTime * 0.6);

		RouteManeuver right = new RouteManeuver(KOLIN, RouteManeuver.Type.Right, true, 1000, 0, "", "Main", "Side", "", "");
		engineSays("onDirectionChanged", DirectionInfo.class, engineValue(DirectionInfo.class,
				int.class, 800, int.class, 0, boolean.class, false, int.class, 0,
				RouteManeuver.class, right, RouteManeuver.class, null));
		assertEquals(View.VISIBLE, signposts.getVisibility());
		assertEquals(DirectionUtils.getDirectionDrawable(RouteManeuver.Type.Right), signposts.getPrimaryDirection());
		assertEquals("800\u200am", signposts.getDistance().toString());

		engineSays("onSpeedLimitChanged", SpeedLimitInfo.class, engineValue(SpeedLimitInfo.class,
				float.class, 90f, float.class, 72f, boolean.class, false, int.class, 0, int.class, 0,
				float.class, 0f, int.class, 0, List.class, Collections.emptyList()));
		assertTrue(speedLimit.getVisibility());
		assertEquals(90, speedLimit.getSpeedLimitValue());

		LanesInfo.Lane straight = lane(true, 1);
		LanesInfo.Lane turn = lane(false, 2);
		Object road = engineValue(LanesInfo.RouteRoadLanes.class, byte[].class, new byte[0], boolean.class, true,
				int.class, 0, int.class, 1, int.class, 0, int.class, 0, boolean.class, false, int.class, 0,
				List.class, Arrays.asList(straight, turn), List.class, Collections.emptyList(),
				boolean[].class, new boolean[]{true, false}, List.class, Collections.emptyList(),
				List.class, Collections.emptyList(), boolean.class, false);
		LanesInfo.RouteRoadLanes[] roads = {(LanesInfo.RouteRoadLanes) road};
		engineSays("onLanesInfoChanged", LanesInfo.class, engineValue(LanesInfo.class,
				int.class, 0, boolean.class, true, LanesInfo.RouteRoadLanes[].class, roads));
		assertTrue(lanes.isVisible());
		assertEquals(2, lanes.getLaneItems().size());
		assertTrue(lanes.getLaneItems().get(0).isSelected());

		QuickMenuDriveWithRouteViewModel quickMenu = new QuickMenuDriveWithRouteViewModel(parts.sounds, parts.client,
				parts.camera, parts.restoreRoute, new RouterWrapper(), parts.settings, parts.licenses, parts.autoClose,
				new RealViewNavigationModel());
		TestObserver<?> canceled = quickMenu.routeCanceled().test();
		quickMenu.onOpenActionMenu();
		quickMenu.onItemClick(item(quickMenu.getItems(), CancelRouteQuickMenuItemWithRoute.class));
		quickMenu.onActionMenuStateChanged(4);
		EngineStarter.idle();

		canceled.assertValueCount(1);
		assertNull(parts.client.getCurrentRoute());
		assertFalse(parts.restoreRoute.hasStoredRoute());
	}

	private static LanesInfo.Lane lane(boolean highlighted, int direction) {
		return engineValue(LanesInfo.Lane.class, int.class, 0, int.class, 0, int.class, 0,
				int[].class, new int[]{direction}, int.class, 0, int.class, 0, int.class, 0, boolean.class, highlighted);
	}

	static QuickMenuItem item(Collection<? extends QuickMenuItem> items, Class<? extends QuickMenuItem> type) {
		for (QuickMenuItem item : items) {
			if (type.isInstance(item)) {
				return item;
			}
		}
		throw new AssertionError("no " + type.getSimpleName() + " in " + items);
	}
}
