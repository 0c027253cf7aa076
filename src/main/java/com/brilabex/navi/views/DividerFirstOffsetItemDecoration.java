/*
 * A divider decoration that adds a fixed extra top offset to the item at adapter position 0, on
 * top of the divider's own offsets.
 */
package com.brilabex.navi.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class DividerFirstOffsetItemDecoration extends DividerItemDecoration {
	private int firstOffset;

	public DividerFirstOffsetItemDecoration(Context context, int orientation, int pxOfFirstOffset) {
		super(context, orientation);
		firstOffset = pxOfFirstOffset;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);

		int position = parent.getChildAdapterPosition(view);
		// Views without an adapter position, such as ones being removed, keep only the divider
		// offsets.
		if (position == RecyclerView.NO_POSITION) {
			return;
		}
		if (position == 0) {
			// Added to the top offset the divider already set rather than replacing it.
			outRect.top += firstOffset;
		}
	}

	/**
	 * Applies when item offsets are next computed.
	 */
	public void setPxOfFirstOffset(int pxOfFirstOffset) {
		this.firstOffset = pxOfFirstOffset;
	}
}
