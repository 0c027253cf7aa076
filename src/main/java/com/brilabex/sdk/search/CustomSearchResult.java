package com.brilabex.sdk.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.brilabex.sdk.position.GeoCoordinates;

/**
 * Class represents search result for specific search result type.
 * Any instances of this class isn't meant to work in SDK engine.
 */
public abstract class CustomSearchResult extends SearchResult {
    /**
     * Parcel layout after the base data: title, subtitle, position, payload. Subclass fields
     * follow.
     */
    private final HighlightedText mTitle;
    private final HighlightedText mSubTitle;
    private final GeoCoordinates mPosition;
    @Nullable
    private final Parcelable mPayload;

    /**
     * Creates new instance of custom search result object with specific type,
     * which doesn't work in SDK search engine (like UI objects belonging to search result).
     *
     * @param title   main title
     * @param secondaryTitle secondary title
     * @param position position - can be null
     * @param payload optional Parcelable object to be attached to custom result. Can be null.
     */
    CustomSearchResult(HighlightedText title,
                       HighlightedText secondaryTitle,
                       GeoCoordinates position,
                       @Nullable Parcelable payload) {
        mTitle = title;
        mSubTitle = secondaryTitle;
        mPosition = position;
        mPayload = payload;
    }

    /**
     * Display text as result title.
     *
     * @return HighlightedText object with formatted text
     */
    public HighlightedText getTitle() {
        return mTitle;
    }

    /**
     * @return HighlightedText with sub title
     */
    public HighlightedText getSubTitle() {
        return mSubTitle;
    }

    /**
     * Search result position.
     *
     * @return GeoCoordinates or null in case result can has no position
     */
    @Nullable
    public GeoCoordinates getPosition() {
        return mPosition;
    }

    /**
     * Returns payload associated with this search result.
     *
     * @return payload or null
     */
    @Nullable
    public Object getPayload() {
        return mPayload;
    }

    /**
     * Returns the distance of this search result in meters
     * from the given coordinates.
     *
     * @param coordinates reference point to compute the distance
     * @return distance from the reference point in meters
     */
    public double distanceFrom(GeoCoordinates coordinates) {
        // Throws NullPointerException when the result has no position.
        return mPosition.distanceTo(coordinates);
    }

    CustomSearchResult(Parcel in) {
        super(in);
        mTitle = in.readParcelable(HighlightedText.class.getClassLoader());
        mSubTitle = in.readParcelable(HighlightedText.class.getClassLoader());
        mPosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
        // The payload is read with this subclass's class loader, so the payload class must be
        // reachable from it.
        mPayload = in.readParcelable(getClass().getClassLoader());
    }

    /**
     * Subclasses must call this first and append their own fields afterwards so the read order
     * matches.
     */
    @Override
    public @CallSuper
    void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(mTitle, flags);
        dest.writeParcelable(mSubTitle, flags);
        dest.writeParcelable(mPosition, flags);
        // writeParcelable accepts null, so a missing payload or position is read back as null.
        dest.writeParcelable(mPayload, flags);
    }
}
