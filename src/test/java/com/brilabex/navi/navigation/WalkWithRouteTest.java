package com.brilabex.navi.navigation;

import static com.brilabex.navi.navigation.NavigationParts.CASTLE;
import static com.brilabex.navi.navigation.NavigationParts.OLD_TOWN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brilabex.navi.AppRun;
import com.brilabex.navi.BrilabexApp;
import com.brilabex.navi.R;
import com.brilabex.navi.map.BrowseMapFragment;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.position.GeoCoordinates;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Walking navigation in the app (BrilabexApp): the drive screen's quick menu switches the route
 * to walking, which opens the walk screen; the walk is followed to its end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BrilabexApp.class)
public class WalkWithRouteTest {

	@After
	public void closeTheApp() {
		AppRun.closeAll();
	}

	@Test
	public void switchingToWalkingOpensWalkingNavigationWhichEndsAtTheDestination() {
		AppRun run = new AppRun();
		MapActivity map = NavigationParts.openRouteScreen(run, OLD_TOWN, CASTLE);
		View drive = NavigationParts.start(run, map).requireView();
		drive.findViewById(R.id.quickMenuFab).performClick();
		run.run(500, 5000);

		NavigationParts.tap(drive, "Switch to walking");
		run.run(1000, 10000);
		Fragment walk = NavigationParts.shown(map);
		assertTrue(walk instanceof WalkWithRouteFragment);
		assertEquals("fragment_navigate_walk_tag", walk.getTag());
		TextView time = walk.requireView().findViewById(R.id.remainingTimeText);
		assertEquals("17 min", time.getText().toString());

		EngineStarter.moveTo(new GeoCoordinates(50.0890, 14.4110), 1.4f);
		run.run(500, 5000);
		assertEquals("8 min", time.getText().toString());
		EngineStarter.moveTo(CASTLE, 1.4f);
		run.run(1000, 10000);
		assertTrue(NavigationParts.shown(map) instanceof BrowseMapFragment);
		assertFalse(NavigationParts.routeKept());
	}
}
