/*
 * Exposes the remaining trip time as a raw bindable int, plus a text color resource chosen from
 * the latest traffic level. A stats update replaces the time and notifies binding for that
 * property. A traffic notification updates the shared level through the parent, then notifies
 * binding that the color changed.
 */
package com.brilabex.navi.navigation.viewmodel.infobarslots;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.brilabex.kit.BR;
import com.brilabex.kit.R;
import com.brilabex.navi.navigation.RouteInfoClient;
import com.brilabex.navi.navigation.TrafficChangedClient;
import com.brilabex.sdk.navigation.traffic.TrafficNotification;

import javax.inject.Inject;

public class RemainingTimeSlotViewModel extends BaseTimeSlotViewModel {

	private int remainingTime;

	@Inject
	public RemainingTimeSlotViewModel(@NonNull RouteInfoClient routeInfoClient, @NonNull TrafficChangedClient trafficChangedClient, int remainingTime) {
		super(routeInfoClient, trafficChangedClient);
		this.remainingTime = remainingTime;
	}

	@Bindable
	@ColorRes
	public int getTextColor() {
		// Levels 1 to 3 map to success, warning and error colors; 0, the value before any
		// notification, and every other level use textTitle.
		switch (trafficLevel) {
			case 1:
				return R.color.success;
			case 2:
				return R.color.warning;
			case 3:
				return R.color.error;
			default:
				return R.color.textTitle;
		}
	}

	@Bindable
	public int getRemainingTime() {
		return remainingTime;
	}

	/**
	 * Only the fourth stats argument is used; the other values are ignored.
	 */
	@Override
	public void onNaviStatsChanged(int i, int i1, int i2, int remainingTime, int i3) {
		this.remainingTime = remainingTime;
		notifyPropertyChanged(BR.remainingTime);
	}

	@Override
	public void onTrafficChanged(TrafficNotification trafficNotification) {
		// The parent must store the new level first, so getTextColor returns the updated color
		// when binding re-reads it.
		super.onTrafficChanged(trafficNotification);
		notifyPropertyChanged(BR.textColor);
	}
}
