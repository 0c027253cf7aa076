/*
 * Shows a map result with data type code 5 as a postal address entry. The title is the SDK's
 * highlighted postal address. The subtitle is built by the formatter from the city and street
 * only.
 */
package com.brilabex.navi.search.results.map;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.brilabex.navi.utils.AddressFormatUtils;
import com.brilabex.sdk.search.HighlightedText;
import com.brilabex.sdk.search.MapSearchResult;

public class PostalAddressResultItem extends MapSearchResultItem {

	/**
	 * Android requires this static CREATOR field to restore the item. It calls the private Parcel
	 * constructor.
	 */
	public static final Creator<PostalAddressResultItem> CREATOR = new Creator<PostalAddressResultItem>() {
		@Override
		public PostalAddressResultItem createFromParcel(Parcel in) {
			return new PostalAddressResultItem(in);
		}

		@Override
		public PostalAddressResultItem[] newArray(int size) {
			return new PostalAddressResultItem[size];
		}

	};

	public PostalAddressResultItem(MapSearchResult searchResult) {
		super(searchResult);
	}

	@Override
	public int getType() {
		return 5;
	}

	@NonNull
	@Override
	public HighlightedText getTitle() {
		return getSearchResult().getPostalAddress();
	}

	@NonNull
	@Override
	public HighlightedText getSubTitle() {
		// The postal code, house number and country code are passed as null, so only the city and
		// the street can reach the subtitle.
		return AddressFormatUtils.createStreetWithHouseNumberAndCity(getSearchResult().getCity(),
				null, getSearchResult().getStreet(), null, null);
	}

	private PostalAddressResultItem(Parcel in) {
		super(in);
	}
}
