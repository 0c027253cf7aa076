/*
 * Backs one waypoint row. The title is fixed at construction, while the letter, letter visibility
 * and remove-button visibility come from updatePosition, which the adapter calls on each bind.
 * Clicking remove forwards the waypoint to the callback.
 */
package com.brilabex.navi.routescreen.planner;

import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.google.gson.Gson;
import com.brilabex.kit.routescreen.BR;
import com.brilabex.kit.routescreen.R;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.utils.FormattedString;
import com.brilabex.navi.utils.TextUtils;
import com.brilabex.navi.utils.WaypointExtensionsKt;
import com.brilabex.sdk.route.Waypoint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WaypointItemViewModel extends RoutePlannerItemViewModel {

	@Retention(RetentionPolicy.SOURCE)
	@IntDef({View.VISIBLE, View.INVISIBLE})
	private @interface RemoveVisibility {}

	@NonNull
	private final Waypoint waypoint;

	private int position;
	private int removeButtonVisibility;
	private boolean waypointIdVisible = true;

	WaypointItemViewModel(@NonNull Waypoint waypoint, @NonNull RoutePlannerCallback callback,
						  @NonNull PositionManagerClient positionManagerClient, @NonNull SettingsManager settingsManager,
						  @NonNull Gson gson) {
		super(callback);
		this.waypoint = waypoint;

		// A waypoint at the user's current position is titled with the fixed my_position string
		// instead of a title built from the waypoint.
		if (positionManagerClient.isMyPosition(waypoint.getOriginalPosition())) {
			this.title = FormattedString.from(R.string.my_position);
		}
		else {
			this.title = FormattedString.from(WaypointExtensionsKt.getRoutePlannerTitle(waypoint, settingsManager, gson));
		}
	}

	void updatePosition(int position, int listSize) {
		this.position = position;

		// listSize is the waypoint count. A single waypoint hides its letter, and the remove
		// button shows only with three or more waypoints: 2 gives INVISIBLE, 3 gives VISIBLE.
		this.waypointIdVisible = listSize != 1;
		removeButtonVisibility = listSize > 2 ? View.VISIBLE : View.INVISIBLE;

		notifyPropertyChanged(BR.waypointId);
		notifyPropertyChanged(BR.waypointIdVisible);
		notifyPropertyChanged(BR.removeButtonVisibility);
	}

	@NonNull
	public Waypoint getWaypoint() { return waypoint; }

	@Bindable
	public String getWaypointId() {
		// Passes the character code 'A' + position, so index 0 gives 65 and index 2 gives 67.
		return TextUtils.stringFromIntAscii('A' + position);
	}

	@Bindable
	@RemoveVisibility
	public int getRemoveButtonVisibility() { return removeButtonVisibility; }

	@Bindable
	public boolean isWaypointIdVisible() { return waypointIdVisible; }

	public void onRemoveClick() {
		callback.removeWaypointClicked(waypoint);
	}
}
