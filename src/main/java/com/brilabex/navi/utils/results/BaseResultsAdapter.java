/*
 * Keeps an ordered list of items for a RecyclerView and binds each position by calling the
 * holder's abstract update with the item there. setItems replaces the whole list and clear empties
 * it, both redrawing every row, while addItems appends and announces only the new range. getItems
 * exposes the current list as an Observable.
 */
package com.brilabex.navi.utils.results;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseResultsAdapter<T> extends RecyclerView.Adapter<BaseResultsAdapter.ViewHolder<? extends T>> {

	private final List<T> items = new ArrayList<>();

	public void setItems(List<? extends T> items) {
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	public void clear() {
		items.clear();
		notifyDataSetChanged();
	}

	public void addItems(List<? extends T> items) {
		// Read before the append so it is the first new position: with 3 items and 2 added, rows 3
		// and 4 are reported inserted.
		int startIndex = getItemCount();
		this.items.addAll(items);
		// The appended positions are announced as inserted rows.
		notifyItemRangeInserted(startIndex, items.size());
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder<? extends T> holder, int position) {
		// A missing or stale position, such as one past a shrunken list, is skipped instead of
		// bound.
		if (RecyclerView.NO_POSITION == position || position >= getItemCount()) {
			return;
		}

		((ViewHolder) holder).update(getItemAt(position));
	}

	@Nullable
	protected T getItemAt(int position) {
		// Out-of-range positions give null rather than an exception.
		return position >= 0 && position < items.size() ? items.get(position) : null;
	}

	public Observable<T> getItems() {
		// The list is read when the Observable is subscribed, so later edits made before
		// subscription are seen.
		return Observable.fromIterable(items);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {

		public ViewHolder(@NonNull ViewDataBinding viewDataBinding) {
			super(viewDataBinding.getRoot());
		}

		public abstract void update(T item);
	}
}
