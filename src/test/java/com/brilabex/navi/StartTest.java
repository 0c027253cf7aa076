package com.brilabex.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.brilabex.navi.frw.FrwActivity;
import com.brilabex.navi.map.BrowseMapFragment;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.MapFragment;
import com.brilabex.navi.search.SearchFragment;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.utils.AddressFormatUtils;
import com.brilabex.navi.utils.fragments.FragmentTag;
import com.brilabex.productserverstandin.ProductServer;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.position.GeoCoordinates;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * The app's start as Android runs it (AppRun): the application builds the Dagger graph and starts
 * the engine (its stand-in), the launcher splash waits for it and opens the map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BrilabexApp.class)
public class StartTest {

	@After
	public void closeTheApp() {
		AppRun.closeAll();
	}

	@Test
	public void coldStartOpensTheMapWithItsMapFragmentAndOnAFirstRunTheWizard() {
		AppRun run = new AppRun();
		Activity top = run.launch(3000, 30000);

		assertTrue(BrilabexContext.getInstance().isInitialized());
		List<Activity> started = run.started();
		assertTrue(started.get(0) instanceof SplashScreenActivity);
		assertTrue(started.get(0).isFinishing());
		MapActivity map = (MapActivity) started.get(1);
		Fragment mapFragment = map.getSupportFragmentManager().findFragmentByTag(FragmentTag.MAP);
		assertTrue(mapFragment instanceof MapFragment);
		assertTrue(mapFragment.isAdded());
		// No map is installed yet: the first-run wizard opens on top of the map.
		assertTrue(top instanceof FrwActivity);
	}

	@Test
	public void aSecondStartSkipsTheWizard() {
		BrilabexApp app = (BrilabexApp) RuntimeEnvironment.getApplication();
		new AppRun().launch(3000, 30000);
		// What the wizard records once it has installed a map; then the app is closed.
		app.persistenceManager.setFrwCompleted(true);
		AppRun.closeAll();

		AppRun second = new AppRun();
		Activity top = second.launch(3000, 30000);

		assertTrue(top instanceof MapActivity);
		for (Activity activity : second.started()) {
			assertFalse(activity instanceof FrwActivity);
		}
	}

	@Test
	public void theBrowseMapsSearchEntryOpensSearchAndBackReturnsToTheMap() {
		BrilabexApp app = (BrilabexApp) RuntimeEnvironment.getApplication();
		app.persistenceManager.setFrwCompleted(true);
		AppRun run = new AppRun();
		MapActivity map = (MapActivity) run.launch(3000, 30000);
		assertTrue(map.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof BrowseMapFragment);

		map.findViewById(R.id.searchContainer).performClick();
		run.run(500, 5000);
		Fragment shown = map.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
		assertTrue(shown instanceof SearchFragment);
		assertTrue(shown.isResumed());

		map.onBackPressed();
		run.run(500, 5000);
		assertTrue(map.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof BrowseMapFragment);
	}

	@Test
	public void aPlaceTappedOnTheMapIsShownWithTheCoordinatesUnderTheTap() {
		BrilabexApp app = (BrilabexApp) RuntimeEnvironment.getApplication();
		app.persistenceManager.setFrwCompleted(true);
		AppRun run = new AppRun();
		MapActivity map = (MapActivity) run.launch(3000, 30000);
		MapView mapView = ((MapFragment) map.getSupportFragmentManager().findFragmentByTag(FragmentTag.MAP)).getMapView();
		View surface = mapView.getView();
		int x = surface.getWidth() / 4;
		int y = surface.getHeight() / 3;

		long now = SystemClock.uptimeMillis();
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		run.run(1000, 5000);

		GeoCoordinates tapped = mapView.geoCoordinatesFromPoint(x, y);
		assertTrue(tapped.isValid());
		assertFalse(tapped.equals(mapView.getCameraModel().getPosition()));
		TextView coordinates = map.findViewById(com.brilabex.kit.poidetail.R.id.poiBottomSheetSharePositionCoordinate);
		assertEquals(AddressFormatUtils.getGeoCoordinatesAsString(app.settingsManager, tapped), coordinates.getText().toString());
	}

