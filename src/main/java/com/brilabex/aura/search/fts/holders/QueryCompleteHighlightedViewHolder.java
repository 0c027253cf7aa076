/*
 * Binds a highlighted search result row that also has an arrow button for completing the query
 * with the result's title. The constructor wires the button once, and each update decides whether
 * the arrow or a spacer is shown. The arrow is hidden when the typed constraint already equals the
 * title, so completing would change nothing.
 */
package com.brilabex.aura.search.fts.holders;

import android.view.View;
import android.widget.ImageButton;

import com.brilabex.aura.search.fts.data.SearchResult;
import com.brilabex.aura.search.model.FullTextResultsAdapter;
import com.brilabex.aura.utils.BrilabexTextUtils;

import cz.talriria.bor3.R;

public class QueryCompleteHighlightedViewHolder extends HighlightedViewHolder {

	private final View mQueryMatchingFreeSpace;
	private final ImageButton mSearchQueryCompleteButton;

	public QueryCompleteHighlightedViewHolder(View view, FullTextResultsAdapter.OnClickListener listener,
											  final FullTextResultsAdapter.QueryCompleteListener queryCompleteListener) {
		super(view, listener);
		mQueryMatchingFreeSpace = view.findViewById(R.id.queryMatchingSpace);
		mSearchQueryCompleteButton = (ImageButton) view.findViewById(R.id.queryCompleteArrow);
		mSearchQueryCompleteButton.setOnClickListener(v -> {
			// The result is read when the click happens, so a rebound holder completes with its
			// current title; before the first bind, or with no listener, the click does nothing.
			SearchResult result = mResult;
			if (result != null && queryCompleteListener != null) {
				queryCompleteListener.onSearchQueryCompleteClick(result.getTitle());
			}
		});
	}

	@Override
	public void update(SearchResult searchResult, String constraint) {
		super.update(searchResult);
		// Only the title passes through stripAccents; the constraint is compared as given and must
		// not be null, since it is the receiver of equalsIgnoreCase.
		if (constraint.equalsIgnoreCase(BrilabexTextUtils.stripAccents(searchResult.getTitle()))) {
			mSearchQueryCompleteButton.setVisibility(View.GONE);
			mQueryMatchingFreeSpace.setVisibility(View.VISIBLE);
		} else {
			mSearchQueryCompleteButton.setVisibility(View.VISIBLE);
			mQueryMatchingFreeSpace.setVisibility(View.GONE);
		}
	}
}
