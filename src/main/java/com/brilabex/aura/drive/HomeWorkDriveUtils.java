/*
 * Computes a car route between two map selections and opens the navigation screen for it. The end
 * position must be navigable, or a toast is shown and nothing else happens. Otherwise the route
 * waypoints are cleared, one waypoint is built from the search entries of each position, and a
 * Router is started. Its listener shows progress, then replaces the base layer with the navigate
 * fragment and logs a "Journey" event with status "started". On failure it shows an error dialog.
 */
package com.brilabex.aura.drive;

import android.app.Activity;
import android.widget.Toast;

import com.brilabex.aura.activity.utils.Fragments;
import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.analytics.providers.JourneyInfinarioProvider;
import com.brilabex.aura.helper.SToast;
import com.brilabex.aura.map.PositionInfo;
import com.brilabex.aura.map.data.map_selection.MapSelection;
import com.brilabex.aura.route.RouteManager;
import com.brilabex.aura.route.RouteSummary;
import com.brilabex.aura.route.Router;
import com.brilabex.aura.route.data.RouteData;
import com.brilabex.aura.route.data.RouteNavigateData;
import com.brilabex.aura.search.model.data.ListItem;
import com.brilabex.aura.search.model.data.SearchLocationData;
import com.brilabex.aura.utils.StartDestInfoImpl;

import cz.talriria.bor3.R;

import java.util.ArrayList;
import java.util.Map;

public class HomeWorkDriveUtils {

	/**
	 * The source value is passed unchanged into the analytics event as its source.
	 */
	public static void computeRoute(final Activity activity, MapSelection start, MapSelection end, final String source) {
		if (!PositionInfo.nativeHasNavSel(end.getPosition())) {
			// no navigable selection at this position, route cannot be computed
			SToast.makeText(activity, R.string.anui_error_compute_csEDiscontinuousNetwork, Toast.LENGTH_LONG).show();
			return;
		}

		final RouteNavigateData navigateData = RouteNavigateData.getInstance(activity);

		// Clearing first keeps waypoints left from an earlier route out of this computation.
		navigateData.clearRouteWaypoints(activity);

		// The loop visits the end selection first, so its waypoint is inserted before the start's.
		MapSelection[] selArr = new MapSelection[] {end, start};
		for (MapSelection s : selArr) {
			SearchLocationData data = navigateData.getWaypoint(navigateData.insertEmptyWaypoint());
			// If no waypoint data comes back for the new slot, that selection is skipped, and the
			// loop goes on to the next one.
			if (data != null) {
				data.setAsTerminalBubble(true);
				ListItem[] listSel = PositionInfo.nativeGetPositionSearchEntries(s.getPosition());

				// positions without search entries leave the waypoint as it is
				if (listSel != null) {
					// Each entry is selected and then the waypoint is moved to its next subtype,
					// so each later entry is set on the subtype after the previous one.
					for (ListItem sel : listSel) {
						data.setSelectedItem(sel);
						data.shiftToNextSubtype();
					}
				}
			}
		}

		final Router router = new Router(navigateData);
		router.computeRoute(1, RouteManager.RouteComputeMode.MODE_CAR, false, new Router.ComputeRouteListenerAdapter() {
			@Override
			public void onComputingStarted() {
				router.showProgressDialog(activity);
			}

			@Override
			public void onComputingFinished(ArrayList<RouteData> alternatives) {
				// The progress dialog is closed before the base layer is replaced with the
				// navigation fragment.
				router.hideProgressDialog();

				Fragments.FragmentBuilder fragmentBuilder = Fragments.getBuilder(activity, R.id.layer_base);
				router.fillNavigateFragment(fragmentBuilder);
				fragmentBuilder.replace();

				InfinarioAnalyticsLogger.getInstance(activity).track("Journey", new JourneyInfinarioProvider() {
					@Override
					protected StartDestInfo getStartDestInfo() {
						// The start and destination entries are read from RouteSummary when the
						// event is built, after the route has been computed.
						return StartDestInfoImpl.from(navigateData.isStartFromCurrentLocation(),
								RouteSummary.nativeGetStartSearchEntries(), RouteSummary.nativeGetEndSearchEntries());
					}

					@Override
					protected String getSource() {
						return source;
					}

					@Override
					public void fillAttributes(Map<String, Object> dimensions) {
						super.fillAttributes(dimensions);
						// This path opens the computed route directly, so the event always records
						// that no alternative was picked.
						dimensions.put("picked alternative", false);
					}

					@Override
					protected String getStatus() {
						return "started";
					}
				});
			}

			@Override
			public void onComputingError(String errorMessage) {
				router.showErrorDialog(activity, errorMessage);
			}
		});
	}
}
