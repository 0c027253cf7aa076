package com.brilabex.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceFragmentCompat;

import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.navilink.NaviLinkActivity;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.settings.TrafficSettingsFragment;
import com.brilabex.traffic.TrafficDataCollectionService;
import com.brilabex.traffic.signal.database.SignalDbHelper;
import com.brilabex.traffic.utils.job.JobCleanCache;
import com.brilabex.traffic.utils.job.JobHeartbeat;
import com.brilabex.traffic.utils.job.JobSendCache;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Traffic-data collection from the app's start: the consent dialog after the map opens, the
 * collection service with its jobs, its notification while the map is away, and the tracking
 * setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BrilabexApp.class, shadows = TrafficDataTest.ShadowPlayServices.class,
		instrumentedPackages = "com.google.android.gms.common")
public class TrafficDataTest {

	/** A device with Google Play services, which the host lacks: the traffic jobs need them. */
	@Implements(GoogleApiAvailability.class)
	public static class ShadowPlayServices {
		@Implementation
		protected int isGooglePlayServicesAvailable(Context context) {
			return ConnectionResult.SUCCESS;
		}
	}

	private static final List<String> TRAFFIC_JOBS = Arrays.asList(JobCleanCache.class.getName(),
			JobHeartbeat.class.getName(), JobSendCache.class.getName());

	private final BrilabexApp app = (BrilabexApp) RuntimeEnvironment.getApplication();
	private AppRun run;

	@Before
	public void aFirstStartAfterTheWizard() {
		app.persistenceManager.setFrwCompleted(true);
		run = new AppRun();
	}

	@After
	public void closeTheApp() {
		AppRun.closeAll();
		RxJavaPlugins.reset();
	}

	private static DialogFragment consentDialog(MapActivity map) {
		return (DialogFragment) map.getSupportFragmentManager().findFragmentByTag("GdprConsentDialog");
	}

	/**
	 * How often the app asked for the collection service since the last call: to start it, or to
	 * bind to it (Robolectric records a binding with the services started).
	 */
	private int collectionServiceRequests() {
		int requests = 0;
		for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
			if (intent.getComponent() != null && intent.getComponent().getClassName().equals(TrafficDataCollectionService.class.getName())) {
				requests++;
			}
		}
		return requests;
	}

	private List<String> pendingJobs() {
		List<String> jobs = new ArrayList<>();
		for (JobInfo job : ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs()) {
			jobs.add(job.getService().getClassName());
		}
		jobs.sort(null);
		return jobs;
	}

	private long cachedSamples() {
		try (Cursor cursor = new SignalDbHelper(app).getReadableDatabase().rawQuery("SELECT COUNT(*) FROM signal", null)) {
			cursor.moveToFirst();
			return cursor.getLong(0);
		}
	}

	@Test
	public void agreedConsentStartsCollectionWhichFollowsTheMapAndTheTrackingSetting() throws Exception {
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		MapActivity map = (MapActivity) run.launch(3000, 30000);
		assertEquals(1, collectionServiceRequests()); // the map binds to it
		consentDialog(map).requireView().findViewById(R.id.positive_button).performClick();
		run.run(1000, 10000);
		assertNull(consentDialog(map));
		assertEquals(1, app.persistenceManager.getConsentDialogCount());
		assertEquals(TRAFFIC_JOBS, pendingJobs());

		// Android starts the service the app asked for and connects the map to it; the signal
		// samples wait (on the Rx clock) to be sent, and the event hub is not set.
		TestScheduler clock = new TestScheduler();
		RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
		assertEquals(1, collectionServiceRequests());
		Intent start = new Intent(app, TrafficDataCollectionService.class);
		ServiceController<TrafficDataCollectionService> service =
				Robolectric.buildService(TrafficDataCollectionService.class, start).create().startCommand(0, 1);
		// the device's data loads off the main thread, as on the computation scheduler
		Thread loader = new Thread(clock::triggerActions);
		loader.start();
		loader.join();
		for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
			connection.onServiceConnected(start.getComponent(), service.get().onBind(start));
		}
		LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		for (int i = 0; i < 3; i++) {
			Location fix = new Location(LocationManager.GPS_PROVIDER);
			fix.setLatitude(50.08 + i * 0.001);
			fix.setLongitude(14.42);
			fix.setTime(System.currentTimeMillis());
			fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
			shadowOf(locationManager).simulateLocation(fix);
			run.run(0, 100);
			clock.advanceTimeBy(30, TimeUnit.SECONDS);
		}
		for (int i = 0; i < 100 && cachedSamples() == 0; i++) {
			clock.advanceTimeBy(5, TimeUnit.MINUTES);
			Thread.sleep(20);
		}
		assertTrue(cachedSamples() > 0);

		// Leaving the map puts the service in the foreground; its turn-off button closes the app.
		map.startActivity(new Intent(map, SettingsActivity.class));
		Activity settings = run.run(1000, 10000);
		assertTrue(service.get().isForeground());
		Notification notification = shadowOf(service.get()).getLastForegroundNotification();
		assertEquals(app.getString(R.string.anui_fcd_notification_action_title), notification.actions[0].title.toString());
		Robolectric.buildActivity(NaviLinkActivity.class, shadowOf(notification.actions[0].actionIntent).getSavedIntent()).setup();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(settings.isFinishing());
		assertTrue(map.isFinishing());

		// Settings > Traffic: tracking switched off stops the service and its jobs.
		ActivityController<SettingsActivity> traffic = Robolectric.buildActivity(SettingsActivity.class,
				new Intent(app, SettingsActivity.class).putExtra(SettingsActivity.EXTRA_FRAGMENT, TrafficSettingsFragment.class.getName())).setup();
		shadowOf(Looper.getMainLooper()).idle();
		((PreferenceFragmentCompat) traffic.get().getSupportFragmentManager().findFragmentByTag("settings_tag"))
				.findPreference(app.getString(R.string.preferenceKey_traffic_tracking_enabled)).performClick();
		assertEquals(TrafficDataCollectionService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertTrue(pendingJobs().isEmpty());
		service.destroy();
	}

	@Test
	public void declinedConsentIsAskedOnceAndStartsNothing() {
		MapActivity map = (MapActivity) run.launch(3000, 30000);
		assertEquals(1, collectionServiceRequests()); // the map binds to it
		consentDialog(map).requireView().findViewById(R.id.neutral_button).performClick();
		consentDialog(map).requireView().findViewById(R.id.negative_button).performClick();
		run.run(1000, 10000);

		assertNull(consentDialog(map));
		assertEquals(1, app.persistenceManager.getConsentDialogCount());
		assertEquals(0, collectionServiceRequests());
		assertTrue(pendingJobs().isEmpty());
	}
}
