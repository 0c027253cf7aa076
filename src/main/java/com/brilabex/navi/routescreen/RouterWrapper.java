/*
 * Implements RouterInterface by delegating to one Router created when the wrapper is constructed.
 * Each compute gets a fresh listener proxy, and only the newest proxy stays active. Starting
 * another compute or cancelling turns the previous proxy off, so callbacks from a superseded
 * compute are dropped. The two conversion methods pass straight through, and the Router is
 * destroyed when the wrapper is finalized.
 */
package com.brilabex.navi.routescreen;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.RoutePlan;
import com.brilabex.sdk.route.Router;
import com.brilabex.sdk.route.Waypoint;

import java.util.List;

import javax.inject.Inject;

/**
 * Wrapper class for {@link Router} that can switch off the listener of a running compute.
 *
 * Starting a new compute or canceling disables the previous listener, so its methods are no longer called.
 */
public class RouterWrapper implements RouterInterface {

	@NonNull
	private final Router router;

	/**
	 * Proxy of the most recent compute. It is null until the first computeRoute call, and after a
	 * cancel it still holds the now-disabled proxy.
	 */
	@Nullable
	private RouteComputeListenerProxy listenerWrapper = null;

	@Inject
	public RouterWrapper() {
		router = new Router();
	}

	@Override
	public void computeRoute(RoutePlan plan, Router.RouteComputeListener listener) {
		// Disabling before replacing means late callbacks of the earlier compute, which the router
		// may still deliver to the old proxy, never reach the old listener.
		if (listenerWrapper != null) {
			listenerWrapper.disable();
		}
		listenerWrapper = new RouteComputeListenerProxy(listener);

		router.computeRoute(plan, listenerWrapper);
	}

	@Override
	public void computeRoute(String briefRouteJson, Router.RouteComputeListener listener) {
		if (listenerWrapper != null) {
			listenerWrapper.disable();
		}
		listenerWrapper = new RouteComputeListenerProxy(listener);

		router.computeRouteFromJSONString(briefRouteJson, listenerWrapper);
	}

	/**
	 * Cancels the computing. Listener callbacks of the computed route won't be called after calling this method.
	 */
	@Override
	public void cancelCompute() {
		// The proxy is switched off before the router is told to cancel, so any callback the
		// cancel itself triggers is already dropped.
		if (listenerWrapper != null) {
			listenerWrapper.disable();
		}
		router.cancelCompute();
	}

	@Override
	public List<Waypoint> createRoutePlanFromJSON(String briefRouteJson) {
		return router.createRoutePlanFronJSONString(briefRouteJson);
	}

	@Override
	public String createBriefJSONFromITF(String navigationJson) {
		return router.createBriefJSONFromITF(navigationJson);
	}

	/**
	 * Frees the native-side Router when the wrapper is collected. The finally block makes sure
	 * super.finalize runs even if destroy throws.
	 */
	@Override
	protected void finalize() throws Throwable {
		try {
			router.destroy();
		} finally {
			super.finalize();
		}
	}

	private static class RouteComputeListenerProxy implements Router.RouteComputeListener {
		private final Router.RouteComputeListener listener;
		/**
		 * Starts true, and disable is the only writer. A disabled proxy stays silent for good and
		 * is never reused.
		 */
		private boolean active = true;

		RouteComputeListenerProxy(Router.RouteComputeListener listener) {
			this.listener = listener;
		}

		@Override
		public void onComputeError(Router router, int errorCode) {
			if (active) {
				listener.onComputeError(router, errorCode);
			}
		}

		@Override
		public void onProgress(Router router, int progress, long jobId) {
			if (active) {
				listener.onProgress(router, progress, jobId);
			}
		}

		@Override
		public void onComputeStarted(Router router) {
			if (active) {
				listener.onComputeStarted(router);
			}
		}

		@Override
		public void onPrimaryComputeFinished(Router router, RouteInfo routeInfo) {
			if (active) {
				listener.onPrimaryComputeFinished(router, routeInfo);
			}
		}

		@Override
		public void onAlternativeComputeFinished(Router router, RouteInfo routeInfo) {
			if (active) {
				listener.onAlternativeComputeFinished(router, routeInfo);
			}
		}

		@Override
		public void onComputeFinished(Router router) {
			if (active) {
				listener.onComputeFinished(router);
			}
		}

		@Override
		public void onRecomputeStarted() {
			if (active) {
				listener.onRecomputeStarted();
			}
		}

		@Override
		public void onRecomputeFinished(RouteInfo routeInfo, int progress) {
			if (active) {
				listener.onRecomputeFinished(routeInfo, progress);
			}
		}

		public void disable() {
			active = false;
		}
	}
}
