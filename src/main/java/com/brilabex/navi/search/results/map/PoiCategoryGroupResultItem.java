/*
 * Shows a map result with data type code 6 as a POI category group. It reuses
 * PoiCategoryResultItem, inheriting its icon color, which is keyed by the group id. It replaces
 * the icon with one chosen by the group id and the title with the group name. The subtitle stays
 * the address-based one from MapSearchResultItem.
 */
package com.brilabex.navi.search.results.map;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.brilabex.navi.search.AllHighlightedText;
import com.brilabex.navi.utils.PoiGroupUtilsKt;
import com.brilabex.sdk.search.HighlightedText;
import com.brilabex.sdk.search.MapSearchResult;

public class PoiCategoryGroupResultItem extends PoiCategoryResultItem {

	/**
	 * Android requires this static CREATOR field to restore the item. It calls the private Parcel
	 * constructor, which delegates to the package-private parent constructor.
	 */
	public static final Creator<PoiCategoryGroupResultItem> CREATOR = new Creator<PoiCategoryGroupResultItem>() {
		@Override
		public PoiCategoryGroupResultItem createFromParcel(Parcel in) {
			return new PoiCategoryGroupResultItem(in);
		}

		@Override
		public PoiCategoryGroupResultItem[] newArray(int size) {
			return new PoiCategoryGroupResultItem[size];
		}
	};

	public PoiCategoryGroupResultItem(MapSearchResult searchResult) {
		super(searchResult);
	}

	@Override
	public int getType() {
		return 6;
	}

	@Override
	public int getIcon() {
		// The group id chooses the icon here, where the parent class uses the category id.
		return PoiGroupUtilsKt.toGroupIconDrawableRes(getSearchResult().getPoiGroupId());
	}

	@NonNull
	@Override
	public HighlightedText getTitle() {
		// The whole group name is wrapped in AllHighlightedText, so no highlighting from the SDK
		// is used.
		return new AllHighlightedText(getSearchResult().getPoiCategoryGroupName());
	}

	private PoiCategoryGroupResultItem(Parcel in) {
		super(in);
	}
}
