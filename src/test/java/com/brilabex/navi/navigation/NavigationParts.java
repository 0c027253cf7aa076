package com.brilabex.navi.navigation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.brilabex.navi.AppRun;
import com.brilabex.navi.R;
import com.brilabex.navi.analytics.InfinarioLoggerImpl;

import com.brilabex.navi.managers.camera.CameraManagerImpl;
import com.brilabex.navi.managers.iso.CurrentCountryIsoManagerImpl;
import com.brilabex.navi.managers.licensing.LicenseManagerImpl;
import com.brilabex.navi.managers.persistance.dependencyinjection.PersistenceManagerModule;
import com.brilabex.navi.managers.persistance.dependencyinjection.PersistenceManagerModule_ProvidePersistenceManagerFactory;
import com.brilabex.navi.managers.positionchange.PositionManagerClientImpl;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManagerImpl;
import com.brilabex.navi.managers.settings.SettingsManagerImpl;
import com.brilabex.navi.managers.sounds.SoundsManagerImpl;
import com.brilabex.navi.managers.userinteraction.UserInteractionManager;
import com.brilabex.navi.map.CameraDataModel;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.navigation.destination.NavigationDestinationModel;
import com.brilabex.navi.routescreen.RouterWrapper;
import com.brilabex.navi.utils.AutoCloseCountDownTimer;
import com.brilabex.navi.utils.AutoCloseCountDownTimer_Factory;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.audio.AudioSettings;
import com.brilabex.sdk.licensing.Licensing;
import com.brilabex.sdk.navigation.WarningsManager;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.PositionManager;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RoutePlan;
import com.brilabex.sdk.route.Router;
import com.brilabex.sdk.route.RoutingOptions;
import com.brilabex.sdk.rx.position.RxPositionManager;
import com.brilabex.sdk.search.ReverseGeocoder;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * The managers the navigation screens get from the application's graph, built the way its
 * modules build them, over the started engine (its stand-in), with the GPS open at the start;
 * and the app (BrilabexApp) driven as its user drives it.
 */
public final class NavigationParts {
	public static final GeoCoordinates PRAGUE = new GeoCoordinates(50.0875, 14.4214);
	public static final GeoCoordinates KOLIN = new GeoCoordinates(50.0281, 15.2006);
	static final GeoCoordinates BRNO = new GeoCoordinates(49.1951, 16.6068);
	public static final GeoCoordinates OLD_TOWN = new GeoCoordinates(50.0870, 14.4207);
	public static final GeoCoordinates CASTLE = new GeoCoordinates(50.0911, 14.4016);

	final Application app = RuntimeEnvironment.getApplication();
	final SettingsManagerImpl settings;
	final NavigationManagerClientImpl client;
	final PositionManagerClientImpl positions;
	final RestoreRouteManagerImpl restoreRoute;
	final LicenseManagerImpl licenses;
	final SoundsManagerImpl<SettingsManagerImpl> sounds;
	final CameraManagerImpl camera;
	final AutoCloseCountDownTimer autoClose;

	NavigationParts(GeoCoordinates start) {
		EngineStarter.start();
		EngineStarter.openGps();
		EngineStarter.moveTo(start, 0);
		settings = new SettingsManagerImpl(app, PreferenceManager.getDefaultSharedPreferences(app));
		client = new NavigationManagerClientImpl(new NavigationDestinationModel());
		positions = new PositionManagerClientImpl(new RxPositionManager(), PositionManager.getInstance());
		restoreRoute = new RestoreRouteManagerImpl(client, app.getCacheDir());
		licenses = new LicenseManagerImpl(new Licensing(), new CurrentCountryIsoManagerImpl(positions, new ReverseGeocoder(), client));
		sounds = new SoundsManagerImpl<>(client, settings, AudioSettings.getInstance(), licenses, client);
		camera = new CameraManagerImpl(new CameraDataModel(), settings);
		autoClose = AutoCloseCountDownTimer_Factory.newAutoCloseCountDownTimer(new UserInteractionManager(), positions);
	}

	/**
	 * The app (BrilabexApp) started on a device that has done the first-run wizard, allows
	 * location, has the GPS on and a fix at start; returns the map.
	 */
	public static MapActivity openMap(AppRun run, GeoCoordinates start) {
		device(start);
		return (MapActivity) run.launch(3000, 30000);
	}

