package com.brilabex.navi.map;

import static com.brilabex.navi.navigation.NavigationParts.CASTLE;
import static com.brilabex.navi.navigation.NavigationParts.KOLIN;
import static com.brilabex.navi.navigation.NavigationParts.OLD_TOWN;
import static com.brilabex.navi.navigation.NavigationParts.PRAGUE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.brilabex.navi.AppRun;
import com.brilabex.navi.BrilabexApp;
import com.brilabex.navi.R;
import com.brilabex.navi.navigation.DriveWithRouteFragment;
import com.brilabex.navi.navigation.NavigationParts;
import com.brilabex.navi.navigation.WalkWithRouteFragment;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.position.GeoCoordinates;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Restoring a route that navigation was following when the app went away, in the app
 * (BrilabexApp): the next start offers it; confirmed, its navigation screen opens, cancelled, it
 * is forgotten.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BrilabexApp.class)
public class RestoreRouteTest {

	@After
	public void closeTheApp() {
		AppRun.closeAll();
	}

	/**
	 * Navigation follows a route from start to destination (on foot if walking), then the app is
	 * gone, as when its task is removed. The traffic consent asked at that start is answered.
	 */
	private static void interrupt(GeoCoordinates start, GeoCoordinates destination, boolean walking) {
		AppRun run = new AppRun();
		MapActivity map = NavigationParts.openRouteScreen(run, start, destination);
		DialogFragment consent = (DialogFragment) map.getSupportFragmentManager().findFragmentByTag("GdprConsentDialog");
		consent.requireView().findViewById(com.brilabex.traffic.R.id.positive_button).performClick();
		if (walking) {
			map.findViewById(R.id.carPedestrianSwitch).performClick();
			run.run(1000, 10000);
		}
		NavigationParts.start(run, map);
		AppRun.closeAll();
		assertTrue(NavigationParts.routeKept());
	}

	/** The next start; returns the restore offer it shows. */
	private static AlertDialog restart(AppRun run) {
		run.launch(3000, 30000);
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static int offers() {
		int offers = 0;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			TextView message = dialog.findViewById(android.R.id.message);
			offers += message != null && message.getText().toString().startsWith("Continue the route") ? 1 : 0;
		}
		return offers;
	}

	@Test
	public void aConfirmedDriveOpensDrivingNavigationOnItOnceAndItsArrivalForgetsIt() {
		interrupt(PRAGUE, KOLIN, false);
		AppRun run = new AppRun();
		AlertDialog offer = restart(run);
		assertEquals(1, offers());

		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		MapActivity map = (MapActivity) run.run(1000, 10000);
		Fragment drive = NavigationParts.shown(map);
		assertTrue(drive instanceof DriveWithRouteFragment);
		assertEquals("fragment_navigate_car_tag", drive.getTag());
		assertEquals("56\u200akm", ((TextView) drive.requireView().findViewById(R.id.remainingDistanceText)).getText().toString());
		assertEquals(1, offers());

		EngineStarter.moveTo(KOLIN, 10);
		run.run(1000, 10000);
		assertTrue(NavigationParts.shown(map) instanceof BrowseMapFragment);
		assertFalse(NavigationParts.routeKept());
	}

	@Test
	public void aConfirmedWalkOpensWalkingNavigation() {
		interrupt(OLD_TOWN, CASTLE, true);
		AppRun run = new AppRun();
		restart(run).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		Fragment walk = NavigationParts.shown((MapActivity) run.run(1000, 10000));
		assertTrue(walk instanceof WalkWithRouteFragment);
		assertEquals("fragment_navigate_walk_tag", walk.getTag());
	}

	@Test
	public void aCancelledOfferForgetsTheRoute() {
		interrupt(PRAGUE, KOLIN, false);
		AppRun run = new AppRun();
		restart(run).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

		MapActivity map = (MapActivity) run.run(1000, 10000);
		assertTrue(NavigationParts.shown(map) instanceof BrowseMapFragment);
		assertNull(map.getSupportFragmentManager().findFragmentByTag("fragment_restore_route_tag"));
		assertFalse(NavigationParts.routeKept());
	}
}
