package com.brilabex.navi.managers.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.brilabex.navi.managers.location.LocationManagerImpl;
import com.brilabex.navi.managers.location.dependencyinjection.GpsCheckerModule;
import com.brilabex.navi.managers.location.dependencyinjection.GpsCheckerModule_ProvideGpsCheckerFactory;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsManagerImpl;
import com.brilabex.navi.managers.positionchange.PositionManagerClientImpl;
import com.brilabex.navi.managers.reporting.dependencyinjection.IncidentReportingManagerModule;
import com.brilabex.navi.managers.reporting.dependencyinjection.IncidentReportingManagerModule_ProvideIncidentReportingManager$app_borReleaseFactory;
import com.brilabex.navi.managers.settings.SettingsManagerImpl;
import com.brilabex.navi.managers.userinteraction.UserInteractionManager;
import com.brilabex.navi.quickmenu.items.reporting.AccidentReportingItem;
import com.brilabex.navi.quickmenu.items.reporting.ReportingItem;
import com.brilabex.navi.utils.AutoCloseCountDownTimer_Factory;
import com.brilabex.navi.utils.Components;
import com.brilabex.navi.viewmodel.ReportingMenuViewModel;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.position.PositionManager;
import com.brilabex.sdk.rx.position.RxPositionManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.Collection;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Incident reporting as the drive-with-route screen joins it: the reporting menu's view model is
 * built as DriveWithRouteFragment builds it, over the manager the app's module makes, whose
 * Retrofit calls the "incidentreporting.url" setting points at a server this test starts on the
 * loopback address.
 */
@RunWith(RobolectricTestRunner.class)
public class IncidentReportingTest {

	private HttpServer server;

	@After
	public void stopServer() {
		server.stop(0);
		System.clearProperty("incidentreporting.url");
	}

	@Test
	public void anAccidentTappedAndNotUndoneIsPostedSignedAndRetriedAfterAServerError() throws Exception {
		// The server fails the first report and takes the second; it hands each request to the test.
		BlockingQueue<String[]> requests = new LinkedBlockingQueue<>();
		// counted apart from the queue, which the test empties as it reads
		AtomicInteger received = new AtomicInteger();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			InputStream in = exchange.getRequestBody();
			byte[] buffer = new byte[1024];
			for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
			requests.add(new String[]{exchange.getRequestMethod(), exchange.getRequestURI().toString(),
					exchange.getRequestHeaders().getFirst("X-Brilabex-Authorization"), body.toString("UTF-8")});
			exchange.sendResponseHeaders(received.incrementAndGet() == 1 ? 503 : 204, -1);
			exchange.close();
		});
		server.start();
		System.setProperty("incidentreporting.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");

		Application app = RuntimeEnvironment.getApplication();
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
		EngineStarter.start();
		EngineStarter.openGps();
		EngineStarter.moveTo(new GeoCoordinates(50.0875, 14.4214), 15);
		shadowOf((android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
				.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);

		AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
		PositionManagerClientImpl positions = new PositionManagerClientImpl(new RxPositionManager(), PositionManager.getInstance());
		IncidentReportingManager manager = IncidentReportingManagerModule_ProvideIncidentReportingManager$app_borReleaseFactory
				.proxyProvideIncidentReportingManager$app_borRelease(new IncidentReportingManagerModule(), app, new Gson());
		ReportingMenuViewModel menu = new ReportingMenuViewModel(manager, positions,
				new PermissionsManagerImpl(new PermissionsCheckerImpl(app)),
				new LocationManagerImpl(activity, GpsCheckerModule_ProvideGpsCheckerFactory.proxyProvideGpsChecker(new GpsCheckerModule(), app)),
				new SettingsManagerImpl(app, PreferenceManager.getDefaultSharedPreferences(app)),
				AutoCloseCountDownTimer_Factory.newAutoCloseCountDownTimer(new UserInteractionManager(), positions));
		TestObserver<Components.UndoSnackBarComponent> undo = menu.undoSnackbar().test();

		menu.reportIncident(item(menu.getItems(), AccidentReportingItem.class));
		// Nothing is sent while the undo snackbar shows; it goes once the snackbar is dismissed.
		undo.assertValueCount(1);
		assertEquals(0, requests.size());
		undo.values().get(0).getCallback().onDismissedWithoutAction();

		String[] failed = requests.poll(10, TimeUnit.SECONDS);
		String[] sent = requests.poll(10, TimeUnit.SECONDS);
		assertTrue("the report is sent again after the server's error", sent != null);
		assertEquals(failed[3], sent[3]);
		assertEquals("POST", sent[0]);
		assertEquals("/api/speedcam/report?version=2", sent[1]);
		GeoPosition position = positions.getLastKnownPosition();
		JsonObject report = new Gson().fromJson(sent[3], JsonObject.class);
		assertEquals(50.0875, report.get("latitude").getAsDouble(), 1e-6);
		assertEquals(14.4214, report.get("longitude").getAsDouble(), 1e-6);
		assertEquals("device-7", report.get("deviceId").getAsString());
		assertEquals(23, report.get("type").getAsInt());
		assertEquals(Math.round(position.getSpeed()), report.get("speed").getAsInt());

		// the request is signed: a timestamp and a SHA-1 hex digest
		assertTrue(sent[2], sent[2].matches("BrilabexHMAC \\d+:[0-9a-f]{40}"));
	}

	private static ReportingItem item(Collection<? extends ReportingItem> items, Class<? extends ReportingItem> type) {
		for (ReportingItem item : items) {
			if (type.isInstance(item)) {
				return item;
			}
		}
		throw new AssertionError("no " + type.getSimpleName() + " in " + items);
	}
}
