/*
 * Presents a map result with data type code 2 as a city entry. The title is the city and the
 * subtitle is the country, both returned with the SDK's highlighting intact.
 */
package com.brilabex.navi.search.results.map;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.brilabex.sdk.search.HighlightedText;
import com.brilabex.sdk.search.MapSearchResult;

public class CityResultItem extends MapSearchResultItem {

	/**
	 * Android requires this static CREATOR field to restore the item. It calls the private Parcel
	 * constructor.
	 */
	public static final Creator<CityResultItem> CREATOR = new Creator<CityResultItem>() {
		@Override
		public CityResultItem createFromParcel(Parcel in) {
			return new CityResultItem(in);
		}

		@Override
		public CityResultItem[] newArray(int size) {
			return new CityResultItem[size];
		}
	};

	public CityResultItem(MapSearchResult searchResult) {
		super(searchResult);
	}

	@Override
	public int getType() {
		return 2;
	}

	@NonNull
	@Override
	public HighlightedText getTitle() {
		// The highlighted text is returned as is, so the matched parts of the query stay marked.
		return getSearchResult().getCity();
	}

	@NonNull
	@Override
	public HighlightedText getSubTitle() {
		return getSearchResult().getCountry();
	}

	private CityResultItem(Parcel in) {
		super(in);
	}
}
