/*
 * Drives route computation. It sends waypoint selections or itinerary text to the native
 * RouteManager, registers itself for route events for the duration of a computation, and relays
 * those events to a single ComputeRouteListener. A state field lets only one computation run at a
 * time and suppresses progress or finish events after an error. The class also manages the
 * progress and error dialogs and, based on the compute mode, picks the walk or drive navigation
 * fragment.
 */
package com.brilabex.aura.route;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.brilabex.aura.activity.utils.Fragments;
import com.brilabex.aura.drive.fragment.DriveWithRouteFragment;
import com.brilabex.aura.helper.CrashlyticsHelper;
import com.brilabex.aura.helper.CustomDialogFragment;
import com.brilabex.aura.helper.EventReceivers.RouteEventsReceiver;
import com.brilabex.aura.helper.ObjectHandler;
import com.brilabex.aura.helper.interfaces.RouteEventsListener;
import com.brilabex.aura.map.MapControlsManager;
import com.brilabex.aura.map.data.map_selection.MapSelection;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.route.RouteManager.RouteComputeMode;
import com.brilabex.aura.route.data.ItineraryRouteData;
import com.brilabex.aura.route.data.RouteAvoidsData;
import com.brilabex.aura.route.data.RouteData;
import com.brilabex.aura.route.data.RouteNavigateData;
import com.brilabex.aura.walk.fragment.WalkWithRouteFragment;

import cz.talriria.bor3.R;

import java.util.ArrayList;

public class Router implements RouteEventsListener {

	/**
	 * Replaced by every accepted request, so events always go to the most recent caller's
	 * listener.
	 */
	private ComputeRouteListener mListener;
	private final RouteNavigateData mRouteNavigateData;
	private ProgressDialog mDialog;
	// 1 = computing, 2 = idle, 3 = compute error
	private int mIsComputing = 2;
	/**
	 * Null until a request is accepted; fillNavigateFragment needs it set.
	 */
	private RouteComputeMode mComputeMode;

	public Router(RouteNavigateData routeNavigateData) {
		mRouteNavigateData = routeNavigateData;
	}

	public boolean computeRoute(final int startPositionType, final RouteComputeMode computeMode) {
		// The default adapter ignores every callback.
		return computeRoute(startPositionType, computeMode, new ComputeRouteListenerAdapter());
	}

	public boolean computeRoute(final int startPositionType, final RouteComputeMode computeMode, ComputeRouteListener listener) {
		// Alternatives are computed by default.
		return computeRoute(startPositionType, computeMode, true, listener);
	}

	public boolean computeRoute(final int startPositionType, final RouteComputeMode computeMode, final boolean computeAlternatives, ComputeRouteListener listener) {
		// A rejected request returns false without registering for events or changing the
		// listener.
		if (listener == null || mIsComputing == 1) return false;

		mListener = listener;
		mComputeMode = computeMode;
		final MapSelection[] arrMapSel = mRouteNavigateData.getWaypointsNavSel();
		final int length = arrMapSel.length;

		// Registered here and unregistered again when the function returns false below.
		RouteEventsReceiver.registerRouteEventsListener(this);

		// Only the array length and its last element, the destination, are checked.
		if (length != 0 && arrMapSel[length - 1] != null) {
			// true means only that the request was queued; the outcome arrives later through the
			// listener callbacks.
			ObjectHandler.post(new ObjectHandler.VoidCallback() {
				@Override
				public void getMethod() {
					// Three parallel arrays, where index i describes waypoint i.
					final long[] positions = new long[length];
					final int[] navSelTypes = new int[length];
					final long[] datas = new long[length];

					for (int i = 0; i < length; i++) {
						final MapSelection selection = arrMapSel[i];
						positions[i] = selection.getPosition().toNativeLong();
						navSelTypes[i] = selection.getNavSelType();
						datas[i] = selection.getData();
					}

					RouteManager.ComputeRoute(positions, navSelTypes, datas, startPositionType, computeMode.getValue(), computeAlternatives);
				}
			});
			return true;
		}
		RouteEventsReceiver.unregisterRouteEventsListener(this);
		// A missing destination is logged together with the start position type.
		CrashlyticsHelper.logError("Router", "route computing: [arrNavSel[destination] == 0] (" + startPositionType + ")");
		return false;
	}

	public boolean computeRoute(final Context context, final String itinerary) {
		return computeRoute(context, itinerary, new ComputeRouteListenerAdapter());
	}

	public boolean computeRoute(final Context context, final String itinerary, ComputeRouteListener listener) {
		return computeRoute(context, itinerary, true, listener);
	}

	public boolean computeRoute(final Context context, final String itinerary, final boolean computeAlternatives, ComputeRouteListener listener) {
		if (listener == null || mIsComputing == 1) {
			return false;
		}

		final ObjectHandler<ItineraryRouteData> handler = new ObjectHandler<>(new ObjectHandler.Callback<ItineraryRouteData>() {
			@Override
			public ItineraryRouteData getMethod() {
				return RouteManager.ComputeFromItinerary(itinerary, computeAlternatives);
			}
		});

		mListener = listener;
		// Registered before the blocking call, so route events raised while it runs are delivered
		// here.
		RouteEventsReceiver.registerRouteEventsListener(this);

		// Blocks until the native itinerary parse returns. A null result becomes an error callback
		// and false, and the listener is unregistered.
		ItineraryRouteData data = handler.execute().get(null);

		if (data == null) {
			mListener.onComputingError(ResourceManager.getCoreString(context, R.string.anui_error_compute_itinerary));
			RouteEventsReceiver.unregisterRouteEventsListener(this);
			return false;
		}

		// The compute mode comes from the itinerary, not from the caller.
		mComputeMode = data.computeMode;

		// The first itinerary waypoint replaces the start, and the rest are inserted at indices 1
		// to n-1. For example, three waypoints give start=w0, then w1 at 1 and w2 at 2.
		mRouteNavigateData.changeStart(data.waypoints[0], context);

		for (int i = 1; i < data.waypoints.length; i++) {
			mRouteNavigateData.insertNewWaypoint(i, data.waypoints[i], context);
		}

		return true;
	}

