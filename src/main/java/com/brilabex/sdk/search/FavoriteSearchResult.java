/*
 * A custom search result for favorites. It keeps text and secondary text as title and subtitle,
 * plus an optional position and Parcelable payload. CustomSearchResult stores and parcels all of
 * these. This class supplies a CREATOR, a text form and the type code 3.
 */
package com.brilabex.sdk.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brilabex.sdk.position.GeoCoordinates;

@SuppressWarnings("unused")
public class FavoriteSearchResult extends CustomSearchResult {

    public static final Parcelable.Creator<FavoriteSearchResult> CREATOR = new Parcelable.Creator<FavoriteSearchResult>() {
        public FavoriteSearchResult createFromParcel(Parcel source) {
            return new FavoriteSearchResult(source);
        }

        public FavoriteSearchResult[] newArray(int size) {
            return new FavoriteSearchResult[size];
        }
    };

    protected FavoriteSearchResult(HighlightedText text,
                                   HighlightedText secondaryText,
                                   GeoCoordinates position,
                                   @Nullable Parcelable payload) {
        super(text, secondaryText, position, payload);
    }

    @Override
    public String toString() {
        return "Favorite result [" + getTitle().getText() + ", " + getSubTitle().getText() + ", " + getPosition() + ", " + getPayload() + "]";
    }

    /**
     * Used by CREATOR. The base constructor reads every field because this class declares none of
     * its own.
     */
    private FavoriteSearchResult(Parcel in) {
        super(in);
    }

    @Override
    public @ResultType
    int getType() {
        return 3;
    }
}
