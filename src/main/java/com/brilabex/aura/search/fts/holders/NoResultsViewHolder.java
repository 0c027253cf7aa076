/*
 * A row shown when a search finds nothing. update puts the passed result's title into the failure
 * text, and tapping the button calls onOpenMapsClick on the listener.
 */
package com.brilabex.aura.search.fts.holders;

import android.view.View;
import android.widget.TextView;

import com.brilabex.aura.search.fts.data.SearchResult;
import com.brilabex.aura.search.model.FullTextResultsAdapter;

import cz.talriria.bor3.R;

public class NoResultsViewHolder extends FullTextResultsAdapter.ViewHolder implements View.OnClickListener {
	private final FullTextResultsAdapter.OnClickListener mListener;
	private final TextView vSearchFailedTextView;

	public NoResultsViewHolder(View itemView, FullTextResultsAdapter.OnClickListener listener) {
		super(itemView);
		mListener = listener;
		vSearchFailedTextView = (TextView) itemView.findViewById(R.id.ftsNoResultsText);
		itemView.findViewById(R.id.ftsNoResultsButton).setOnClickListener(this);
	}

	@Override
	protected void update(SearchResult searchResult) {
		// The result here carries only the message to show, read through getTitle(), so its
		// getTitle(int) must return a non-null value.
		vSearchFailedTextView.setText(searchResult.getTitle());
	}

	@Override
	public void onClick(View v) {
		mListener.onOpenMapsClick();
	}
}
