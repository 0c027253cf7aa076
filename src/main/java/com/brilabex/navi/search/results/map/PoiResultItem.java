package com.brilabex.navi.search.results.map;

import android.os.Parcel;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.brilabex.navi.search.NonHighlightedText;
import com.brilabex.navi.utils.AddressFormatUtils;
import com.brilabex.navi.utils.PoiGroupUtilsKt;
import com.brilabex.sdk.search.HighlightedText;
import com.brilabex.sdk.search.MapSearchResult;

/**
 * Shows a map result with data type code 8 as a single POI. The icon is chosen by the POI's
 * category id and its background color by the group id. The title is the POI name with the SDK's
 * highlighting. The subtitle is a plain address line built from the city, street, house number and
 * country ISO code.
 */
public class PoiResultItem extends MapSearchResultItem {

	/**
	 * Android requires this static CREATOR field to restore the item. It calls the private Parcel
	 * constructor.
	 */
	public static final Creator<PoiResultItem> CREATOR = new Creator<PoiResultItem>() {
		@Override
		public PoiResultItem createFromParcel(Parcel in) {
			return new PoiResultItem(in);
		}

		@Override
		public PoiResultItem[] newArray(int size) {
			return new PoiResultItem[size];
		}
	};

	public PoiResultItem(MapSearchResult searchResult) {
		super(searchResult);
	}

	@Override
	public int getType() {
		return 8;
	}

	@Override
	public int getIcon() {
		// The icon comes from the category, not the group, so POIs in one group can show different
		// icons on a shared color.
		return PoiGroupUtilsKt.toCategoryIconDrawableRes(getSearchResult().getPoiCategoryId());
	}

	@ColorRes
	@Override
	public int getIconBackgroundColor() {
		return PoiGroupUtilsKt.toColorRes(getSearchResult().getPoiGroupId());
	}

	@NonNull
	@Override
	public HighlightedText getTitle() {
		return getSearchResult().getPoiName();
	}

	@NonNull
	@Override
	public HighlightedText getSubTitle() {
		// getText removes the highlighting from each part before formatting. The result is wrapped
		// in NonHighlightedText, so the address line never shows query matches.
		String addressSubString = AddressFormatUtils.createStreetWithHouseNumberAndCity(
				getSearchResult().getCity().getText(),
				getSearchResult().getStreet().getText(),
				getSearchResult().getAddressPoint().getText(),
				getSearchResult().getId().getIso());

		return new NonHighlightedText(addressSubString);
	}

	private PoiResultItem(Parcel in) {
		super(in);
	}
}
