/*
 * A row for a home or work entry. It shows the title and address, tints the icon by whether the
 * entry is set, and for a set entry asks HomeWorkHelper to compute the route duration to its
 * position. The subtitle switcher holds the address at index 0 and the duration at index 1.
 * setRouteDuration is called from outside with the result and fills and shows index 1. Subclasses
 * supply the click and long-click handling for the row and its cancel button.
 */
package com.brilabex.aura.search.fts.holders;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.brilabex.aura.data.LongPosition;
import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.helper.interfaces.RouteDurationListener;
import com.brilabex.aura.search.HomeWorkHelper;
import com.brilabex.aura.search.fts.data.HomeWorkResult;
import com.brilabex.aura.search.fts.data.SearchResult;
import com.brilabex.aura.search.model.FullTextResultsAdapter;
import com.brilabex.aura.search.model.RecentResultsAdapter;
import com.brilabex.aura.views.font_specials.STextView;
import com.brilabex.aura.views.viewgroup.ModernViewSwitcher;

import cz.talriria.bor3.R;

public abstract class HomeAndWorkViewHolder extends FullTextResultsAdapter.ViewHolder implements View.OnClickListener, View.OnLongClickListener

{
	protected final RecentResultsAdapter.OnClickListener mListener;
	private final HomeWorkHelper mHomeWorkHelper;
	private final ImageView mIcon;
	private final STextView mTitle;
	private final STextView mSubtitleDefault;
	private final STextView mSubtitleDuration;
	private final ImageView mSubtitleIcon;
	private final ModernViewSwitcher mSubtitleSwitcher;
	private final ImageButton mCancel;

	HomeAndWorkViewHolder(View itemView, RecentResultsAdapter.OnClickListener listener, Drawable icon) {
		super(itemView);
		mListener = listener;
		// A shared helper that supplies tint colors, traffic colors, the delayed-subtitle format
		// and the duration computation.
		mHomeWorkHelper = HomeWorkHelper.getInstance(itemView.getContext());
		mIcon = (ImageView) itemView.findViewById(R.id.searchItemHomeWorkIcon);
		mIcon.setImageDrawable(icon);
		mCancel = (ImageButton) itemView.findViewById(R.id.searchItemHomeWorkCancel);
		mTitle = (STextView) itemView.findViewById(R.id.searchItemTitle);
		mSubtitleSwitcher = (ModernViewSwitcher) itemView.findViewById(R.id.searchItemSubtitleSwitcher);
		mSubtitleDefault = (STextView) mSubtitleSwitcher.findViewById(R.id.searchItemSubtitleDefault);
		mSubtitleDuration = (STextView) mSubtitleSwitcher.findViewById(R.id.searchItemSubtitleDuration);
		mSubtitleIcon = (ImageView) mSubtitleSwitcher.findViewById(R.id.searchItemSubtitleIcon);

		itemView.setOnClickListener(this);
		itemView.setOnLongClickListener(this);
		mCancel.setOnClickListener(this);
	}

	@Override
	protected void update(SearchResult searchResult) {
		mTitle.setText(searchResult.getTitle());
		HomeWorkResult result = (HomeWorkResult) searchResult;
		// The cancel button is offered only while the entry has no stored item.
		mCancel.setVisibility(result.isItemSet() ? View.GONE : View.VISIBLE);

		if (result.isItemSet()) {
			setItemIconTints(mHomeWorkHelper.getMemoSetIconTint(), mHomeWorkHelper.getMemoSetIconBgTint());
			LongPosition longPosition = result.getItem().getLongPosition();
			// Index 0 means the address is already shown, so the computation starts now. Otherwise
			// a listener starts it once the switch animation ends.
			if (mSubtitleSwitcher.getCurrentIndex() == 0) {
				mHomeWorkHelper.computeRouteDuration(longPosition);
			} else {
				mSubtitleSwitcher.setModernViewSwitcherAnimationListener(new DurationComputingSwitcherListener(longPosition));
			}
			// This is called after the listener is set, so the listener is in place for the switch
			// back to index 0.
			setupDefaultSubtitle(searchResult);
		} else {
			setItemIconTints(mHomeWorkHelper.getMemoNotSetIconTint(), mHomeWorkHelper.getMemoNotSetIconBgTint());
			setupDefaultSubtitle(searchResult);
		}
	}

	private void setupDefaultSubtitle(SearchResult result) {
		mSubtitleDefault.setText(result.getAddress());
		mSubtitleSwitcher.switchTo(0);
	}

	public void setRouteDuration(RouteDurationListener.RouteDurationResult result) {
		String durationText;
		if (result.hasTrafficAvailable()) {
			// Traffic levels 0 and 1 use the medium color and level 2 the high color, both with
			// the delayed format. Any other level uses the no-traffic color and the bare duration.
			switch (result.getTrafficLevel()) {
				case 0:
				case 1:
					mSubtitleDuration.setTextColor(mHomeWorkHelper.getMediumTrafficColor());
					durationText = String.format(mHomeWorkHelper.getTrafficDelayedSubtitle(), result.getTotalDuration());
					break;
				case 2:
					mSubtitleDuration.setTextColor(mHomeWorkHelper.getHighTrafficColor());
					durationText = String.format(mHomeWorkHelper.getTrafficDelayedSubtitle(), result.getTotalDuration());
					break;
				default:
					mSubtitleDuration.setTextColor(mHomeWorkHelper.getNoneTrafficColor());
					durationText = result.getTotalDuration();
					break;
			}
		} else {
			durationText = result.getTotalDuration();
			// Without traffic data, the duration takes the same color as the address text.
			mSubtitleDuration.setTextColor(mSubtitleDefault.getCurrentTextColor());
		}

		// Every branch above sets the duration color first, so the icon always copies the color
		// just chosen.
		UiUtils.setTint(mSubtitleIcon, mSubtitleDuration.getCurrentTextColor());
		mSubtitleDuration.setText(durationText);
		mSubtitleSwitcher.switchTo(1);
	}

	/**
	 * The first argument is the icon tint and the second the background tint list, for both set
	 * and not-set entries.
	 */
	private void setItemIconTints(int setTint, ColorStateList notSetBgTint) {
		UiUtils.setTint(mIcon, setTint);
		ViewCompat.setBackgroundTintList(mIcon, notSetBgTint);
	}

	private class DurationComputingSwitcherListener implements com.brilabex.aura.views.viewgroup.ModernViewSwitcher.ModernViewSwitcherAnimationListener {
		private final LongPosition mDestination;

		DurationComputingSwitcherListener(LongPosition destination) {
			mDestination = destination;
		}

		@Override
		public void onAnimationStart(ModernViewSwitcher switcher) {
		}

		@Override
		public void onAnimationEnd(ModernViewSwitcher switcher) {
			// The listener is removed before computing, so the computation runs once per bind
			// rather than on every later animation.
			switcher.setModernViewSwitcherAnimationListener(null);
			mHomeWorkHelper.computeRouteDuration(mDestination);
		}
	}
}
