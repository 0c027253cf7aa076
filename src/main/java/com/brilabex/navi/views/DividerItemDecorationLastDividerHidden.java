/*
 * A divider decoration that reserves no offset at all for the adapter's last item.
 */
package com.brilabex.navi.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecorationLastDividerHidden extends DividerItemDecoration {

	public DividerItemDecorationLastDividerHidden(Context context, int orientation) {
		super(context, orientation);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);

		int position = parent.getChildAdapterPosition(view);
		// Views without an adapter position keep their divider offsets.
		if (position == RecyclerView.NO_POSITION) {
			return;
		}
		// The last item is judged by the adapter's current count, e.g. with 5 items position 4
		// gets an empty rect.
		if (position == (parent.getAdapter().getItemCount() - 1)) {
			outRect.setEmpty();
		}
	}
}
