/*
 * Base for rows with fixed content: binding a search result does nothing, so subclasses only
 * supply the inflated view.
 */
package com.brilabex.aura.search.fts.holders;

import android.view.View;

import com.brilabex.aura.search.fts.data.SearchResult;
import com.brilabex.aura.search.model.FullTextResultsAdapter;

public abstract class StaticViewHolder extends FullTextResultsAdapter.ViewHolder {

	public StaticViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	protected void update(SearchResult searchResult) {}
}
