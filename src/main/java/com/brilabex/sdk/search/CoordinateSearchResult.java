/*
 * A search result that pairs a plain title string with a position and can be written to and
 * rebuilt from an Android Parcel. The parcel constructor reads in the same order writeToParcel
 * writes: superclass state first, then the title, then the position. getType reports the fixed
 * code 1 for this kind.
 */
package com.brilabex.sdk.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilabex.sdk.position.GeoCoordinates;

public class CoordinateSearchResult extends SearchResult {
    /**
     * Required by the Parcelable contract; Android uses it to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<CoordinateSearchResult> CREATOR = new Parcelable.Creator<CoordinateSearchResult>() {
        public CoordinateSearchResult createFromParcel(Parcel source) {
            return new CoordinateSearchResult(source);
        }

        public CoordinateSearchResult[] newArray(int size) {
            return new CoordinateSearchResult[size];
        }
    };
    private final String mTitle;
    private final GeoCoordinates mPosition;

    protected CoordinateSearchResult(String title, GeoCoordinates position) {
        mTitle = title;
        mPosition = position;
    }

    public String getTitle() {
        return mTitle;
    }

    public GeoCoordinates getPosition() {
        return mPosition;
    }

    /**
     * Returns the distance of this search result in meters
     * from the given coordinate.
     *
     * @param coordinates reference point to compute the distance
     * @return distance from the reference point in meters
     */
    public double distanceFrom(GeoCoordinates coordinates) {
        // Delegates to the stored position, so it needs a result created with a non-null position.
        return mPosition.distanceTo(coordinates);
    }

    @Override
    public String toString() {
        return "Coordinate result [" + getTitle() + ", " + getPosition() + "]";
    }

    /**
     * Must mirror writeToParcel exactly. Reordering either side, or adding a field to only one of
     * them, would shift every value read after it.
     */
    private CoordinateSearchResult(Parcel in) {
        super(in);
        mTitle = in.readString();
        mPosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mTitle);
        dest.writeParcelable(mPosition, flags);
    }

    @Override
    public @ResultType
    int getType() {
        return 1;
    }
}
