/*
 * Binds one search result row. The row shows the title, a subtitle that joins the address with the
 * distance or creation time, an icon tinted by the result's color, and a subtitle icon shown only
 * for recent results. The bound result is kept in mResult, so a row click reports it to the
 * listener together with the adapter position. Subclasses call update first and then restyle the
 * title.
 */
package com.brilabex.aura.search.fts.holders;

import android.content.res.ColorStateList;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.search.fts.data.RecentResult;
import com.brilabex.aura.search.fts.data.SearchResult;
import com.brilabex.aura.search.model.FullTextResultsAdapter;

import cz.talriria.bor3.R;

public class FtsResultsViewHolder extends FullTextResultsAdapter.ViewHolder implements View.OnClickListener {
	protected final FullTextResultsAdapter.OnClickListener mListener;
	protected final ImageView mIcon;
	private final ImageView mSubtitleIcon;
	final TextView vTitleTextView;
	private final TextView vSubtitleTextView;
	private final int mDefaultColor;
	protected SearchResult mResult;

	public FtsResultsViewHolder(View itemView, FullTextResultsAdapter.OnClickListener listener) {
		super(itemView);
		vTitleTextView = (TextView) itemView.findViewById(R.id.searchItemTitle);
		vSubtitleTextView = (TextView) itemView.findViewById(R.id.searchItemSubtitle);
		mIcon = (ImageView) itemView.findViewById(R.id.icon);
		mSubtitleIcon = (ImageView) itemView.findViewById(R.id.searchItemSubtitleIcon);
		itemView.setOnClickListener(this);
		// Slate gray is used as the icon tint whenever a result reports color 0.
		mDefaultColor = UiUtils.getColor(mIcon.getContext(), R.color.slate_gray);
		mListener = listener;
	}

	@Override
	public void update(final SearchResult result) {
		mResult = result;
		vTitleTextView.setText(result.getTitle());
		String address = result.getAddress();
		boolean recent = result instanceof RecentResult;
		// Recent results show when they were created instead of how far away they are.
		String distance = recent ? result.getCreatedString() : result.getDistanceString();
		// Example: address "Main St" and distance "2 km" are joined through the
		// distance-with-address format string. With no address the subtitle is just "2 km", and
		// with neither value it is empty and the subtitle view is hidden.
		if (TextUtils.isEmpty(address))
			address = distance;
		else if (!TextUtils.isEmpty(distance))
			address = String.format(itemView.getContext().getString(R.string.anui_poiDetail_distanceWithAddress), distance, address);

		UiUtils.makeViewVisible(vSubtitleTextView, !TextUtils.isEmpty(address), true);
		vSubtitleTextView.setText(address);

		mIcon.setImageDrawable(UiUtils.getVectorDrawable(itemView.getContext(), result.getIcon()));
		int color = result.getColor();
		if (color == 0) {
			color = mDefaultColor;
		}
		ViewCompat.setBackgroundTintList(mIcon, ColorStateList.valueOf(color));
		UiUtils.makeViewVisible(mSubtitleIcon, recent, true);
	}

	@Override
	public void onClick(View v) {
		// mResult is whatever update last bound, so a click before any update passes null.
		mListener.onSearchResultClick(mResult, getAdapterPosition());
	}
}
