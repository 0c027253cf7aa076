/*
 * Adds traffic tracking on top of the text-based slot. The slot registers with the traffic client
 * in its constructor, records the latest traffic level from each notification, and removes both
 * listeners when cleared. Subclasses read the shared trafficLevel field.
 */
package com.brilabex.navi.navigation.viewmodel.infobarslots;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.brilabex.navi.navigation.RouteInfoClient;
import com.brilabex.navi.navigation.TrafficChangedClient;
import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.navigation.traffic.TrafficNotification;

public abstract class BaseTimeSlotViewModel extends SimpleInfobarSlotViewModel implements NavigationManager.OnTrafficChangedListener {
	@NonNull
	private final TrafficChangedClient trafficChangedClient;
	/**
	 * Stays 0 until the first traffic notification arrives; package-private so subclasses in this
	 * package can read it directly.
	 */
	@TrafficNotification.TrafficLevel
	int trafficLevel = 0;

	BaseTimeSlotViewModel(@NonNull RouteInfoClient routeInfoClient, @NonNull TrafficChangedClient trafficChangedClient) {
		super(routeInfoClient);
		this.trafficChangedClient = trafficChangedClient;
		this.trafficChangedClient.addOnTrafficChangedListener(this);
	}

	@CallSuper
	@Override
	public void onCleared() {
		// Removes the route-info listener through the parent first, then the traffic listener, so
		// both registrations are undone.
		super.onCleared();
		trafficChangedClient.removeOnTrafficChangedListener(this);
	}

	/**
	 * Overriders must call this first, or trafficLevel keeps its old value while they react to the
	 * notification.
	 */
	@CallSuper
	@Override
	public void onTrafficChanged(TrafficNotification trafficNotification) {
		trafficLevel = trafficNotification.getTrafficLevel();
	}
}
