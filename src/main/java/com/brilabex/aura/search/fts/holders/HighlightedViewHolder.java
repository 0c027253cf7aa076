/*
 * Shows the search title in gull gray and colors its matched parts charade, by asking the result
 * for a highlighted title after the base binding.
 */
package com.brilabex.aura.search.fts.holders;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;

import com.brilabex.aura.search.fts.data.SearchResult;
import com.brilabex.aura.search.model.FullTextResultsAdapter;

import cz.talriria.bor3.R;

public class HighlightedViewHolder extends FtsResultsViewHolder {
	public HighlightedViewHolder(View itemView, FullTextResultsAdapter.OnClickListener listener) {
		super(itemView, listener);

		Context context = itemView.getContext();
		int color = ResourcesCompat.getColor(context.getResources(), R.color.gull_gray, context.getTheme());
		vTitleTextView.setTextColor(color);
	}

	@Override
	public void update(SearchResult res) {
		// The base call sets a plain title first, and this replaces it with the span-colored
		// version, so the order matters.
		super.update(res);
		Context context = itemView.getContext();
		int color = ResourcesCompat.getColor(context.getResources(), R.color.charade, context.getTheme());
		CharSequence searchResultName = res.getTitle(color);
		vTitleTextView.setText(searchResultName);
	}
}
