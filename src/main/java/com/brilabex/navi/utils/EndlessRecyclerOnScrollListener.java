/*
 * Asks a subclass for more items while a RecyclerView scrolls near the end of its list, then waits
 * for the item count to change before asking again, keeping one request in flight per page.
 */
package com.brilabex.navi.utils;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

	public static final int PAGE_RECORD_COUNT = 15;

	private RecyclerView.LayoutManager layoutManager;
	private int previousItemCount = 0;
	private boolean loading = false;

	protected EndlessRecyclerOnScrollListener() {
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int xDiff, int yDiff) {
		super.onScrolled(recyclerView, xDiff, yDiff);

		if (layoutManager == null) {
			layoutManager = recyclerView.getLayoutManager();
		}

		int totalItemCount = layoutManager.getItemCount();
		// A load that adds no items leaves the count unchanged and keeps this guard closed.
		if (loading && totalItemCount == previousItemCount) {
			return;
		}

		loading = false;

		int highestVisible = 0;
		if (layoutManager instanceof LinearLayoutManager) {
			highestVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			// Passing null lets the layout manager allocate the array; the largest position across
			// all spans is used.
			int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
			for (int lastVisibleItemPosition : lastVisibleItemPositions) {
				highestVisible = Math.max(highestVisible, lastVisibleItemPosition);
			}
		} else {
			// unsupported layout manager
			Log.w("EndlessScroll", "unsupported layout manager " + layoutManager.getClass().getName());
			// With no way to find the last visible item, any scroll that passes the guard above
			// starts a load.
			startLoading(totalItemCount);
			return;
		}

		// Rounds 1.3 times the last visible position: with 15 items, position 10 gives 13 and
		// waits, while 11 gives 14 and triggers a load at the 12th item.
		int bound = (int) (highestVisible * 1.3f + 0.5f);

		if (bound >= totalItemCount - 1) {
			startLoading(totalItemCount);
		}
	}

	/**
	 * Start loading.
	 *
	 * @param totalItemCount Total item count of the layout manager.
	 */
	private void startLoading(int totalItemCount) {
		// Set before onLoadMore, so any scroll event arriving before the count changes returns at
		// the guard.
		loading = true;
		previousItemCount = totalItemCount;
		onLoadMore(totalItemCount);
	}

	public abstract void onLoadMore(int totalItemsCount);
}
