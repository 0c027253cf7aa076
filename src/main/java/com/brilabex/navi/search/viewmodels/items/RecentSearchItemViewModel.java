/*
 * Binds a stored Recent entry to a result row. Title and subtitle are rebuilt on each getter call
 * from the entry's name and address, with the subtitle prefixed by the entry's timestamp. Icon and
 * colour come from the entry's POI category and group. Clicks and long clicks go to a required
 * listener, and every row shows a clock subtitle icon and the standard title colour.
 */
package com.brilabex.navi.search.viewmodels.items;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.R;
import com.brilabex.navi.managers.persistence.model.Recent;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.search.NonHighlightedText;
import com.brilabex.navi.search.holders.RecentViewHolder;
import com.brilabex.navi.utils.AddressFormatUtils;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.utils.FormattedString;
import com.brilabex.navi.utils.PoiGroupUtilsKt;
import com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel;
import com.brilabex.sdk.search.HighlightedText;

public class RecentSearchItemViewModel extends BaseResultItemViewModel<Recent> {

	@NonNull
	private final SettingsManager settingsManager;

	@NonNull
	private final CountryNameFormatter countryNameFormatter;

	@NonNull
	private final RecentViewHolder.OnRecentClickListener clickListener;

	public RecentSearchItemViewModel(@NonNull SettingsManager settingsManager,
									 @NonNull CountryNameFormatter countryNameFormatter,
									 @NonNull RecentViewHolder.OnRecentClickListener clickListener) {
		this.settingsManager = settingsManager;
		this.countryNameFormatter = countryNameFormatter;
		this.clickListener = clickListener;
	}

	@Nullable
	@Override
	public FormattedString getSubtitle() {
		// A null result gives an empty subtitle. Otherwise the address subtitle (name, city,
		// street, number, country) is combined with the timestamp by createTimestampWithText.
		Recent recent = getResult();
		if (recent == null) {
			return FormattedString.empty();
		}
		return FormattedString.from(AddressFormatUtils.createTimestampWithText(recent.getTimestamp(),
			AddressFormatUtils.generateAddressSubtitle(countryNameFormatter,
					recent.getPoiName(),
					recent.getAddress().getCity(),
					recent.getAddress().getStreet(),
					recent.getAddress().getNumber(),
					recent.getAddress().getIso())));
	}

	@Nullable
	@Override
	public HighlightedText getTitle() {
		Recent recent = getResult();
		if (recent == null) {
			return new NonHighlightedText();
		}
		// The result is wrapped in NonHighlightedText, so no part of it is highlighted. Unlike the
		// subtitle, it also passes the zip code and coordinates.
		return new NonHighlightedText(AddressFormatUtils.generateAddressTitle(settingsManager,
				recent.getPoiName(),
				recent.getAddress().getCity(),
				recent.getAddress().getZipCode(),
				recent.getAddress().getStreet(),
				recent.getAddress().getNumber(),
				recent.getAddress().getIso(),
				recent.getCoordinates()));
	}

	@DrawableRes
	@Override
	public int getIcon() {
		Recent recent = getResult();

		return recent != null ? PoiGroupUtilsKt.toCategoryIconDrawableRes(recent.getPoiCategory()) : R.drawable.ic_category_place_general;
	}

	@ColorRes
	@Override
	public int getIconBackgroundColor() {
		Recent recent = getResult();

		return recent != null ? PoiGroupUtilsKt.toColorRes(recent.getPoiGroup()) : R.color.iconBackground;
	}

	@Override
	public void onItemClick(View v) {
		// The listener is required by the constructor, so it is not null-checked, but getResult()
		// may be null if no entry was set.
		clickListener.onResultClick(getResult());
	}

	@Override
	public boolean onItemLongClick(View v) {
		clickListener.onRecentLongClick(getResult(), v);
		// Returns true to report the long press as handled.
		return true;
	}

	@DrawableRes
	@Override
	public int getSubtitleIcon() {
		return R.drawable.ic_time;
	}

	@ColorRes
	@Override
	public int getTitleColor() {
		return R.color.textTitle;
	}

}
