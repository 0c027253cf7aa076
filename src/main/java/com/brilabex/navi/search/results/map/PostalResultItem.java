/*
 * Shows a map result with data type code 1 as a postal code entry. The title combines the city and
 * the postal code through the address formatter, and the subtitle is the country.
 */
package com.brilabex.navi.search.results.map;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.brilabex.navi.utils.AddressFormatUtils;
import com.brilabex.sdk.search.HighlightedText;
import com.brilabex.sdk.search.MapSearchResult;

public class PostalResultItem extends MapSearchResultItem {

	/**
	 * Android requires this static CREATOR field to restore the item. It calls the private Parcel
	 * constructor.
	 */
	public static final Creator<PostalResultItem> CREATOR = new Creator<PostalResultItem>() {
		@Override
		public PostalResultItem createFromParcel(Parcel in) {
			return new PostalResultItem(in);
		}

		@Override
		public PostalResultItem[] newArray(int size) {
			return new PostalResultItem[size];
		}
	};

	public PostalResultItem(MapSearchResult searchResult) {
		super(searchResult);
	}

	@Override
	public int getType() {
		return 1;
	}

	@NonNull
	@Override
	public HighlightedText getTitle() {
		// The street, house number and country code are null, so the title is built only from the
		// city and the postal code.
		return AddressFormatUtils.createStreetWithHouseNumberAndCity(getSearchResult().getCity(),
				getSearchResult().getPostal(), null, null, null);
	}

	@NonNull
	@Override
	public HighlightedText getSubTitle() {
		return getSearchResult().getCountry();
	}

	private PostalResultItem(Parcel in) {
		super(in);
	}
}
