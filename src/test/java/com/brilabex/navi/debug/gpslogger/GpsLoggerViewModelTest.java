package com.brilabex.navi.debug.gpslogger;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.brilabex.navi.AppRun;
import com.brilabex.navi.BrilabexApp;
import com.brilabex.navi.R;
import com.brilabex.navi.navilink.NaviLinkActivity;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.position.PositionManager;
import com.brilabex.sdk.rx.position.RxPositionManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = BrilabexApp.class)
public class GpsLoggerViewModelTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@After
	public void closeTheApp() {
		AppRun.closeAll();
	}

	private Notification loggerNotification() {
		return shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(666);
	}

	/** Taps the notification's button: its link opens the deep-link activity. */
	private void tap(String title, int index) {
		Notification.Action action = loggerNotification().actions[index];
		assertEquals(title, action.title.toString());
		Intent link = shadowOf(action.actionIntent).getSavedIntent();
		assertEquals(NaviLinkActivity.class.getName(), link.getComponent().getClassName());
		Robolectric.buildActivity(NaviLinkActivity.class, link).setup();
	}

	@Test
	public void recordsTheDrivenPositionsAndReplaysTheLogAsTheEnginesPositions() throws Exception {
		// the debug settings' switch, then the app's start, whose map runs the logger
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.preferenceKey_gps_logger), true).apply();
		new AppRun().launch(3000, 30000);
		shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
		EngineStarter.openGps();
		PositionManager.getInstance().startPositionUpdating();

		tap("Record", 0);
		GeoCoordinates start = new GeoCoordinates(48.14816, 17.10674);
		GeoCoordinates next = new GeoCoordinates(48.14890, 17.10702);
		EngineStarter.moveTo(start, 10);
		EngineStarter.moveTo(next, 12);
		tap("Stop", 0);
		EngineStarter.moveTo(new GeoCoordinates(48.2, 17.2), 12);

		File[] logs = new File(Environment.getExternalStorageDirectory(), "nmealogs").listFiles();
		assertEquals(1, logs.length);
		assertEquals(2, Files.readAllLines(logs[0].toPath()).size());

		tap("Play", 1);
		EngineStarter.idle();
		AlertDialog select = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(logs[0].getName(), select.getListView().getAdapter().getItem(0) + ".nmea");
		TestObserver<GeoPosition> positions = new RxPositionManager().getPositions().test();
		select.getListView().performItemClick(null, 0, 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

		List<GeoPosition> replayed = positions.values();
		assertEquals(2, replayed.size());
		assertEquals(start.getLatitude(), replayed.get(0).getCoordinates().getLatitude(), 1e-6);
		assertEquals(start.getLongitude(), replayed.get(0).getCoordinates().getLongitude(), 1e-6);
		assertEquals(36, replayed.get(0).getSpeed(), 0.01);
		assertEquals(next.getLatitude(), replayed.get(1).getCoordinates().getLatitude(), 1e-6);
		assertTrue(loggerNotification().actions.length == 1);
	}
}
