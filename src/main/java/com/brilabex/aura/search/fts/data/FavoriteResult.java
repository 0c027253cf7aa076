/*
 * Extends a memo result with a distance text and an optional itinerary. Whether the itinerary is
 * present decides between route and point behavior for the address and the icon. The parcel form
 * appends distance, then itinerary, after everything the parent writes, and the Parcel constructor
 * reads them in that same order after super(in).
 */
package com.brilabex.aura.search.fts.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cz.talriria.bor3.R;

/**
 * Subtype of memo which are also used as favorites.
 * These favorites can be either simple points or routes (when an itinerary is present).
 */
public class FavoriteResult extends MemoResult {

    private final String mItinerary;
    private final String mDistanceString;

    public FavoriteResult(long id, HighlightedText category, String address, long name, int catId, int guid, int version, String itinerary, String distanceString) {
        // Arguments go to the parent in its own order, which differs from this constructor's: name
        // comes first and id fourth.
        super(name, category, address, id, catId, guid, version);
        mItinerary = itinerary;
        mDistanceString = distanceString;
    }

    public boolean isRoute() {
        return !TextUtils.isEmpty(mItinerary);
    }

    public String getItinerary() {
        return mItinerary;
    }

    @Override
    public String getAddress() {
        // A route uses the parent's stored address field only when it is non-empty. In every other
        // case the parent's getAddress decides.
        if (isRoute() && !TextUtils.isEmpty(mAddress)) {
            return mAddress;
        } else {
            return super.getAddress();
        }
    }

    @Override
    public int getSelType() {
        return 9;
    }

    @Override
    public int getIcon() {
        return isRoute() ? R.drawable.ic_route : R.drawable.ic_favorite;
    }

    @Override
    public String getDistanceString() {
        return mDistanceString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data must be written first, because the Parcel constructor calls super(in) before
        // it reads the two extra strings.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mDistanceString);
        dest.writeString(this.mItinerary);
    }

    protected FavoriteResult(Parcel in) {
        super(in);
        this.mDistanceString = in.readString();
        this.mItinerary = in.readString();
    }

    public static final Parcelable.Creator<FavoriteResult> CREATOR = new Parcelable.Creator<FavoriteResult>() {
        @Override
        public FavoriteResult createFromParcel(Parcel source) {
            return new FavoriteResult(source);
        }

        @Override
        public FavoriteResult[] newArray(int size) {
            return new FavoriteResult[size];
        }
    };
}
