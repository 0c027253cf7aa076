/*
 * Handles the "select from map" row: once a listener is set through setOnClickListener, each item
 * click calls onSelectFromMapClick on it, and clicks before then are dropped.
 */
package com.brilabex.navi.search.viewmodels.items;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.bindableviewmodel.BindableViewModel;
import com.brilabex.navi.search.holders.SelectFromMapViewHolder;

public class SelectFromMapViewModel extends BindableViewModel {

	@Nullable
	private SelectFromMapViewHolder.OnClickListener clickListener;

	public void setOnClickListener(@NonNull SelectFromMapViewHolder.OnClickListener listener) {
		clickListener = listener;
	}

	public void onItemClick(View v) {
		if (clickListener != null) {
			clickListener.onSelectFromMapClick();
		}
	}

}
