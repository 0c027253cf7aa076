/*
 * A highlighted row variant for a larger layout, and its update adds nothing over
 * HighlightedViewHolder.
 */
package com.brilabex.aura.search.fts.holders;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.brilabex.aura.search.fts.data.SearchResult;
import com.brilabex.aura.search.model.FullTextResultsAdapter;
import com.brilabex.aura.views.font_specials.STextView;

import cz.talriria.bor3.R;

public class HighlightedBigViewHolder extends HighlightedViewHolder {
	private STextView mTextView;

	public HighlightedBigViewHolder(View itemView, FullTextResultsAdapter.OnClickListener listener) {
		super(itemView, listener);

		// When the title sits inside a ViewGroup, an STextView is created with the
		// list-item-with-icon-and-subtitle style and kept in mTextView.
		ViewParent parent = vTitleTextView.getParent();
		if (parent instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) parent;
			mTextView = new STextView(new ContextThemeWrapper(itemView.getContext(), R.style.BaseListItemWithIconSubtitle), null, 0);
		}
	}

	@Override
	public void update(SearchResult res) {
		super.update(res);
	}
}
