/*
 * Backs the "add waypoint" row: its title is chosen from the row's place in the list, and a click
 * is forwarded to the shared planner callback.
 */
package com.brilabex.navi.routescreen.planner;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.brilabex.kit.routescreen.BR;
import com.brilabex.kit.routescreen.R;
import com.brilabex.navi.utils.FormattedString;

public class AddWaypointItemViewModel extends RoutePlannerItemViewModel {

	AddWaypointItemViewModel(@NonNull RoutePlannerCallback callback) {
		super(callback);
	}

	/**
	 * A value outside the three constants leaves the previous title in place, though observers are
	 * still notified.
	 */
	public void setAdapterPosition(@AdapterPositionType int position) {
		switch (position) {
			case AdapterPositionType.FIRST:
				title = FormattedString.from(R.string.where_to_start);
				break;
			case AdapterPositionType.MIDDLE:
				title = FormattedString.from(R.string.add_waypoint);
				break;
			case AdapterPositionType.LAST:
				title = FormattedString.from(R.string.where_to_go);
				break;
		}

		notifyPropertyChanged(BR.title);
	}

	/**
	 * Delegates to addWaypointClicked; the row itself changes no list state.
	 */
	public void onAddClick() {
		callback.addWaypointClicked();
	}

	@IntDef({AdapterPositionType.FIRST, AdapterPositionType.MIDDLE, AdapterPositionType.LAST})
	public @interface AdapterPositionType
	{
		int FIRST = 0;
		int MIDDLE = 1;
		int LAST = 2;
	}

}
