package com.brilabex.navi.navigation;

import static com.brilabex.navi.navigation.NavigationParts.BRNO;
import static com.brilabex.navi.navigation.NavigationParts.KOLIN;
import static com.brilabex.navi.navigation.NavigationParts.PRAGUE;
import static com.brilabex.navi.navigation.NavigationParts.engineSays;
import static com.brilabex.navi.navigation.NavigationParts.engineValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.databinding.Observable;

import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.navi.AppRun;
import com.brilabex.navi.BrilabexApp;
import com.brilabex.navi.R;
import com.brilabex.navi.map.BrowseMapFragment;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.navigation.destination.NavigationDestinationModel;
import com.brilabex.navi.quickmenu.items.QuickMenuItem;
import com.brilabex.navi.quickmenu.items.SkipWaypointQuickMenuItem;
import com.brilabex.navi.quickmenu.items.sounds.SoundsOffSubQuickMenuItem;
import com.brilabex.navi.quickmenu.items.sounds.SoundsOnSubQuickMenuItem;
import com.brilabex.navi.quickmenu.items.sounds.SoundsQuickMenuItem;
import com.brilabex.navi.quickmenu.viewmodel.withroute.QuickMenuDriveWithRouteViewModel;
import com.brilabex.navi.routescreen.RouterWrapper;
import com.brilabex.navi.store.StoreActivity;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.navigation.warnings.DirectionInfo;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RouteManeuver;
import com.brilabex.sdk.route.RoutingOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The drive screen's menus: in the app (BrilabexApp), tapped as its user taps them, while a route
 * is driven; and the quick menu's view model clicked as its view clicks it.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationQuickMenuTest {

	@After
	public void closeTheApp() {
		AppRun.closeAll();
		System.clearProperty("incidentreporting.url");
	}

	@Test
	@Config(application = BrilabexApp.class)
	public void cancelRouteEndsTheDriveAndHudAndDashcamOfferTheirAddOnInTheStoreWhileUnpaid() {
		AppRun run = new AppRun();
		MapActivity map = NavigationParts.openRouteScreen(run, PRAGUE, KOLIN);
		View screen = NavigationParts.start(run, map).requireView();

		for (String[] addOn : new String[][]{{"HUD", "head-up-display"}, {"Dashcam", "dashcam"}}) {
			screen.findViewById(R.id.quickMenuFab).performClick();
			run.run(500, 5000);
			NavigationParts.tap(screen, addOn[0]);
			Activity store = run.run(500, 5000);
			assertTrue(store instanceof StoreActivity);
			assertEquals(addOn[1], store.getIntent().getStringExtra("ARG_PRODUCT_ALIAS"));
			store.finish();
			assertEquals(map, run.run(500, 5000));
		}

		screen.findViewById(R.id.quickMenuFab).performClick();
		run.run(500, 5000);
		NavigationParts.tap(screen, "Cancel route");
		run.run(1000, 10000);
		assertTrue(NavigationParts.shown(map) instanceof BrowseMapFragment);
		assertFalse(NavigationParts.routeKept());
	}

	@Test
	@Config(application = BrilabexApp.class)
	public void aTapOnTheSpeedOpensTheReportsAndAnAccidentIsPostedToTheReportingServer() throws Exception {
		BlockingQueue<String> reports = new LinkedBlockingQueue<>();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			InputStream in = exchange.getRequestBody();
			byte[] buffer = new byte[1024];
			for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
			reports.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body.toString("UTF-8"));
			exchange.sendResponseHeaders(204, -1);
			exchange.close();
		});
		server.start();
		try {
			System.setProperty("incidentreporting.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
			AppRun run = new AppRun();
			View screen = NavigationParts.start(run, NavigationParts.openRouteScreen(run, PRAGUE, KOLIN)).requireView();

			View menu = screen.findViewById(R.id.reportingMenuView);
			assertEquals(screen.getHeight(), menu.getTop());
			screen.findViewById(R.id.currentSpeed).performClick();
			run.run(500, 5000);
			assertEquals(screen.getHeight() - menu.getHeight(), menu.getTop());
			NavigationParts.tap(screen, "Accident");
			// Sent once its undo snackbar has gone unanswered.
			run.run(5000, 10000);

			String report = reports.poll(10, TimeUnit.SECONDS);
			assertTrue(report, report.startsWith("POST /api/speedcam/report?version=2 {"));
			JsonObject sent = new Gson().fromJson(report.substring(report.indexOf('{')), JsonObject.class);
			assertEquals(23, sent.get("type").getAsInt());
			assertEquals(PRAGUE.getLatitude(), sent.get("latitude").getAsDouble(), 1e-6);
		} finally {
			server.stop(0);
		}
	}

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

	@Test
	public void aClearedMenuNoLongerFollowsTheRealViewState() {
		NavigationParts parts = new NavigationParts(PRAGUE);
		RealViewNavigationModel realView = new RealViewNavigationModel();
		QuickMenuDriveWithRouteViewModel menu = new QuickMenuDriveWithRouteViewModel(parts.sounds, parts.client,
				parts.camera, parts.restoreRoute, new RouterWrapper(), parts.settings, parts.licenses, parts.autoClose, realView);
		List<Integer> changed = new ArrayList<>();
		menu.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				changed.add(propertyId);
			}
		});
		// what the fragment's view model store does when the screen closes
		ReflectionHelpers.callInstanceMethod(menu, "onCleared");

		realView.setRealViewNavigationState(RealViewNavigationModel.State.ENABLED);
		assertTrue(changed.isEmpty());
	}

	@Test
	public void aCollectedNavigationClientLeavesTheRouteToTheOtherClients() throws Throwable {
		NavigationParts parts = new NavigationParts(PRAGUE);
		List<RouteInfo> changes = new ArrayList<>();
		parts.client.addOnRouteChangedListener(changes::add);
		// another client of the same navigation manager is dropped and collected
		new NavigationManagerClientImpl(new NavigationDestinationModel()).finalize();

		parts.client.setRouteForNavigation(NavigationParts.compute(RoutingOptions.TransportMode.Car, PRAGUE, KOLIN));
		EngineStarter.idle();
		assertEquals(1, changes.size());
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
