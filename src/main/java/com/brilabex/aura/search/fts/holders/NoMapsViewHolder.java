/*
 * A static row shown when there are no maps. Only the text view, not the whole row, listens for
 * taps and forwards them to onOpenMapsClick.
 */
package com.brilabex.aura.search.fts.holders;

import android.view.View;

import com.brilabex.aura.search.model.RecentResultsAdapter;

import cz.talriria.bor3.R;

public class NoMapsViewHolder extends StaticViewHolder implements View.OnClickListener {
	private final RecentResultsAdapter.OnClickListener mListener;

	public NoMapsViewHolder(View itemView, RecentResultsAdapter.OnClickListener listener) {
		super(itemView);
		mListener = listener;
		itemView.findViewById(R.id.ftsNoMapsText).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		mListener.onOpenMapsClick();
	}
}
