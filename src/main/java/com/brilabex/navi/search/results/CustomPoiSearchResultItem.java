/*
 * Search result item for a saved place, pairing a CustomPoiSearchResult with its stored Place. The
 * place's type picks both the icon and its background, while the title and subtitle pass through
 * from the search result unchanged. Parceling writes the base state and then the place, and the
 * Parcel constructor reads them in that order.
 */
package com.brilabex.navi.search.results;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.brilabex.kit.search.R;
import com.brilabex.navi.managers.persistence.model.Place;
import com.brilabex.sdk.search.CustomPoiSearchResult;
import com.brilabex.sdk.search.HighlightedText;

public class CustomPoiSearchResultItem extends SearchResultItem<CustomPoiSearchResult> {

    @NonNull
    private final Place place;

    public CustomPoiSearchResultItem(CustomPoiSearchResult searchResult, @NonNull Place place) {
        super(searchResult);
        this.place = place;
    }

    // place type 0 is home, 1 is work
    @DrawableRes
    @Override
    public int getIcon() {
        // Any type other than 0 or 1, for example 2, falls through to the general place icon.
        if (this.place.getType() == 0) {
            return R.drawable.ic_home;
        } else if (this.place.getType() == 1) {
            return R.drawable.ic_work;
        } else {
            return R.drawable.ic_category_place_general;
        }
    }

    @ColorRes
    @Override
    public int getIconBackgroundColor() {
        // Follows the icon choice: types 0 and 1 get the accent color and every other type gets
        // the body text color. For example, type 1 gives ic_work on colorAccent.
        if (this.place.getType() == 0 || this.place.getType() == 1) {
            return R.color.colorAccent;
        } else {
            return R.color.textBody;
        }
    }

    @NonNull
    @Override
    public HighlightedText getTitle() {
        return getSearchResult().getTitle();
    }

    @NonNull
    @Override
    public HighlightedText getSubTitle() {
        return getSearchResult().getSubTitle();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.place, flags);
    }

    public static final Parcelable.Creator<CustomPoiSearchResultItem> CREATOR = new Parcelable.Creator<CustomPoiSearchResultItem>() {
        @Override
        public CustomPoiSearchResultItem createFromParcel(Parcel source) {
            return new CustomPoiSearchResultItem(source);
        }

        @Override
        public CustomPoiSearchResultItem[] newArray(int size) {
            return new CustomPoiSearchResultItem[size];
        }
    };

    /**
     * Reads the base state first, matching writeToParcel, and then the place with Place's class
     * loader.
     */
    private CustomPoiSearchResultItem(Parcel in) {
        super(in);
        this.place = in.readParcelable(Place.class.getClassLoader());
    }
}
