/*
 * Supplies the navigation objects for a Dagger graph. One @Singleton RxNavigationManager is
 * created and handed to the PoiOnRouteModel and ScoutComputeModel singletons, and a @Singleton
 * NavigationManagerClientImpl is built from a NavigationDestinationModel. Nine unscoped methods
 * return that same client under narrower interface types, so code asking for any of them receives
 * the one scoped object.
 */
package com.brilabex.navi.navigation.dependencyinjection;

import com.brilabex.navi.managers.NavigationNotificationsManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.models.PoiOnRouteModel;
import com.brilabex.navi.models.ScoutComputeModel;
import com.brilabex.navi.navigation.CurrentStreetClient;
import com.brilabex.navi.navigation.DirectionClient;
import com.brilabex.navi.navigation.LaneAssistClient;
import com.brilabex.navi.navigation.NaviSignClient;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.NavigationManagerClientImpl;
import com.brilabex.navi.navigation.RouteInfoClient;
import com.brilabex.navi.navigation.SoundsClient;
import com.brilabex.navi.navigation.SpeedLimitClient;
import com.brilabex.navi.navigation.TrafficChangedClient;
import com.brilabex.navi.navigation.TrafficDataClient;
import com.brilabex.navi.navigation.destination.NavigationDestinationModel;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class NavigationManagerModule {

	/**
	 * Receives the RxNavigationManager from rxNavigationManager below; Dagger resolves the
	 * dependency, so the order of methods in the class does not matter.
	 */
	@Provides
	@Singleton
	PoiOnRouteModel poiOnRouteModel(RxNavigationManager rxNavigationManager) {
		return new PoiOnRouteModel(rxNavigationManager);
	}

	@Provides
	@Singleton
	RxNavigationManager rxNavigationManager() {
		return new RxNavigationManager();
	}

	@Provides
	@Singleton
	ScoutComputeModel scoutComputeModel(RxNavigationManager rxNavigationManager) {
		return new ScoutComputeModel(rxNavigationManager);
	}

	@Provides
	@Singleton
	NavigationNotificationsManager navigationNotificationsManager(SettingsManager settingsManager) {
		return new NavigationNotificationsManager(settingsManager);
	}

	/**
	 * The declared return type is the interface, so the other bindings here and their factories
	 * see only NavigationManagerClient, never the Impl class.
	 */
	@Provides
	@Singleton
	NavigationManagerClient navigationManagerClient(NavigationDestinationModel destinationModel) {
		return new NavigationManagerClientImpl(destinationModel);
	}

	/**
	 * Unscoped but returns its argument unchanged, so the result is the singleton client. This
	 * compiles only while NavigationManagerClient stays assignable to CurrentStreetClient, and the
	 * same holds for each of the eight methods that follow.
	 */
	@Provides
	CurrentStreetClient currentStreetClient(NavigationManagerClient managerClient) {
		return managerClient;
	}

	@Provides
	DirectionClient directionClient(NavigationManagerClient managerClient) {
		return managerClient;
	}

	@Provides
	NaviSignClient naviSignClient(NavigationManagerClient managerClient) {
		return managerClient;
	}

	@Provides
	SpeedLimitClient speedLimitClient(NavigationManagerClient managerClient) {
		return managerClient;
	}

	@Provides
	RouteInfoClient routeInfoClient(NavigationManagerClient managerClient) {
		return managerClient;
	}

	@Provides
	TrafficDataClient trafficDataClient(NavigationManagerClient managerClient) {
		return managerClient;
	}

	@Provides
	TrafficChangedClient trafficChangedClient(NavigationManagerClient managerClient) {
		return managerClient;
	}

	@Provides
	LaneAssistClient laneAssistClient(NavigationManagerClient managerClient) {
		return managerClient;
	}

	@Provides
	SoundsClient soundsClient(NavigationManagerClient managerClient) {
		return managerClient;
	}

}
