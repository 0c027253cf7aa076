package com.brilabex.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.routescreen.RouteSelectionFragment;
import com.brilabex.navi.search.SearchFragment;
import com.brilabex.navi.search.SearchRequest;
import com.brilabex.navi.search.SearchResult;
import com.brilabex.navi.utils.fragments.FragmentTag;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.position.GeoCoordinates;
import com.google.android.material.navigation.NavigationView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Jobs on the map activity's screens done as a user does them from the app's start (AppRun). A tap
 * is a touch at the middle of the control sent to the window, so a control without size or under
 * another view does not get it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BrilabexApp.class)
public class MapTouchTest {

	@After
	public void closeTheApp() {
		AppRun.closeAll();
	}

	private static MapActivity startTheMap(AppRun run) {
		((BrilabexApp) RuntimeEnvironment.getApplication()).persistenceManager.setFrwCompleted(true);
		EngineStarter.openGps();
		MapActivity map = (MapActivity) run.launch(3000, 30000);
		EngineStarter.moveTo(new GeoCoordinates(50.0875, 14.4214), 0);
		run.run(500, 5000);
		return map;
	}

	private static void tap(Activity activity, View view) {
		int[] location = new int[2];
		view.getLocationInWindow(location);
		float x = location[0] + view.getWidth() / 2f;
		float y = location[1] + view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		View window = activity.getWindow().getDecorView();
		window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	private static Fragment shown(MapActivity map) {
		return map.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
	}

	@Test
	public void helpNearbyFromTheDrawerListsWhereToFindHelp() {
		AppRun run = new AppRun();
		MapActivity map = startTheMap(run);

		NavigationView drawer = map.findViewById(R.id.navigationView);
		drawer.getMenu().performIdentifierAction(R.id.nav_help_nearby, 0);
		run.run(500, 5000);

		RecyclerView rows = map.getSupportFragmentManager().findFragmentByTag(FragmentTag.SOS).requireView()
				.findViewById(R.id.recyclerView);
		// the rows that fit on the screen are laid out, the first at the top
		assertTrue(rows.getChildCount() > 0);
		assertEquals(map.getString(R.string.emergency_contacts),
				((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
	}

	@Test
	public void theRoutePlannersAddWaypointOpensTheWaypointSearch() {
		AppRun run = new AppRun();
		MapActivity map = startTheMap(run);
		// a place picked in the search (result code 4), as SearchFragment hands it to the browse map
		ActionResultManager.INSTANCE.getResultSignalFor(8006)
				.onNext(new SearchResult<>(4, new PoiData(new GeoCoordinates(50.0281, 15.2006))));
		run.run(500, 5000);
		assertTrue(shown(map) instanceof RouteSelectionFragment);

		// the planner's start and destination open the full planner
		tap(map, map.findViewById(R.id.waypointsInfoContainer));
		run.run(500, 5000);
		RecyclerView waypoints = map.findViewById(R.id.waypointsRecycler);
		View addWaypoint = null;
		for (int i = 0; i < waypoints.getChildCount(); i++) {
			TextView name = waypoints.getChildAt(i).findViewById(R.id.waypointNameView);
			if (name.getText().toString().equals(map.getString(R.string.add_waypoint))) {
				addWaypoint = waypoints.getChildAt(i);
			}
		}
		assertNotNull(addWaypoint);
		tap(map, addWaypoint);
		run.run(500, 5000);

		Fragment search = shown(map);
		assertTrue(search instanceof SearchFragment);
		assertTrue(search.requireArguments().getParcelable("ARG_SEARCH_REQUEST") instanceof SearchRequest.AddWaypoint);
	}

	@Test
	public void aMapTapAfterTheRouteScreenOpensThePlaceUnderTheFinger() {
		AppRun run = new AppRun();
		MapActivity map = startTheMap(run);
		GeoCoordinates destination = new GeoCoordinates(50.0281, 15.2006);
		ActionResultManager.INSTANCE.getResultSignalFor(8006).onNext(new SearchResult<>(4, new PoiData(destination)));
		run.run(500, 5000);
		assertTrue(shown(map) instanceof RouteSelectionFragment);
		map.onBackPressed();
		run.run(500, 5000);

		// the map still shows the route's box, so the place at its middle lies between start and destination
		tap(map, map.findViewById(R.id.mapContainer));
		run.run(1000, 5000);
		String place = ((TextView) map.findViewById(R.id.poiBottomSheetSharePositionCoordinate)).getText().toString();
		Matcher coordinates = Pattern.compile("N ([0-9.]+)° E ([0-9.]+)°").matcher(place);
		assertTrue(place, coordinates.matches());
		double latitude = Double.parseDouble(coordinates.group(1));
		double longitude = Double.parseDouble(coordinates.group(2));
		assertTrue(place, latitude > destination.getLatitude() && latitude < 50.0875);
		assertTrue(place, longitude > 14.4214 && longitude < destination.getLongitude());
	}
}
