/*
 * Holds one continent row. The constructor attaches a new ContinentEntryViewModel, carrying the
 * click listener, to the binding once.
 */
package com.brilabex.navi.managemaps.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.databinding.ItemContinentBinding;
import com.brilabex.navi.managemaps.viewmodel.continent.ContinentEntryViewModel;
import com.brilabex.sdk.map.download.ContinentEntry;

public class ContinentViewHolder extends RecyclerView.ViewHolder {

	private final ItemContinentBinding binding;

	public ContinentViewHolder(ItemContinentBinding binding, ContinentEntryViewModel.OnClickListener listener) {
		super(binding.getRoot());
		this.binding = binding;
		this.binding.setViewModel(new ContinentEntryViewModel(listener));
	}

	/**
	 * When a recycled holder is rebound, the same view model receives the new entry, so it must be
	 * able to take repeated update calls.
	 */
	void bind(ContinentEntry continentEntry) {
		binding.getViewModel().update(continentEntry);
	}

}
