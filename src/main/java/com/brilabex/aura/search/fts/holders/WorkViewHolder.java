/*
 * Routes clicks on the work-place row of recent results to the shared listener's work callbacks.
 */
package com.brilabex.aura.search.fts.holders;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.brilabex.aura.search.model.RecentResultsAdapter;

import cz.talriria.bor3.R;

public class WorkViewHolder extends HomeAndWorkViewHolder {

	public WorkViewHolder(View itemView, RecentResultsAdapter.OnClickListener listener, Drawable deleteDrawable) {
		super(itemView, listener, deleteDrawable);
	}

	@Override
	public void onClick(View v) {
		// The cancel view reports this row's adapter position; any other view reports a plain work
		// click.
		if (v.getId() == R.id.searchItemHomeWorkCancel) {
			mListener.onWorkCancel(getAdapterPosition());
		} else {
			mListener.onWorkClick();
		}
	}

	@Override
	public boolean onLongClick(View v) {
		mListener.onWorkLongClick(v);
		// Returning true consumes the long click, so no ordinary click follows it.
		return true;
	}
}
