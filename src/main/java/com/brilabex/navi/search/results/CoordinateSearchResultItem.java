/*
 * Search result item for a coordinate match, shown with the general place icon on the body text
 * color. Its title is the result's title passed into a NonHighlightedText. It adds no fields, so
 * parceling relies entirely on SearchResultItem.
 */
package com.brilabex.navi.search.results;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.brilabex.kit.search.R;
import com.brilabex.navi.search.NonHighlightedText;
import com.brilabex.sdk.search.CoordinateSearchResult;
import com.brilabex.sdk.search.HighlightedText;

public class CoordinateSearchResultItem extends SearchResultItem<CoordinateSearchResult> {

    public CoordinateSearchResultItem(CoordinateSearchResult searchResult) {
        super(searchResult);
    }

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

    @NonNull
    @Override
    public HighlightedText getTitle() {
        return new NonHighlightedText(getSearchResult().getTitle());
    }

    @NonNull
    @Override
    public HighlightedText getSubTitle() {
        // Built with no argument rather than from the search result's subtitle.
        return new NonHighlightedText();
    }

    public static final Parcelable.Creator<CoordinateSearchResultItem> CREATOR = new Parcelable.Creator<CoordinateSearchResultItem>() {
        @Override
        public CoordinateSearchResultItem createFromParcel(Parcel source) {
            return new CoordinateSearchResultItem(source);
        }

        @Override
        public CoordinateSearchResultItem[] newArray(int size) {
            return new CoordinateSearchResultItem[size];
        }
    };

    /**
     * Only the base state is read back. That matches writeToParcel, which this class does not
     * override.
     */
    private CoordinateSearchResultItem(Parcel in) {
        super(in);
    }
}
