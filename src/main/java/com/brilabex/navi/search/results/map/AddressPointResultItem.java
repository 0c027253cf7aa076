/*
 * Turns a map result for a house-numbered address into a list item with data type code 4. The
 * street field decides the layout. With a street, the title is built from the street and house
 * number and the subtitle is the city. Without a street, the city goes into the title and the
 * subtitle falls back to the country.
 */
package com.brilabex.navi.search.results.map;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.brilabex.navi.utils.AddressFormatUtils;
import com.brilabex.navi.utils.TextUtils;
import com.brilabex.sdk.search.HighlightedText;
import com.brilabex.sdk.search.MapSearchResult;

public class AddressPointResultItem extends MapSearchResultItem {

	/**
	 * Android's Parcelable lookup finds this public static CREATOR field and rebuilds the item
	 * through the private Parcel constructor.
	 */
	public static final Creator<AddressPointResultItem> CREATOR = new Creator<AddressPointResultItem>() {
		@Override
		public AddressPointResultItem createFromParcel(Parcel in) {
			return new AddressPointResultItem(in);
		}

		@Override
		public AddressPointResultItem[] newArray(int size) {
			return new AddressPointResultItem[size];
		}
	};

	public AddressPointResultItem(MapSearchResult searchResult) {
		super(searchResult);
	}

	@Override
	public int getType() {
		return 4;
	}

	@NonNull
	@Override
	public HighlightedText getTitle() {
		// The city is given to the formatter only when the street is empty. getSubTitle shows the
		// city only when the street is present, so the city never appears in both lines.
		return AddressFormatUtils.createStreetWithHouseNumberAndCity(TextUtils.isEmpty(getSearchResult().getStreet()) ? getSearchResult().getCity() : null,
				null, getSearchResult().getStreet(), getSearchResult().getAddressPoint(), getSearchResult().getId().getIso());
	}

	@NonNull
	@Override
	public HighlightedText getSubTitle() {
		return TextUtils.isEmpty(getSearchResult().getStreet())
				? getSearchResult().getCountry() : getSearchResult().getCity();
	}

	private AddressPointResultItem(Parcel in) {
		super(in);
	}
}
