/*
 * Registers the infobar slot with the route-info client as a navigation-stats listener when it is
 * constructed, and removes it again when the view model is cleared, so subclasses only supply the
 * stats callback.
 */
package com.brilabex.navi.navigation.viewmodel.infobarslots;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.brilabex.bindableviewmodel.BindableViewModel;
import com.brilabex.navi.navigation.RouteInfoClient;
import com.brilabex.sdk.navigation.NavigationManager;

public abstract class BaseInfobarSlotViewModel extends BindableViewModel implements NavigationManager.OnNaviStatsListener {
	@NonNull
	private final RouteInfoClient routeInfoClient;

	BaseInfobarSlotViewModel(@NonNull RouteInfoClient routeInfoClient) {
		this.routeInfoClient = routeInfoClient;
		this.routeInfoClient.addOnRouteInfoListener(this);
	}

	/**
	 * Subclasses that override this must call it; otherwise the slot stays registered with the
	 * route-info client after it is cleared.
	 */
	@CallSuper
	@Override
	public void onCleared() {
		routeInfoClient.removeOnRouteInfoListener(this);
	}
}
