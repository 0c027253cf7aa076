/*
 * Feeds a RecyclerView with full-text search results, optionally followed by one trailing loading
 * row. Result rows are HighlightedBigViewHolder instances and the loading row is a
 * StaticViewHolder. While binding, the first two result rows are measured once to give a peek
 * height. The click listener is handed to holders when they are created, so it must be set before
 * the list creates views.
 */
package com.brilabex.aura.search.model;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brilabex.aura.search.fts.data.SearchResult;
import com.brilabex.aura.search.fts.holders.HighlightedBigViewHolder;
import com.brilabex.aura.search.fts.holders.StaticViewHolder;

import cz.talriria.bor3.R;

import java.util.ArrayList;
import java.util.Collection;

public class FullTextMultipleResultsAdapter extends RecyclerView.Adapter<FullTextResultsAdapter.ViewHolder> {

	private static final int ITEM_TYPE_DEFAULT = 0;
	private static final int ITEM_TYPE_LOADING_DATA = 1;

	private final ArrayList<SearchResult> mResults = new ArrayList<>();

	private FullTextResultsAdapter.OnClickListener mListener;
	private boolean mShowLoadingProgress;
	
	private int mFirstItemHeight;
	private int mSecondItemHeight;
	
	/**
	 * Replaces the results; neither this nor addItems calls any notify method, so the displayed
	 * list changes only when the caller refreshes it.
	 */
	public void setItems(Collection<SearchResult> items) {
		mResults.clear();
		addItems(items);
	}

	public void addItems(Collection<SearchResult> items) {
		mResults.addAll(items);
	}

	@Override
	public int getItemViewType(int position) {
		// The loading row, when shown, is always the last position, which equals mResults.size().
		if (mShowLoadingProgress && position == getItemCount() - 1) {
			return ITEM_TYPE_LOADING_DATA;
		}
		return ITEM_TYPE_DEFAULT;
	}

	@Override
	public FullTextResultsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType != ITEM_TYPE_LOADING_DATA) {
			return new HighlightedBigViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_full_text_search, parent, false),
					mListener);
		}

		// StaticViewHolder is abstract, so an empty anonymous subclass is created for the loading
		// row.
		return new StaticViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_full_text_search_loading, parent, false)) {};
	}

	@Override
	public void onBindViewHolder(FullTextResultsAdapter.ViewHolder holder, int position) {

		if (getItemViewType(position) == ITEM_TYPE_DEFAULT) {
			// bind the search item on default place
			holder.update(mResults.get(position));

			// A height of 0 means the row is not measured yet, so positions 0 and 1 are measured
			// at most once each unless they measure to 0.
			if (mFirstItemHeight == 0 && position == 0) {
				holder.itemView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				mFirstItemHeight = holder.itemView.getMeasuredHeight();
			} else if (mSecondItemHeight == 0 && position == 1) {
				holder.itemView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				mSecondItemHeight = holder.itemView.getMeasuredHeight();
			}
		}
	}

	/**
	 * @return height of 1st search item + height of half of 2nd search item
	 */
	public int getPeekHeight() {
		// Integer division: with a 120 px first row and an 81 px second row the peek height is 120
		// + 40 = 160.
		return mFirstItemHeight + mSecondItemHeight / 2;
	}

	@Override
	public int getItemCount() {
		// For example, 5 results with loading shown give 6 rows.
		return mResults.size() + (mShowLoadingProgress ? 1 : 0);
	}

	public void setShowLoadingProgress(boolean show) {
		// notify adapter only if there is really change happened
		boolean changeHappened = mShowLoadingProgress != show;

		mShowLoadingProgress = show;

		if (changeHappened) {
			// The loading row sits right after the results, so its index is the results size both
			// when it is inserted and when it is removed.
			int loadingItemPosition = mResults.size();
			if (mShowLoadingProgress) {
				notifyItemInserted(loadingItemPosition);
			} else {
				notifyItemRemoved(loadingItemPosition);
			}
		}
	}

	public boolean isShowingLoadingProgress() {
		return mShowLoadingProgress;
	}

	public void setOnClickListener(FullTextResultsAdapter.OnClickListener listener) {
		mListener = listener;
	}
	
	@Override
	public long getItemId(int position) {
		// The loading row gets NO_ID; result rows use their own item ids.
		if (getItemViewType(position) == ITEM_TYPE_DEFAULT) {
			return mResults.get(position).getItemId();
		}

		return RecyclerView.NO_ID;
	}
}
