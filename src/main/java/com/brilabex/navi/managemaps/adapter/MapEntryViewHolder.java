/*
 * Row holder for one map entry. The view model supplied by the adapter is attached to the binding
 * once, and update forwards each newly bound MapEntryWrapper to that view model, which drives what
 * the row shows.
 */
package com.brilabex.navi.managemaps.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.databinding.ItemMapEntryBinding;
import com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel;
import com.brilabex.navi.managers.MapEntryWrapper;

public class MapEntryViewHolder extends RecyclerView.ViewHolder {

	private final ItemMapEntryBinding binding;

	MapEntryViewHolder(ItemMapEntryBinding binding, MapEntryViewModel mapEntryViewModel) {
		super(binding.getRoot());
		this.binding = binding;
		this.binding.setViewModel(mapEntryViewModel);
	}

	public void update(MapEntryWrapper wrapper) {
		binding.getViewModel().update(wrapper);
	}

}
