package com.brilabex.navi.navigation;

import android.app.Application;

import androidx.preference.PreferenceManager;

import com.brilabex.navi.managers.camera.CameraManagerImpl;
import com.brilabex.navi.managers.iso.CurrentCountryIsoManagerImpl;
import com.brilabex.navi.managers.licensing.LicenseManagerImpl;
import com.brilabex.navi.managers.positionchange.PositionManagerClientImpl;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManagerImpl;
import com.brilabex.navi.managers.settings.SettingsManagerImpl;
import com.brilabex.navi.managers.sounds.SoundsManagerImpl;
import com.brilabex.navi.managers.userinteraction.UserInteractionManager;
import com.brilabex.navi.map.CameraDataModel;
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
 * modules build them, over the started engine (its stand-in), with the GPS open at the start.
 */
final class NavigationParts {
	static final GeoCoordinates PRAGUE = new GeoCoordinates(50.0875, 14.4214);
	static final GeoCoordinates KOLIN = new GeoCoordinates(50.0281, 15.2006);
	static final GeoCoordinates BRNO = new GeoCoordinates(49.1951, 16.6068);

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
	static Object engineSays(String callback, Class<?> type, Object value) {
		Object warnings = ReflectionHelpers.callStaticMethod(WarningsManager.class, "getInstance");
		return ReflectionHelpers.callInstanceMethod(warnings, callback, ClassParameter.from(type, value));
	}

	/** An engine value object, made through its private constructor as the engine makes it. */
	static <T> T engineValue(Class<T> type, Object... typesAndValues) {
		ClassParameter<?>[] parameters = new ClassParameter<?>[typesAndValues.length / 2];
		for (int i = 0; i < parameters.length; i++) {
			parameters[i] = ClassParameter.from((Class<?>) typesAndValues[2 * i], typesAndValues[2 * i + 1]);
		}
		return ReflectionHelpers.callConstructor(type, parameters);
	}
}
