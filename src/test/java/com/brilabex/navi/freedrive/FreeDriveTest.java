package com.brilabex.navi.freedrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.brilabex.navi.AppRun;
import com.brilabex.navi.BrilabexApp;
import com.brilabex.navi.R;
import com.brilabex.navi.managers.settings.SettingsManagerImpl;
import com.brilabex.navi.map.BrowseMapFragment;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.navigation.NavigationParts;
import com.brilabex.navi.navigation.NavigationManagerClientImpl;
import com.brilabex.navi.navigation.destination.NavigationDestinationModel;
import com.brilabex.navi.navigation.viewmodel.SpeedLimitViewModel;
import com.brilabex.navi.navigation.viewmodel.SpeedViewModel;
import com.brilabex.navi.managers.positionchange.PositionManagerClientImpl;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.navigation.warnings.SpeedLimitInfo;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.PositionManager;
import com.brilabex.sdk.rx.position.RxPositionManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Collections;
import java.util.List;

/**
 * Free drive: in the app (BrilabexApp), it opens once the device drives on the browse map and its
 * quick menu returns to the map; as FreeDriveFragment builds it, no route, the speed from the
 * device's fixes against the speed limit the engine reports, in the units the user chose.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeDriveTest {

	@After
	public void closeTheApp() {
		AppRun.closeAll();
	}

	@Test
	@Config(application = BrilabexApp.class)
	public void drivingOnTheBrowseMapOpensFreeDriveWhoseQuickMenuReturnsToTheMap() {
		AppRun run = new AppRun();
		MapActivity map = NavigationParts.openMap(run, NavigationParts.PRAGUE);
		assertTrue(NavigationParts.shown(map) instanceof BrowseMapFragment);

		EngineStarter.moveTo(new GeoCoordinates(50.0880, 14.4250), 20);
		run.run(1000, 10000);
		assertTrue(NavigationParts.shown(map) instanceof FreeDriveFragment);
		assertEquals("fragment_drive_no_route_tag", NavigationParts.shown(map).getTag());
		View screen = NavigationParts.shown(map).requireView();

		screen.findViewById(R.id.quickMenuFab).performClick();
		run.run(500, 5000);
		// the quick menu's way back to the browse map (SwitchToBrowseMapQuickMenuItem)
		NavigationParts.tap(screen, map.getString(R.string.switch_to_walking));
		run.run(1000, 10000);
		assertTrue(NavigationParts.shown(map) instanceof BrowseMapFragment);
	}

	private static void engineReportsSpeedLimit(float kmh) {
		SpeedLimitInfo info = ReflectionHelpers.callConstructor(SpeedLimitInfo.class,
				ClassParameter.from(float.class, kmh), ClassParameter.from(float.class, 0f),
				ClassParameter.from(boolean.class, true), ClassParameter.from(int.class, 0),
				ClassParameter.from(int.class, SpeedLimitInfo.SpeedUnits.Kilometers), ClassParameter.from(float.class, 0f),
				ClassParameter.from(int.class, 0), ClassParameter.from(List.class, Collections.emptyList()));
		Object warnings = ReflectionHelpers.callStaticMethod(com.brilabex.sdk.navigation.WarningsManager.class, "getInstance");
		ReflectionHelpers.callInstanceMethod(warnings, "onSpeedLimitChanged", ClassParameter.from(SpeedLimitInfo.class, info));
	}

	@Test
	public void theDrivenSpeedIsShownAgainstTheLimitAndSpeedingIsFlaggedInTheChosenUnits() {
		EngineStarter.start();
		EngineStarter.openGps();
		Application app = RuntimeEnvironment.getApplication();
		SettingsManagerImpl settings = new SettingsManagerImpl(app, PreferenceManager.getDefaultSharedPreferences(app));
		NavigationManagerClientImpl client = new NavigationManagerClientImpl(new NavigationDestinationModel());
		PositionManagerClientImpl positions = new PositionManagerClientImpl(new RxPositionManager(), PositionManager.getInstance());
		positions.startPositionUpdating();
		SpeedViewModel speed = new SpeedViewModel(client, settings, positions);
		SpeedLimitViewModel speedLimit = new SpeedLimitViewModel(client, settings);

		engineReportsSpeedLimit(50);
		EngineStarter.moveTo(new GeoCoordinates(50.08, 14.42), 12.5f);
		assertEquals(45, speed.getSpeed());
		assertFalse(speed.isSpeeding());
		assertTrue(speedLimit.getVisibility());
		assertEquals(50, speedLimit.getSpeedLimitValue());

		EngineStarter.moveTo(new GeoCoordinates(50.081, 14.42), 25);
		assertEquals(90, speed.getSpeed());
		assertTrue(speed.isSpeeding());

		settings.setDistanceFormatType(2); // miles and feet
		assertEquals(56, speed.getSpeed());
		assertTrue(speed.isSpeeding());
	}
}
