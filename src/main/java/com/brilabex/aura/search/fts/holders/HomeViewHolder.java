/*
 * A home row. A tap on the cancel button reports onHomeCancel with the adapter position, any other
 * tap reports onHomeClick, and a long press reports onHomeLongClick.
 */
package com.brilabex.aura.search.fts.holders;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.brilabex.aura.search.model.RecentResultsAdapter;

import cz.talriria.bor3.R;

public class HomeViewHolder extends HomeAndWorkViewHolder {

	public HomeViewHolder(View itemView, RecentResultsAdapter.OnClickListener listener, Drawable icon) {
		super(itemView, listener, icon);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.searchItemHomeWorkCancel) {
			mListener.onHomeCancel(getAdapterPosition());
		} else {
			mListener.onHomeClick();
		}
	}

	@Override
	public boolean onLongClick(View v) {
		mListener.onHomeLongClick(v);
		// Returning true consumes the long press, so no click follows it.
		return true;
	}
}
