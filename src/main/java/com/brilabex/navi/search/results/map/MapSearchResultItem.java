/*
 * Base class for all items built from map search results. It fixes the generic type to
 * MapSearchResult and supplies a default icon, icon color and subtitle that subclasses may
 * override. Its constructors are package-private, so only classes in this package can extend it.
 */
package com.brilabex.navi.search.results.map;

import android.os.Parcel;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.brilabex.kit.search.R;
import com.brilabex.navi.search.NonHighlightedText;
import com.brilabex.navi.search.results.SearchResultItem;
import com.brilabex.navi.utils.AddressFormatUtils;
import com.brilabex.sdk.search.HighlightedText;
import com.brilabex.sdk.search.MapSearchResult;

public abstract class MapSearchResultItem extends SearchResultItem<MapSearchResult> {
	MapSearchResultItem(MapSearchResult searchResult) {
		super(searchResult);
	}

	/**
	 * The value must match the data type code on which the factory in SearchResultItem dispatches
	 * to this subclass.
	 */
	@MapSearchResult.DataType
	public abstract int getType();

	@DrawableRes
	@Override
	public int getIcon() {
		return R.drawable.ic_category_place_general;
	}

	@ColorRes
	@Override
	public int getIconBackgroundColor() {
		return R.color.textBody;
	}

	/**
	 * The highlight markup is dropped with getText. The city, street, house number and country ISO
	 * code are formatted into one string, and that string is wrapped as text with no highlighting.
	 */
	@NonNull
	@Override
	public HighlightedText getSubTitle() {
		MapSearchResult mapSearchResult = getSearchResult();

		String addressSubString = AddressFormatUtils.createStreetWithHouseNumberAndCity(
				mapSearchResult.getCity().getText(),
				mapSearchResult.getStreet().getText(),
				mapSearchResult.getAddressPoint().getText(),
				mapSearchResult.getId().getIso());

		return new NonHighlightedText(addressSubString);
	}

	MapSearchResultItem(Parcel in) {
		super(in);
	}
}
