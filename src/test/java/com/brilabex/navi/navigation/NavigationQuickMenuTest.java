package com.brilabex.navi.navigation;

import static com.brilabex.navi.navigation.DriveWithRouteTest.item;
import static com.brilabex.navi.navigation.NavigationParts.BRNO;
import static com.brilabex.navi.navigation.NavigationParts.KOLIN;
import static com.brilabex.navi.navigation.NavigationParts.PRAGUE;
import static com.brilabex.navi.navigation.NavigationParts.engineSays;
import static com.brilabex.navi.navigation.NavigationParts.engineValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.navi.quickmenu.items.QuickMenuItem;
import com.brilabex.navi.quickmenu.items.SkipWaypointQuickMenuItem;
import com.brilabex.navi.quickmenu.items.sounds.SoundsOffSubQuickMenuItem;
import com.brilabex.navi.quickmenu.items.sounds.SoundsOnSubQuickMenuItem;
import com.brilabex.navi.quickmenu.items.sounds.SoundsQuickMenuItem;
import com.brilabex.navi.quickmenu.viewmodel.withroute.QuickMenuDriveWithRouteViewModel;
import com.brilabex.navi.routescreen.RouterWrapper;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.navigation.warnings.DirectionInfo;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RouteManeuver;
import com.brilabex.sdk.route.RoutingOptions;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collection;

/** The drive screen's quick menu, clicked as its view clicks it, over a route being driven. */
@RunWith(RobolectricTestRunner.class)
public class NavigationQuickMenuTest {

	private static void click(QuickMenuDriveWithRouteViewModel menu, QuickMenuItem item) {
		menu.onItemClick(item);
		if (item.getClickState() == 0) {
			// the menu closes, then the item's action runs
			menu.onActionMenuStateChanged(4);
		}
		EngineStarter.idle();
	}

	private static QuickMenuDriveWithRouteViewModel menu(NavigationParts parts) {
		QuickMenuDriveWithRouteViewModel menu = new QuickMenuDriveWithRouteViewModel(parts.sounds, parts.client,
				parts.camera, parts.restoreRoute, new RouterWrapper(), parts.settings, parts.licenses, parts.autoClose,
				new RealViewNavigationModel());
		menu.onOpenActionMenu();
		return menu;
	}

	private static boolean instructionSilenced() {
		RouteManeuver left = new RouteManeuver(KOLIN, RouteManeuver.Type.Left, true, 100, 0, "", "", "", "", "");
		return (Boolean) engineSays("onAudioInstruction", DirectionInfo.class, engineValue(DirectionInfo.class,
				int.class, 100, int.class, 0, boolean.class, false, int.class, 0,
				RouteManeuver.class, left, RouteManeuver.class, null));
	}

	@Test
	public void soundsOffSilencesTheEnginesInstructionsAndSoundsOnStaysLockedWithoutALicence() {
		NavigationParts parts = new NavigationParts(PRAGUE);
		parts.client.setRouteForNavigation(NavigationParts.compute(RoutingOptions.TransportMode.Car, PRAGUE, BRNO));
		EngineStarter.idle();
		QuickMenuDriveWithRouteViewModel menu = menu(parts);
		TestObserver<?> toasts = menu.soundChange().test();
		TestObserver<?> premium = menu.openPremium().test();
		assertFalse(instructionSilenced());

		click(menu, item(menu.getItems(), SoundsQuickMenuItem.class));
		Collection<? extends QuickMenuItem> soundItems = menu.getItems();
		click(menu, item(soundItems, SoundsOffSubQuickMenuItem.class));

		assertEquals(2, parts.sounds.getSoundState());
		assertEquals(2, parts.settings.getSavedSoundState());
		assertTrue(instructionSilenced());
		toasts.assertValueCount(1);

		// The stand-in's licensing has no licence: full sounds are a premium feature.
		menu.onOpenActionMenu();
		click(menu, item(menu.getItems(), SoundsQuickMenuItem.class));
		click(menu, item(menu.getItems(), SoundsOnSubQuickMenuItem.class));
		premium.assertValueCount(1);
		assertEquals(2, parts.sounds.getSoundState());
	}

	@Test
	public void skippingTheWaypointDrivesOnToTheDestinationAndTheMenuDropsTheSkip() {
		NavigationParts parts = new NavigationParts(PRAGUE);
		RouteInfo viaKolin = NavigationParts.compute(RoutingOptions.TransportMode.Car, PRAGUE, KOLIN, BRNO);
		parts.client.setRouteForNavigation(viaKolin);
		EngineStarter.idle();
		QuickMenuDriveWithRouteViewModel menu = menu(parts);
		TestObserver<?> margins = menu.routeMargins().test();

		click(menu, item(menu.getItems(), SkipWaypointQuickMenuItem.class));

		margins.assertValueCount(1);
		RouteInfo skipped = parts.client.getCurrentRoute();
		assertEquals(2, skipped.getWaypoints().size());
		assertEquals(BRNO, skipped.getDestination().getOriginalPosition());
		assertTrue(skipped.getLength() < viaKolin.getLength());
		for (QuickMenuItem item : menu.getItems()) {
			assertFalse(item instanceof SkipWaypointQuickMenuItem);
		}
	}
}
