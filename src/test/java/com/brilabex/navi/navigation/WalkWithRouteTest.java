package com.brilabex.navi.navigation;

import static com.brilabex.navi.navigation.DriveWithRouteTest.item;
import static com.brilabex.navi.navigation.NavigationParts.PRAGUE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel;
import com.brilabex.navi.quickmenu.items.switchto.SwitchToDriveWithRouteQuickMenuItem;
import com.brilabex.navi.quickmenu.items.switchto.SwitchToWalkWithRouteQuickMenuItem;
import com.brilabex.navi.quickmenu.viewmodel.withroute.QuickMenuDriveWithRouteViewModel;
import com.brilabex.navi.quickmenu.viewmodel.withroute.QuickMenuWalkWithRouteViewModel;
import com.brilabex.navi.routescreen.RouterWrapper;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RoutingOptions;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Walking navigation as the screens join it: the driving quick menu's switch recomputes the route
 * for walking, whose route NavigationFragment.startNavigation hands on (a walking route opens the
 * walk-with-route screen), and the walk is followed to its end.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkWithRouteTest {
	private static final GeoCoordinates OLD_TOWN = new GeoCoordinates(50.0870, 14.4207);
	private static final GeoCoordinates CASTLE = new GeoCoordinates(50.0911, 14.4016);

	@Test
	public void switchingToWalkingRecomputesTheRouteOnFootAndWalkingToItsEndFinishesIt() {
		NavigationParts parts = new NavigationParts(OLD_TOWN);
		RouteInfo driving = NavigationParts.compute(RoutingOptions.TransportMode.Car, OLD_TOWN, CASTLE);
		parts.client.setRouteForNavigation(driving);
		EngineStarter.idle();
		QuickMenuDriveWithRouteViewModel driveMenu = new QuickMenuDriveWithRouteViewModel(parts.sounds, parts.client,
				parts.camera, parts.restoreRoute, new RouterWrapper(), parts.settings, parts.licenses, parts.autoClose,
				new RealViewNavigationModel());
		TestObserver<RouteInfo> recomputed = driveMenu.routeRecompute().test();

		driveMenu.onOpenActionMenu();
		driveMenu.onItemClick(item(driveMenu.getItems(), SwitchToWalkWithRouteQuickMenuItem.class));
		driveMenu.onActionMenuStateChanged(4);
		EngineStarter.idle();

		recomputed.assertValueCount(1);
		RouteInfo walking = recomputed.values().get(0);
		assertEquals(RoutingOptions.TransportMode.Pedestrian, walking.getRoutingOptions().getTransportMode());
		parts.client.setRouteForNavigation(walking);
		EngineStarter.idle();

		RemainingTimeSlotViewModel time = new RemainingTimeSlotViewModel(parts.client, parts.client,
				parts.client.getRouteTimeToDestination());
		assertTrue(time.getRemainingTime() > 5 * driving.getDuration());
		QuickMenuWalkWithRouteViewModel walkMenu = new QuickMenuWalkWithRouteViewModel(parts.sounds, parts.client,
				parts.camera, parts.restoreRoute, new RouterWrapper(), parts.settings, parts.licenses, parts.autoClose);
		item(walkMenu.getItems(), SwitchToDriveWithRouteQuickMenuItem.class);
		assertTrue(parts.restoreRoute.hasStoredRoute());

		EngineStarter.moveTo(new GeoCoordinates(50.0890, 14.4110), 1.4f);
		int halfway = time.getRemainingTime();
		assertTrue(halfway < walking.getDuration() * 0.7);
		EngineStarter.moveTo(CASTLE, 1.4f);

		assertFalse(parts.restoreRoute.hasStoredRoute());
	}
}
