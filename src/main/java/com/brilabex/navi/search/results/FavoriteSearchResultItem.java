/*
 * Search result item for a saved favorite, pairing a FavoriteSearchResult with the stored
 * Favorite. It always shows the favorite icon on the accent color. Title and subtitle come
 * straight from the search result. For parceling, the base state is written first and the favorite
 * is appended, and the private Parcel constructor restores them in that order.
 */
package com.brilabex.navi.search.results;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.brilabex.kit.search.R;
import com.brilabex.navi.managers.persistence.model.Favorite;
import com.brilabex.sdk.search.FavoriteSearchResult;
import com.brilabex.sdk.search.HighlightedText;

public class FavoriteSearchResultItem extends SearchResultItem<FavoriteSearchResult> {

    @NonNull
    private final Favorite favorite;

    /**
     * Package-private, so only code in this package builds one from a live result. CREATOR uses
     * the private Parcel constructor instead.
     */
    FavoriteSearchResultItem(FavoriteSearchResult searchResult, @NonNull Favorite favorite) {
        super(searchResult);
        this.favorite = favorite;
    }

    @DrawableRes
    @Override
    public int getIcon() {
        return R.drawable.ic_favorite;
    }

    @ColorRes
    @Override
    public int getIconBackgroundColor() {
        return R.color.colorAccent;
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
        // Writes the base state first, then the favorite, which is the order the Parcel
        // constructor reads them back.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(favorite, flags);
    }

    public static final Parcelable.Creator<FavoriteSearchResultItem> CREATOR = new Parcelable.Creator<FavoriteSearchResultItem>() {
        @Override
        public FavoriteSearchResultItem createFromParcel(Parcel source) {
            return new FavoriteSearchResultItem(source);
        }

        @Override
        public FavoriteSearchResultItem[] newArray(int size) {
            return new FavoriteSearchResultItem[size];
        }
    };

    private FavoriteSearchResultItem(Parcel in) {
        super(in);
        this.favorite = in.readParcelable(Favorite.class.getClassLoader());
    }
}
