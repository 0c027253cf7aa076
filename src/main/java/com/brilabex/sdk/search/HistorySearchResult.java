/*
 * A custom search result for history entries. On top of the base title, subtitle, position and
 * payload, it adds a POI category id and a timestamp that getTimestamp's own comment calls the
 * last visit. Parceling writes the base fields first, then the category as an int, then the
 * timestamp as a long. The private constructor reads them back in the same order, and getType
 * reports the code 2.
 */
package com.brilabex.sdk.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brilabex.sdk.places.PoiInfo;
import com.brilabex.sdk.position.GeoCoordinates;

@SuppressWarnings("unused")
public class HistorySearchResult extends CustomSearchResult {

    public static final Parcelable.Creator<HistorySearchResult> CREATOR = new Parcelable.Creator<HistorySearchResult>() {
        public HistorySearchResult createFromParcel(Parcel source) {
            return new HistorySearchResult(source);
        }

        public HistorySearchResult[] newArray(int size) {
            return new HistorySearchResult[size];
        }
    };
    /**
     * The annotation documents the expected values, but the constructor stores whatever int it is
     * given.
     */
    @PoiInfo.PoiCategory
    private final int mPoiCategory;
    private final long mTimestamp;

    protected HistorySearchResult(HighlightedText text,
                                  HighlightedText secondaryText,
                                  int poiCategoryId,
                                  GeoCoordinates position,
                                  long timestamp,
                                  @Nullable Parcelable payload) {
        super(text, secondaryText, position, payload);
        mPoiCategory = poiCategoryId;
        mTimestamp = timestamp;
    }

    /**
     * @see PoiInfo.PoiCategory
     */
    @PoiInfo.PoiCategory
    public int getCategoryId() {
        return mPoiCategory;
    }

    /**
     * Returns the timestamp of last visit
     *
     * @return timestamp
     */
    public long getTimestamp() {
        return mTimestamp;
    }

    @Override
    public String toString() {
        return "History result [" + getTitle().getText() + ", " + getSubTitle().getText() + ", " + getPosition() + ", " + mPoiCategory + ", " + mTimestamp + ", " + getPayload() + "]";
    }

    /**
     * Reads the base fields first, then the int category and the long timestamp, matching
     * writeToParcel step by step.
     */
    private HistorySearchResult(Parcel in) {
        super(in);
        mPoiCategory = in.readInt();
        mTimestamp = in.readLong();
    }

    /**
     * The base fields must be written first because the parcel constructor calls super before it
     * reads the category and the timestamp.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mPoiCategory);
        dest.writeLong(mTimestamp);
    }

    @Override
    public @ResultType
    int getType() {
        return 2;
    }
}