	public RouteComputeMode getComputeMode() {
		return mComputeMode;
	}

	@Override
	public void onStartComputingProgress() {
		// Marks computing, removes any custom map start, then notifies the listener.
		mIsComputing = 1;
		MapControlsManager.nativeRemoveCustomStart();
		mListener.onComputingStarted();
	}

	@Override
	public void onFinishComputingProgress() {
		// While in the error state, progress events are not forwarded.
		if (mIsComputing != 3) {
			mListener.onAlternativeComputed();
		}
	}

	@Override
	public void onRouteComputeFinishedAll(ArrayList<RouteData> oRouteData) {
		if (mIsComputing != 3) {
			// Avoid data is stored on the navigate data before the listener sees the result.
			final RouteAvoidsData[] avoidInfo = RouteManager.nativeGetRouteAvoids();
            mRouteNavigateData.setCountryAvoidsArray(avoidInfo);

			// Route cameras are requested only in car mode.
			if (RouteComputeMode.MODE_CAR.equals(mComputeMode)) {
				RouteManager.nativeComputeRouteCamerasAsync();
			}

			mListener.onComputingFinished(oRouteData);
			// The state returns to idle only after the listener has handled the result.
			mIsComputing = 2;
		}

		// Unregistration happens in both the normal and the error state.
		RouteEventsReceiver.unregisterRouteEventsListener(this);
	}



	@Override
	public void onRouteComputeError(String szError) {
		// The listener hears the error first; the state then stays 3 until the next start event.
		mListener.onComputingError(szError);
		mIsComputing = 3;

		RouteEventsReceiver.unregisterRouteEventsListener(this);
	}

	public void showErrorDialog(Context context, String message) {
		showErrorDialog(context, message, null, null);
	}

	public void showErrorDialog(Context context, String message,
			DialogInterface.OnClickListener buttonListener,
			DialogInterface.OnDismissListener onDimissListener) {
		// Synchronized with the progress-dialog methods; it closes any progress dialog before the
		// error dialog opens.
		synchronized (this) {
			if (mDialog != null) {
				mDialog.dismiss();
			}
		}

		// The error dialog is shown even after state saving, under a fixed tag.
		new CustomDialogFragment.Builder(context)
				.title(R.string.anui_dialog_routeComputeError_title)
				.body(message)
				.negativeButton(R.string.anui_button_ok, buttonListener)
				.setOnDismissListener(onDimissListener)
				.build()
				.setInfinarioError(context.getString(R.string.anui_dialog_routeComputeError_title))
				.showAllowingStateLoss("routecompute_error_dialog");
	}

    public Fragments.FragmentBuilder fillNavigateFragment(Fragments.FragmentBuilder builder) {
		// Needs a compute mode from an accepted request; pedestrian mode picks the walk fragment,
		// and every other mode picks the drive fragment.
		final boolean walk = mComputeMode.equals(RouteManager.RouteComputeMode.MODE_PEDESTRIAN);

        builder.forClass(walk ? WalkWithRouteFragment.class : DriveWithRouteFragment.class);
		builder.withTag(walk ? "fragment_navigate_walk_tag" : "fragment_navigate_car_tag");

		return builder;
    }

	public synchronized void showProgressDialog(Activity activity) {
		// Does nothing for a missing or finishing activity.
		if (activity == null || activity.isFinishing()) {
			return;
		}

		mDialog = new ProgressDialog(activity);
		// Non-cancelable and indeterminate, so it stays until hideProgressDialog or the error
		// dialog dismisses it.
		mDialog.setCancelable(false);
		mDialog.setIndeterminate(true);
		mDialog.setMessage(ResourceManager.getCoreString(activity, R.string.anui_routeCompute));
		mDialog.show();
	}

	public synchronized void hideProgressDialog() {
		if (mDialog != null) {
			mDialog.dismiss();
			// Cleared after dismissal, so a second call does nothing.
			mDialog = null;
		}
	}

	/**
	 * No-op defaults, so callers can override only the callbacks they need.
	 */
	public static class ComputeRouteListenerAdapter implements ComputeRouteListener {
		@Override
		public void onComputingStarted() {
		}

		@Override
		public void onAlternativeComputed() {
		}

		@Override
		public void onComputingFinished(ArrayList<RouteData> oRouteData) {
		}

		@Override
		public void onComputingError(String szError) {
		}
	}

	/**
	 * Calls arrive as started, then one alternative-computed call per native progress finish, then
	 * finished, or started followed by error.
	 */
	public interface ComputeRouteListener {
		void onComputingStarted();

		void onAlternativeComputed();

		void onComputingFinished(ArrayList<RouteData> oRouteData);

		void onComputingError(String szError);
	}
}
