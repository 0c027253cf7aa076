package com.brilabex.navi.search.results.map;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.brilabex.navi.search.AllHighlightedText;
import com.brilabex.navi.utils.PoiGroupUtilsKt;
import com.brilabex.sdk.search.HighlightedText;
import com.brilabex.sdk.search.MapSearchResult;

/**
 * Shows a map result with data type code 7 as a POI category. The icon comes from the category id,
 * and the icon background color comes from the group id. The title is the category name wrapped in
 * AllHighlightedText. Its Parcel constructor is package-private so that PoiCategoryGroupResultItem
 * can chain to it.
 */
public class PoiCategoryResultItem extends MapSearchResultItem {

	/**
	 * Android requires this static CREATOR field to restore the item.
	 */
	public static final Creator<PoiCategoryResultItem> CREATOR = new Creator<PoiCategoryResultItem>() {
		@Override
		public PoiCategoryResultItem createFromParcel(Parcel in) {
			return new PoiCategoryResultItem(in);
		}

		@Override
		public PoiCategoryResultItem[] newArray(int size) {
			return new PoiCategoryResultItem[size];
		}
	};

	public PoiCategoryResultItem(MapSearchResult searchResult) {
		super(searchResult);
	}

	@Override
	public int getType() {
		return 7;
	}

	@Override
	public int getIcon() {
		return PoiGroupUtilsKt.toCategoryIconDrawableRes(getSearchResult().getPoiCategoryId());
	}

	@Override
	public int getIconBackgroundColor() {
		// The color is keyed by the group, so all categories in one group share a background
		// color.
		return PoiGroupUtilsKt.toColorRes(getSearchResult().getPoiGroupId());
	}

	@NonNull
	@Override
	public HighlightedText getTitle() {
		return new AllHighlightedText(getSearchResult().getPoiCategoryName());
	}

	/**
	 * This constructor is package-private rather than private, because the group subclass calls it
	 * through super(in).
	 */
	PoiCategoryResultItem(Parcel in) {
		super(in);
	}
}