	@Test
	public void turnOffClosesEveryScreen() {
		BrilabexApp app = (BrilabexApp) RuntimeEnvironment.getApplication();
		app.persistenceManager.setFrwCompleted(true);
		AppRun run = new AppRun();
		Activity map = run.launch(3000, 30000);

		// the link of the traffic service's notification (FcdServiceNotificationConfiguration)
		map.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("internal://turn_off")));

		Activity top = run.run(1000, 10000);
		assertNull(run.started().toString(), top);
		assertTrue(map.isDestroyed());
	}

	@Test
	public void resetToDefaultsInTheMapsSettingsRestoresTheThemeAndTheMapRunsOn() {
		BrilabexApp app = (BrilabexApp) RuntimeEnvironment.getApplication();
		app.persistenceManager.setFrwCompleted(true);
		AppRun run = new AppRun();
		Activity map = run.launch(3000, 30000);
		((NavigationView) map.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.nav_settings, 0);
		run.run(1000, 10000);
		// Night picked on View and units: the map under the settings is rebuilt in it
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString(app.getString(R.string.preferenceKey_app_theme), "2").apply();
		SettingsActivity settings = (SettingsActivity) run.run(1000, 10000);
		assertEquals(2, app.settingsManager.getNightModeValue());

		PreferenceFragmentCompat root = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentByTag("settings_tag");
		root.findPreference(settings.getString(R.string.preferenceKey_resetToDefaults)).performClick();
		run.run(500, 5000);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		run.run(1000, 10000).onBackPressed();

		assertEquals(0, app.settingsManager.getNightModeValue());
		assertTrue(run.run(1000, 10000) instanceof MapActivity);
	}

	@Test
	public void withLocationAllowedBeforeTheStartDeviceFixesReachTheMapAndTheStartUpAsksForThePromo() throws IOException {
		BrilabexApp app = (BrilabexApp) RuntimeEnvironment.getApplication();
		app.persistenceManager.setFrwCompleted(true);
		// the traffic consent dialog was shown on two earlier starts
		app.persistenceManager.setConsentDialogCount(2);
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		Path folder = Files.createTempDirectory("productserver");
		try (ProductServer server = ProductServer.start(folder, folder.resolve("log"))) {
			AppRun run = new AppRun();
			MapActivity map = (MapActivity) run.launch(3000, 30000);
			GeoCoordinates prague = new GeoCoordinates(50.0875, 14.4214);
			EngineStarter.moveTo(prague, 0);
			run.run(1000, 10000);

			MapView mapView = ((MapFragment) map.getSupportFragmentManager().findFragmentByTag(FragmentTag.MAP)).getMapView();
			assertEquals(prague, mapView.getCameraModel().getPosition());
			// past the rate step (the app was opened too few times to ask for a rating): the promo
			String requests = new String(Files.readAllBytes(folder.resolve("log")), StandardCharsets.UTF_8);
			assertTrue(requests, requests.contains(" /c/api/screens"));
		}
	}

	@Test
	@Config(application = NoStorageApp.class)
	public void anEngineInitErrorShowsTheRestartOrCloseDialog() {
		AppRun run = new AppRun();
		Activity top = run.launch(3000, 30000);

		assertTrue(top instanceof SplashScreenActivity);
		assertEquals(1, run.started().size());
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(top.getString(R.string.restart), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals(top.getString(R.string.close_app), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertNull(run.run(500, 5000));
	}

	/**
	 * The app on a device whose app storage folder can't be used (a file stands where it should
	 * be): the engine can't start.
	 */
	public static class NoStorageApp extends BrilabexApp {
		@Override
		public void onCreate() {
			File folder = getExternalFilesDir(null);
			try {
				if (!folder.delete() || !folder.createNewFile()) {
					throw new IOException("can't replace " + folder);
				}
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			super.onCreate();
		}
	}
}
