/*
 * Presents a map result with data type code 0 as a country entry. The title is the highlighted
 * country name. The subtitle is a fixed plain text that does not depend on the result.
 */
package com.brilabex.navi.search.results.map;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.brilabex.navi.search.NonHighlightedText;
import com.brilabex.sdk.search.HighlightedText;
import com.brilabex.sdk.search.MapSearchResult;

public class CountryResultItem extends MapSearchResultItem {

	/**
	 * Android requires this static CREATOR field to restore the item. It calls the private Parcel
	 * constructor.
	 */
	public static final Creator<CountryResultItem> CREATOR = new Creator<CountryResultItem>() {
		@Override
		public CountryResultItem createFromParcel(Parcel in) {
			return new CountryResultItem(in);
		}

		@Override
		public CountryResultItem[] newArray(int size) {
			return new CountryResultItem[size];
		}
	};

	public CountryResultItem(MapSearchResult searchResult) {
		super(searchResult);
	}

	@Override
	public int getType() {
		return 0;
	}

	@NonNull
	@Override
	public HighlightedText getTitle() {
		return getSearchResult().getCountry();
	}

	@NonNull
	@Override
	public HighlightedText getSubTitle() {
		// This constant is the same for every country and carries no highlighting.
		return new NonHighlightedText("Europe");

	}

	private CountryResultItem(Parcel in) {
		super(in);
	}
}
