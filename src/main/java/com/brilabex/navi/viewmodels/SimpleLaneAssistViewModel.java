/*
 * Turns lane updates from the lane assist client into a list of valid lane items and a visibility
 * flag for data binding, subscribing in the constructor and unsubscribing in onCleared.
 */
package com.brilabex.navi.viewmodels;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.brilabex.bindableviewmodel.BindableViewModel;
import com.brilabex.navi.navigation.LaneAssistClient;
import com.brilabex.navi.views.SimpleLaneItem;
import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.navigation.warnings.LanesInfo;
import com.brilabex.sdk.navigation.warnings.SimpleLanesInfo;

import java.util.ArrayList;
import java.util.List;

public class SimpleLaneAssistViewModel extends BindableViewModel implements NavigationManager.OnLanesListener {

	@NonNull
	private final List<SimpleLaneItem> laneItems = new ArrayList<>();
	@NonNull
	private final LaneAssistClient laneAssistClient;

	private boolean visible = false;

	public SimpleLaneAssistViewModel(@NonNull LaneAssistClient laneAssistClient) {
		this.laneAssistClient = laneAssistClient;
		this.laneAssistClient.addOnLanesListener(this);
	}

	@Override
	public void onLanesInfoChanged(@NonNull LanesInfo lanesInfo) {
		// Visibility starts from the info's active flag and ends true only when at least one lane
		// passes isValid; for example, an active update whose three lanes are all invalid leaves
		// the view hidden.
		visible = lanesInfo.isActive();
		SimpleLanesInfo simpleLanesInfo = lanesInfo.getSimpleLanesInfo();
		laneItems.clear();
		if (simpleLanesInfo != null && visible) {
			for (LanesInfo.Lane lane : simpleLanesInfo.getLanes()) {
				SimpleLaneItem laneItem = new SimpleLaneItem(lane);
				if (laneItem.isValid()) {
					laneItems.add(laneItem);
				}
			}

			visible = !laneItems.isEmpty();
			notifyChange();
		} else {
			notifyChange();
		}
	}

	@Bindable
	@NonNull
	public List<SimpleLaneItem> getLaneItems() {
		// The same list instance is cleared and refilled on each update, and notifyChange tells
		// bindings to read it again.
		return laneItems;
	}

	@Bindable
	public boolean isVisible() {
		return visible;
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		laneAssistClient.removeOnLanesListener(this);
	}
}