	/**
	 * The same device opens a link to drive to the destination: NaviLinkActivity hands it to the
	 * app's start, whose map opens the route screen. Returns the map once the route is shown.
	 */
	public static MapActivity openRouteScreen(AppRun run, GeoCoordinates start, GeoCoordinates destination) {
		device(start);
		run.open(new Intent(Intent.ACTION_VIEW, Uri.parse("com.brilabex.aura://coordinate|"
				+ destination.getLongitude() + "|" + destination.getLatitude() + "|drive")), null, -1);
		return (MapActivity) run.run(3000, 30000);
	}

	private static void device(GeoCoordinates start) {
		Application app = RuntimeEnvironment.getApplication();
		PersistenceManagerModule_ProvidePersistenceManagerFactory.proxyProvidePersistenceManager(
				new PersistenceManagerModule(), app, new InfinarioLoggerImpl(app)).setFrwCompleted(true);
		// Every device has an ANDROID_ID; Robolectric's settings start without one.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		EngineStarter.openGps();
		EngineStarter.moveTo(start, 0);
	}

	/** Whether the app keeps a route to offer again at the next start (RestoreRouteModule's file). */
	public static boolean routeKept() {
		Application app = RuntimeEnvironment.getApplication();
		return new RestoreRouteManagerImpl(new NavigationManagerClientImpl(new NavigationDestinationModel()), app.getCacheDir())
				.hasStoredRoute();
	}

	/** The route screen's Start; returns the navigation screen it opens. */
	public static Fragment start(AppRun run, MapActivity map) {
		map.findViewById(R.id.startButton).performClick();
		run.run(1000, 10000);
		return shown(map);
	}

	/** The screen the map activity shows over the map. */
	public static Fragment shown(MapActivity map) {
		return map.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
	}

	/** A tap on the view on screen that says text (or on the nearest of its parents that takes taps). */
	public static void tap(View root, String text) {
		View view = find(root, text);
		while (!view.hasOnClickListeners()) {
			view = (View) view.getParent();
		}
		view.performClick();
	}

	static View find(View root, String text) {
		if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.getGlobalVisibleRect(new Rect())) {
			return root;
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			View found = find(((ViewGroup) root).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The primary route the engine computes from start through the given points. */
	static RouteInfo compute(int transportMode, GeoCoordinates start, GeoCoordinates... points) {
		RoutePlan plan = new RoutePlan();
		RoutingOptions options = new RoutingOptions();
		options.setTransportMode(transportMode);
		plan.setRoutingOptions(options);
		plan.setStart(start);
		for (int i = 0; i < points.length - 1; i++) {
			plan.addViaPoint(points[i]);
		}
		plan.setDestination(points[points.length - 1]);
		List<RouteInfo> routes = new ArrayList<>();
		new RouterWrapper().computeRoute(plan, new Router.RouteComputeAdapter() {
			@Override
			public void onPrimaryComputeFinished(Router router, RouteInfo routeInfo) {
				routes.add(routeInfo);
			}
		});
		EngineStarter.idle();
		return routes.get(0);
	}

	/**
	 * Tells the app what the engine tells it about the road ahead (signposts, lanes, speed
	 * limits), through the callback the engine calls; the stand-in has no road data to say it.
	 */
	public static Object engineSays(String callback, Class<?> type, Object value) {
		Object warnings = ReflectionHelpers.callStaticMethod(WarningsManager.class, "getInstance");
		return ReflectionHelpers.callInstanceMethod(warnings, callback, ClassParameter.from(type, value));
	}

	/** An engine value object, made through its private constructor as the engine makes it. */
	public static <T> T engineValue(Class<T> type, Object... typesAndValues) {
		ClassParameter<?>[] parameters = new ClassParameter<?>[typesAndValues.length / 2];
		for (int i = 0; i < parameters.length; i++) {
			parameters[i] = ClassParameter.from((Class<?>) typesAndValues[2 * i], typesAndValues[2 * i + 1]);
		}
		return ReflectionHelpers.callConstructor(type, parameters);
	}
}
