/*
 * Shows map entries in a RecyclerView and keeps its own list sorted with a Collator for the
 * default locale. setMapList and insertItem re-sort the list and redraw everything, while
 * removeItem and itemChanged touch one position. Row view models come from createViewModel, so a
 * subclass can change row behaviour without changing the list logic.
 */
package com.brilabex.navi.managemaps.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.databinding.ItemMapEntryBinding;
import com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel;
import com.brilabex.navi.managers.MapEntryWrapper;
import com.brilabex.navi.utils.LocaleAwareComparableKt;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;

public class MapEntriesAdapter extends RecyclerView.Adapter<MapEntryViewHolder> {

	/**
	 * Each new view model captures this listener when its holder is created, so it must be set
	 * before rows are laid out.
	 */
	private MapEntryViewModel.OnClickListener clickListener;

	private final List<MapEntryWrapper> mapList = new ArrayList<>();
	private final Collator collator = Collator.getInstance();

	public void setClickListener(MapEntryViewModel.OnClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * set map list items; clear old items and update UI
	 * localized sort before update UI
	 *
	 * @param newMapList list of map entries
	 */
	public void setMapList(List<MapEntryWrapper> newMapList) {
		this.mapList.clear();
		this.mapList.addAll(newMapList);
		LocaleAwareComparableKt.localeAwareSort(mapList, collator);
		this.notifyDataSetChanged();
	}

	/**
	 * This returns the live backing list. Editing it directly bypasses both the sort and the
	 * change notifications.
	 */
	public List<MapEntryWrapper> getMapList() {
		return mapList;
	}

	/**
	 * wrapperIndex refers to the current sorted order. Later entries move up by one, and only the
	 * removal is announced.
	 */
	public void removeItem(int wrapperIndex) {
		mapList.remove(wrapperIndex);
		notifyItemRemoved(wrapperIndex);
	}

	/**
	 * If the same object is passed as both oldWrapper and newWrapper, it was changed in place, so
	 * only the notification runs.
	 */
	public void itemChanged(int wrapperIndex, @NonNull MapEntryWrapper oldWrapper, @NonNull MapEntryWrapper newWrapper) {
		if (oldWrapper != newWrapper) {
			mapList.set(wrapperIndex, newWrapper);
		}
		// a payload marks this as a partial change of the item
		notifyItemChanged(wrapperIndex, new Object());
	}

	/**
	 * After sorting, the entry may not stay at index. For example, an entry inserted at 0 that
	 * sorts last ends up at the end, so the whole list is refreshed.
	 */
	public void insertItem(int index, MapEntryWrapper mapEntryWrapper) {
		mapList.add(index, mapEntryWrapper);
		LocaleAwareComparableKt.localeAwareSort(mapList, collator);
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public MapEntryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new MapEntryViewHolder(ItemMapEntryBinding.inflate(
				LayoutInflater.from(parent.getContext()),
				parent,
				false
		), createViewModel(clickListener));
	}

	protected MapEntryViewModel createViewModel(MapEntryViewModel.OnClickListener clickListener) {
		return new MapEntryViewModel(clickListener);
	}

	@Override
	public void onBindViewHolder(@NonNull MapEntryViewHolder holder, int position) {
		holder.update(mapList.get(position));
	}

	@Override
	public int getItemCount() {
		return mapList.size();
	}

}
