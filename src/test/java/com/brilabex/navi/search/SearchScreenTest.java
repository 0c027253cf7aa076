package com.brilabex.navi.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.brilabex.navi.AppRun;
import com.brilabex.navi.BrilabexApp;
import com.brilabex.navi.R;
import com.brilabex.navi.analytics.InfinarioLoggerImpl;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managers.persistance.dependencyinjection.PersistenceManagerModule;
import com.brilabex.navi.managers.persistance.dependencyinjection.PersistenceManagerModule_ProvidePersistenceManagerFactory;
import com.brilabex.navi.map.MapActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * The search screen as the app opens it from the map, offline with one map on the device: the list
 * (recents) shows until a search finds nothing, then the reason takes its place, and its button
 * leads on to the maps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BrilabexApp.class)
public class SearchScreenTest {

	@After
	public void closeTheApp() {
		AppRun.closeAll();
	}

	/** Starts the app with the first-run wizard done and one map on the device, and opens the search screen. */
	private static MapActivity openSearch(AppRun run) throws IOException {
		Application app = RuntimeEnvironment.getApplication();
		// What the first-run wizard records once it has installed a map.
		PersistenceManagerModule_ProvidePersistenceManagerFactory.proxyProvidePersistenceManager(
				new PersistenceManagerModule(), app, new InfinarioLoggerImpl(app)).setFrwCompleted(true);
		File maps = new File(app.getExternalFilesDir(null), "maps");
		maps.mkdirs();
		Files.write(new File(maps, "sk.map").toPath(), new byte[1000]);
		MapActivity map = (MapActivity) run.launch(3000, 30000);

		map.findViewById(R.id.searchContainer).performClick();
		run.run(500, 5000);
		return map;
	}

	@Test
	public void aSearchThatFindsNothingShowsWhyInPlaceOfTheListAndLeadsToTheMaps() throws IOException {
		AppRun run = new AppRun();
		MapActivity map = openSearch(run);
		View list = map.findViewById(R.id.recycler);
		View empty = map.findViewById(R.id.emptyView);
		assertTrue(list.isShown());
		assertFalse(empty.isShown());

		((TextView) map.findViewById(R.id.inputField)).setText("zzqq");
		run.run(1000, 8000);
		assertFalse(list.isShown());
		assertTrue(empty.isShown());
		ArrayList<View> buttons = new ArrayList<>();
		empty.findViewsWithText(buttons, map.getString(R.string.manage_maps), View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, buttons.size());
		assertTrue(buttons.get(0).isShown());

		buttons.get(0).performClick();
		assertEquals(ManageMapsActivity.class.getName(), shadowOf(map).peekNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void textTypedAndDeletedWithinTheDebounceIsNotSearched() throws IOException {
		AppRun run = new AppRun();
		MapActivity map = openSearch(run);
		TextView input = map.findViewById(R.id.inputField);
		input.setText("zzqq");
		input.setText("");
		run.run(1000, 8000);
		assertTrue(map.findViewById(R.id.recycler).isShown());
		assertFalse(map.findViewById(R.id.emptyView).isShown());
	}
}
