package com.brilabex.sdk.search;

import android.os.Parcel;

import androidx.annotation.CallSuper;
import androidx.annotation.IntDef;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Base class for the result types. The ResultType value from getType tells which concrete subclass
 * a caller holds.
 */
public abstract class SearchResult extends BaseNativeParcelable {
    /**
     * Retrieve search result type.
     *
     * @return search result type from {@linkplain ResultType}.
     */
    @ResultType
    public abstract int getType();

    /**
     * Calculate distance to this SearchResult from specified #GeoCoordinates.
     * Depending on search result availability it is calculated either using geolocation or exact map position.
     *
     * @param startPoint extracted {@linkplain GeoCoordinates startPoint}
     * @return distance from the start point
     */
    public abstract double distanceFrom(GeoCoordinates startPoint);

    protected SearchResult() {
    }

    /**
     * Reads nothing from the parcel, matching writeToParcel, which writes nothing, so subclasses
     * own all fields and must keep read and write order in step.
     */
    protected SearchResult(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Subclasses must call super to keep the parcel layout consistent.
     */
    @CallSuper
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Values are stored as plain ints. Renumbering any of them changes the meaning of values
     * exchanged with native code and stored in parcels.
     */
    @IntDef({ResultType.Map, ResultType.Coordinate, ResultType.History, ResultType.Favorite, ResultType.CustomPoi, ResultType.Contact})
    @Retention(RetentionPolicy.CLASS)
    public @interface ResultType {
        int Map = 0;
        int Coordinate = 1;
        int History = 2;
        int Favorite = 3;
        int CustomPoi = 4;
        int Contact = 5;
    }

    /**
     * State 0 is Success; all other values are failure or cancel states passed to both result and
     * detail callbacks.
     */
    @IntDef({ResultState.Success, ResultState.Error, ResultState.NotAvailable, ResultState.Cancelled, ResultState.WrongResponse, ResultState.Timeout})
    @Retention(RetentionPolicy.CLASS)
    public @interface ResultState {
        int Success = 0;
        int Error = 1;
        int NotAvailable = 2;
        int Cancelled = 3;
        int WrongResponse = 4;
        int Timeout = 5;
    }
}
