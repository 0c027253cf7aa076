/*
 * Abstract receiver that, on any broadcast, starts an asynchronous route recompute in the mode its
 * subclass picks, then swaps the base fragment layer for the fragment the subclass supplies on
 * success or on error. The route listener unregisters itself on either outcome, so later route
 * events do not replace the fragment again until the next broadcast registers it anew.
 */
package com.brilabex.aura.connectivity.bluetooth;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brilabex.aura.activity.utils.Fragments;
import com.brilabex.aura.helper.interfaces.RouteEventsListenerAdapter;
import com.brilabex.aura.route.RouteManager;
import com.brilabex.aura.route.data.RouteData;

import cz.talriria.bor3.R;

import java.util.ArrayList;

public abstract class BluetoothAclActionReceiver extends BroadcastReceiver  {

	/**
	 * Host activity for the fragment builder used by both route callbacks.
	 */
	final Activity mActivity;

	private final RouteEventsListenerAdapter mRouteEventsListener = new RouteEventsListenerAdapter() {
		@Override
		public void onRouteComputeFinishedAll(ArrayList<RouteData> routeData) {
			unregister();

			final Fragments.FragmentBuilder builder = Fragments.getBuilder(
					mActivity, R.id.layer_base);
			provideOnSuccessFragment(builder);
			builder.replace();
		}

		@Override
		public void onRouteComputeError(String olp) {
			unregister();

			final Fragments.FragmentBuilder builder = Fragments.getBuilder(
					mActivity, R.id.layer_base);
			provideOnErrorFragment(builder);
			builder.replace();
		}
	};

	public BluetoothAclActionReceiver(Activity activity) {
		mActivity = activity;
	}

	/**
	 * Subclasses fill a builder already bound to R.id.layer_base; the listener calls replace
	 * afterwards.
	 */
	protected abstract void provideOnSuccessFragment(Fragments.FragmentBuilder builder);
	protected abstract void provideOnErrorFragment(Fragments.FragmentBuilder builder);
	protected abstract RouteManager.RouteComputeMode getRecomputeMode();

	@Override
	public void onReceive(Context context, Intent intent) {
		// The listener is registered before the recompute starts so it is already in place when a
		// result arrives.
		mRouteEventsListener.register();
		RouteManager.nativeRouteRecomputeAsync(getRecomputeMode());
	}
}
