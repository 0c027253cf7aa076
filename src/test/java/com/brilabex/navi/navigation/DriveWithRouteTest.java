package com.brilabex.navi.navigation;

import static com.brilabex.navi.navigation.NavigationParts.KOLIN;
import static com.brilabex.navi.navigation.NavigationParts.PRAGUE;
import static com.brilabex.navi.navigation.NavigationParts.engineSays;
import static com.brilabex.navi.navigation.NavigationParts.engineValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brilabex.kit.notificationcenter.views.NotificationCenterView;
import com.brilabex.navi.AppRun;
import com.brilabex.navi.BrilabexApp;
import com.brilabex.navi.R;
import com.brilabex.navi.map.BrowseMapFragment;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.navigation.warnings.DirectionInfo;
import com.brilabex.sdk.navigation.warnings.RadarInfo;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.route.RouteManeuver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Driving navigation in the app (BrilabexApp, its Dagger graph): the route screen's Start opens
 * the drive screen, the engine's positions along the route update it, arrival ends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BrilabexApp.class)
public class DriveWithRouteTest {

	@After
	public void closeTheApp() {
		AppRun.closeAll();
	}

	private static String text(View screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static NotificationCenterView notificationCenter(ViewGroup screen) {
		for (int i = 0; ; i++) {
			if (screen.getChildAt(i) instanceof NotificationCenterView) {
				return (NotificationCenterView) screen.getChildAt(i);
			}
		}
	}

	@Test
	public void startOnTheRouteScreenDrivesTheRouteAndArrivalReturnsToTheBrowseMap() {
		AppRun run = new AppRun();
		MapActivity map = NavigationParts.openRouteScreen(run, PRAGUE, KOLIN);

		Fragment drive = NavigationParts.start(run, map);
		assertTrue(drive instanceof DriveWithRouteFragment);
		assertEquals("fragment_navigate_car_tag", drive.getTag());
		View screen = drive.requireView();
		assertEquals("1 h 7 min", text(screen, R.id.remainingTimeText));
		assertEquals("56\u200akm", text(screen, R.id.remainingDistanceText));
		assertTrue(NavigationParts.routeKept());

		// Halfway the engine reports what is left; it tells the next turn and a speed camera ahead.
		EngineStarter.moveTo(new GeoCoordinates(50.058, 14.811), 20);
		RouteManeuver right = new RouteManeuver(KOLIN, RouteManeuver.Type.Right, true, 1000, 0, "", "Main", "Side", "", "");
		engineSays("onDirectionChanged", DirectionInfo.class, engineValue(DirectionInfo.class,
				int.class, 800, int.class, 0, boolean.class, false, int.class, 0,
				RouteManeuver.class, right, RouteManeuver.class, null));
		engineSays("onRadarChanged", RadarInfo.class, engineValue(RadarInfo.class, int.class, 1,
				GeoCoordinates.class, KOLIN, int.class, 500, int.class, 50, int.class, 7));
		run.run(500, 5000);
		assertEquals("33 min", text(screen, R.id.remainingTimeText));
		assertEquals("28\u200akm", text(screen, R.id.remainingDistanceText));
		assertTrue(screen.findViewById(R.id.signposts).isShown());
		assertEquals("800\u200am", text(screen, R.id.distanceTextView));
		assertEquals("Side", text(screen, R.id.instructionTextView));
		NotificationCenterView notifications = notificationCenter((ViewGroup) screen);
		assertEquals(1, notifications.getChildCount());
		assertTrue(notifications.getChildAt(0).isShown() && notifications.getChildAt(0).getWidth() > 0);

		EngineStarter.moveTo(KOLIN, 10);
		run.run(1000, 10000);
		assertTrue(NavigationParts.shown(map) instanceof BrowseMapFragment);
		assertFalse(drive.isAdded());
		assertFalse(NavigationParts.routeKept());
	}
}
