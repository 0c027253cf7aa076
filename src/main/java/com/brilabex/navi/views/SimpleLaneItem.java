/*
 * Turns one lane from the navigation lane info into a data-binding item that holds whether the
 * lane is highlighted and the arrow drawable resources for its directions. Both values are
 * computed once in the constructor and never change afterwards, so the bindable getters need no
 * change notifications.
 */
package com.brilabex.navi.views;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.brilabex.kit.laneassist.R;
import com.brilabex.sdk.navigation.warnings.LanesInfo;

import java.util.ArrayList;
import java.util.List;

public class SimpleLaneItem extends BaseObservable {

	private final boolean selected;
	/**
	 * Drawable resource ids in the same order as the lane's directions, with unknown directions
	 * left out.
	 */
	private List<Integer> directionDrawableRes;

	public SimpleLaneItem(LanesInfo.Lane lane) {
		this.selected = lane.isHighlighted();
		directionDrawableRes = resolveDirectionDrawables(lane.getDirections());
	}

	private List<Integer> resolveDirectionDrawables(List<Integer> directions) {
		List<Integer> iconResources = new ArrayList<>();
		// Empty input yields an empty list, which makes isValid return false.
		if (directions.isEmpty()) {
			return iconResources;
		} else if (directions.size() == 1) {
			int iconResource = resolveDirectionDrawable(directions.get(0), false);
			if (iconResource != 0) {
				iconResources.add(iconResource);
			}
		} else {
			// With several directions each one is mapped in turn; for example [1, 42] gives only
			// the straight arrow, since 42 maps to 0 and is dropped.
			for (Integer direction : directions) {
				int iconResource = resolveDirectionDrawable(direction, true);
				if (iconResource != 0) {
					iconResources.add(iconResource);
				}
			}
		}
		return iconResources;
	}

	private static int resolveDirectionDrawable(@LanesInfo.Lane.Direction int direction, boolean partitial) {
		switch (direction) {
			case 1:
				return R.drawable.laneassist_straight;
			case 2:
				return R.drawable.laneassist_right_90;
			case 3:
				return R.drawable.laneassist_right_45;
			case 4:
				return R.drawable.laneassist_right_135;
			case 5:
				return R.drawable.laneassist_left_180;
			case 6:
				return R.drawable.laneassist_left_135;
			case 7:
				return R.drawable.laneassist_left_45;
			case 8:
				return R.drawable.laneassist_left_90;
			case 9:
				return R.drawable.laneassist_right_180;
			// 0 marks "no drawable", and the callers above filter it out.
			default:
				return 0;
		}
	}

	@Bindable
	public List<Integer> getDirectionDrawableRes() {
		return directionDrawableRes;
	}

	@Bindable
	public boolean isSelected() {
		return selected;
	}

	public boolean isValid() {
		return !directionDrawableRes.isEmpty();
	}
}
