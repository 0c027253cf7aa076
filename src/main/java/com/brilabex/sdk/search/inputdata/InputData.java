/*
 * Immutable search input record pairing a title and subtitle with a position and an optional
 * Parcelable payload; subclasses such as HistoryInputData pass all four values through the
 * four-argument constructor and add their own fields.
 */
package com.brilabex.sdk.search.inputdata;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brilabex.sdk.position.GeoCoordinates;

/**
 * Generic input data entity.
 */
public class InputData {

    private final String mTitle;
    private final String mSubTitle;
    private final GeoCoordinates mPosition;
    /**
     * Null whenever the three-argument constructor was used, so callers must check before use.
     */
    @Nullable
    private final Parcelable mPayload;

    public InputData(String title, String subTitle, GeoCoordinates coordinate) {
        this(title, subTitle, coordinate, null);
    }

    public InputData(String title, String subTitle, GeoCoordinates coordinate, @Nullable Parcelable payload) {
        mTitle = title;
        mSubTitle = subTitle;
        mPosition = coordinate;
        mPayload = payload;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    public GeoCoordinates getPosition() {
        return mPosition;
    }

    @Nullable
    public Parcelable getPayload() {
        return mPayload;
    }
}
