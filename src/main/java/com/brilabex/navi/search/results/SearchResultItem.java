/*
 * Wraps an SDK search result as a display item that supplies an icon, an icon background color, a
 * title and a subtitle, and can be written to and restored from a Parcel. The static factory
 * chooses the concrete subclass from the result's type code and, for map results, from its data
 * type code. Subclasses read the wrapped result only through getSearchResult. The Parcel
 * constructor and writeToParcel must stay in step, since each handles exactly one parcelable
 * value.
 */
package com.brilabex.navi.search.results;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.managers.persistence.model.Contact;
import com.brilabex.navi.managers.persistence.model.Favorite;
import com.brilabex.navi.managers.persistence.model.Place;
import com.brilabex.navi.managers.persistence.model.Recent;
import com.brilabex.navi.search.results.map.AddressPointResultItem;
import com.brilabex.navi.search.results.map.CityResultItem;
import com.brilabex.navi.search.results.map.CountryResultItem;
import com.brilabex.navi.search.results.map.PoiCategoryGroupResultItem;
import com.brilabex.navi.search.results.map.PoiCategoryResultItem;
import com.brilabex.navi.search.results.map.PoiResultItem;
import com.brilabex.navi.search.results.map.PostalAddressResultItem;
import com.brilabex.navi.search.results.map.PostalResultItem;
import com.brilabex.navi.search.results.map.StreetResultItem;
import com.brilabex.sdk.search.ContactSearchResult;
import com.brilabex.sdk.search.CoordinateSearchResult;
import com.brilabex.sdk.search.CustomPoiSearchResult;
import com.brilabex.sdk.search.FavoriteSearchResult;
import com.brilabex.sdk.search.HighlightedText;
import com.brilabex.sdk.search.HistorySearchResult;
import com.brilabex.sdk.search.MapSearchResult;
import com.brilabex.sdk.search.SearchResult;

public abstract class SearchResultItem<T extends SearchResult> implements Parcelable {

	/**
	 * Set once by one of the two constructors and never reassigned, so the item always shows the
	 * result it was built with.
	 */
	@NonNull
	private final T searchResult;

	/**
	 * Returns null only when the top-level type code is not 0 to 5. For example, type 0 with data
	 * type 3 yields a StreetResultItem, and type 4 yields a CustomPoiSearchResultItem.
	 */
	@Nullable
	public static <T extends SearchResult> SearchResultItem<? extends SearchResult> getFromSearchResult(T searchResult) {
		switch (searchResult.getType()) {
			case 0:
				MapSearchResult mapSearchResult = (MapSearchResult) searchResult;
				switch (mapSearchResult.getDataType()) {
					case 0:
						return new CountryResultItem(mapSearchResult);
					case 1:
						return new PostalResultItem(mapSearchResult);
					case 2:
						return new CityResultItem(mapSearchResult);
					case 3:
						return new StreetResultItem(mapSearchResult);
					case 4:
						return new AddressPointResultItem(mapSearchResult);
					case 5:
						return new PostalAddressResultItem(mapSearchResult);
					case 6:
						return new PoiCategoryGroupResultItem(mapSearchResult);
					case 7:
						return new PoiCategoryResultItem(mapSearchResult);
					case 8:
						return new PoiResultItem(mapSearchResult);
					default:
						break;
				}
				// other data types fall through to the coordinates case
			case 1:
				return new CoordinateSearchResultItem((CoordinateSearchResult) searchResult);
			case 2:
				HistorySearchResult historySearchResult = (HistorySearchResult) searchResult;
				// A null payload stays null. A non-null payload is cast to Recent, so this branch
				// expects history results to carry Recent objects.
				Recent recentPayload = historySearchResult.getPayload() != null ? (Recent) historySearchResult.getPayload() : null;
				return new HistorySearchResultItem(historySearchResult, recentPayload);
			case 3:
				FavoriteSearchResult favoriteSearchResult = (FavoriteSearchResult) searchResult;
				// The same null-or-cast handling as the history branch, here expecting a Favorite
				// payload.
				Favorite favoritePayload = favoriteSearchResult.getPayload() != null ? (Favorite) favoriteSearchResult.getPayload() : null;
				return new FavoriteSearchResultItem(favoriteSearchResult, favoritePayload);
			case 4:
				CustomPoiSearchResult customPoiSearchResult = (CustomPoiSearchResult) searchResult;
				// The same null-or-cast handling, here expecting a Place payload.
				Place placePayload = customPoiSearchResult.getPayload() != null ? (Place) customPoiSearchResult.getPayload() : null;
				return new CustomPoiSearchResultItem(customPoiSearchResult, placePayload);
			case 5:
				ContactSearchResult contactSearchResult = (ContactSearchResult) searchResult;
				// The same null-or-cast handling, here expecting a Contact payload.
				Contact contactPayload = contactSearchResult.getPayload() != null ? (Contact) contactSearchResult.getPayload() : null;
				return new ContactSearchResultItem(contactSearchResult, contactPayload);
			default:
				return null;
		}
	}

	protected SearchResultItem(@NonNull T searchResult) {
		this.searchResult = searchResult;
	}

	@DrawableRes
	abstract public int getIcon();

	/**
	 * Zero is never a valid Android resource id, so by default the item has no subtitle icon;
	 * subclasses override this to show one.
	 */
	@DrawableRes
	public int getSubtitleIcon() {
		return 0;
	}

	@NonNull
	abstract public HighlightedText getTitle();

	@NonNull
	abstract public HighlightedText getSubTitle();

	@ColorRes
	abstract public int getIconBackgroundColor();

	/**
	 * Defaults to showing distance; subclasses return false for items where a distance makes no
	 * sense.
	 */
	public boolean showDistance() {
		return true;
	}

	@NonNull
	public T getSearchResult() {
		return searchResult;
	}

	/**
	 * Reads the single parcelable that writeToParcel wrote, using SearchResult's class loader, and
	 * casts it to T without a check. Subclasses that add their own fields must read them after
	 * super(in), in the order they write them.
	 */
	protected SearchResultItem(Parcel in) {
		//noinspection unchecked
		searchResult = in.readParcelable(SearchResult.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so the flags are zero.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(searchResult, flags);
	}
}
