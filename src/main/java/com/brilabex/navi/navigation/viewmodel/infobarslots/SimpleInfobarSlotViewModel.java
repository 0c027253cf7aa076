/*
 * Holds a single bindable text string for infobar slots; setText stores it and notifies data
 * binding.
 */
package com.brilabex.navi.navigation.viewmodel.infobarslots;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.brilabex.kit.BR;
import com.brilabex.navi.navigation.RouteInfoClient;

public abstract class SimpleInfobarSlotViewModel extends BaseInfobarSlotViewModel {

	/**
	 * Null until the first setText call.
	 */
	private String text;

	SimpleInfobarSlotViewModel(RouteInfoClient routeInfoClient) {
		super(routeInfoClient);
	}

	@Bindable
	@Nullable
	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
		notifyPropertyChanged(BR.text);
	}
}
