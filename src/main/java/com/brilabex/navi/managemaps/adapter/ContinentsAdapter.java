/*
 * Feeds continent rows to a RecyclerView. setItems replaces the backing list and redraws every
 * row. onCreateViewHolder builds each holder with the listener held at that moment, and
 * onBindViewHolder passes the entry at a position to its holder.
 */
package com.brilabex.navi.managemaps.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.databinding.ItemContinentBinding;
import com.brilabex.navi.managemaps.viewmodel.continent.ContinentEntryViewModel;
import com.brilabex.sdk.map.download.ContinentEntry;

import java.util.ArrayList;
import java.util.List;

public class ContinentsAdapter extends RecyclerView.Adapter<ContinentViewHolder> {
	private final List<ContinentEntry> items = new ArrayList<>();
	/**
	 * This is read only when a holder is created, so it should be set before rows are first laid
	 * out. Holders already built keep the listener they were given, which may be null.
	 */
	private ContinentEntryViewModel.OnClickListener clickListener;

	public void setClickListener(ContinentEntryViewModel.OnClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	@NonNull
	public ContinentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ContinentViewHolder(ItemContinentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), clickListener);
	}

	@Override
	public void onBindViewHolder(@NonNull ContinentViewHolder holder, int position) {
		holder.bind(items.get(position));
	}

	/**
	 * The entries are copied into the adapter's own list, so later edits to the caller's list do
	 * not show until setItems runs again. The whole list is then redrawn.
	 */
	public void setItems(List<ContinentEntry> continentList) {
		items.clear();
		items.addAll(continentList);
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}
