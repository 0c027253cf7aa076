/*
 * Shows a map result with data type code 3 as a street entry. The title is the highlighted street
 * and the subtitle is the highlighted city, both taken from the result unchanged.
 */
package com.brilabex.navi.search.results.map;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.brilabex.sdk.search.HighlightedText;
import com.brilabex.sdk.search.MapSearchResult;

public class StreetResultItem extends MapSearchResultItem {

	/**
	 * Android requires this static CREATOR field to restore the item. It calls the private Parcel
	 * constructor.
	 */
	public static final Creator<StreetResultItem> CREATOR = new Creator<StreetResultItem>() {
		@Override
		public StreetResultItem createFromParcel(Parcel in) {
			return new StreetResultItem(in);
		}

		@Override
		public StreetResultItem[] newArray(int size) {
			return new StreetResultItem[size];
		}
	};

	public StreetResultItem(MapSearchResult searchResult) {
		super(searchResult);
	}

	@Override
	public int getType() {
		return 3;
	}

	@NonNull
	@Override
	public HighlightedText getTitle() {
		return getSearchResult().getStreet();
	}

	@NonNull
	@Override
	public HighlightedText getSubTitle() {
		return getSearchResult().getCity();
	}

	private StreetResultItem(Parcel in) {
		super(in);
	}
}
