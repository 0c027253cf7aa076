/*
 * A custom search result for custom points of interest. It keeps text and secondary text as title
 * and subtitle, plus an optional position and Parcelable payload. CustomSearchResult stores and
 * parcels all of these. This class supplies a CREATOR, a text form and the type code 4.
 */
package com.brilabex.sdk.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brilabex.sdk.position.GeoCoordinates;

@SuppressWarnings("unused")
public class CustomPoiSearchResult extends CustomSearchResult {

    public static final Parcelable.Creator<CustomPoiSearchResult> CREATOR = new Parcelable.Creator<CustomPoiSearchResult>() {
        public CustomPoiSearchResult createFromParcel(Parcel source) {
            return new CustomPoiSearchResult(source);
        }

        public CustomPoiSearchResult[] newArray(int size) {
            return new CustomPoiSearchResult[size];
        }
    };

    protected CustomPoiSearchResult(HighlightedText text,
                                    HighlightedText secondaryText,
                                    GeoCoordinates position,
                                    @Nullable Parcelable payload) {
        super(text, secondaryText, position, payload);
    }

    @Override
    public String toString() {
        return "Custom poi result [" + getTitle().getText() + ", " + getSubTitle().getText() + ", " + getPosition() + ", " + ", " + getPayload() + "]";
    }

    /**
     * Used by CREATOR. Reading is left to the base because this class adds no fields.
     */
    private CustomPoiSearchResult(Parcel in) {
        super(in);
    }

    @Override
    public @ResultType
    int getType() {
        return 4;
    }
}
