/*
 * Represents a coordinate pair as a search result. The constructor turns latitude and longitude
 * into a MapSelection once, and every later answer is derived from that selection. The title is
 * the position formatted by ResourceManager, with the whole text colored. The detail holds only
 * the position and an empty PlaceInfo, and no tracking type is given.
 */
package com.brilabex.aura.search.fts.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.brilabex.aura.data.LongPosition;
import com.brilabex.aura.data.PlaceInfo;
import com.brilabex.aura.map.data.map_selection.MapSelection;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.search.fts.SearchDetail;

import cz.talriria.bor3.R;

public class CoordinatesResult extends SearchResult {

    private final MapSelection mSelection;
    private final String mAddress;
    private final String mDistanceString;

    public CoordinatesResult(int lat, int lng, String address, String distance) {
        // The values are passed as (lng, lat), the reverse of this constructor's parameter order;
        // getTitle later reads them back as X and Y.
        mSelection = MapSelection.createSelectionFromPosition(new LongPosition(lng, lat));
        mAddress = address;
        mDistanceString = distance;
    }

    @Override
    public CharSequence getTitle(int highlightColor) {
        SpannableString result = SpannableString.valueOf(ResourceManager.nativeFormatPosition(mSelection.getPosition().getX(), mSelection.getPosition().getY()));
        // The whole formatted text is colored rather than only matched ranges.
        // SPAN_INCLUSIVE_INCLUSIVE makes the span also cover text inserted at either end.
        result.setSpan(new ForegroundColorSpan(highlightColor), 0, result.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return result;
    }

    @Override
    public String getTrackingType() {
        // No tracking label exists for this kind of result, so null is returned.
        return null;
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_pin;
    }

    @Override
    public String getAddress() {
        return mAddress;
    }

    @Override
    public MapSelection getSelection() {
        return mSelection;
    }

    @Override
    public String getDistanceString() {
        return mDistanceString;
    }

    @Override
    public SearchDetail getDetail() {
        // A new detail is built on each call from the stored selection's position.
        return new SearchDetail(mSelection.getPosition(), null, PlaceInfo.EMPTY);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mSelection, flags);
        dest.writeString(this.mAddress);
        dest.writeString(this.mDistanceString);
    }

    private CoordinatesResult(Parcel in) {
        mSelection = in.readParcelable(MapSelection.class.getClassLoader());
        mAddress = in.readString();
        mDistanceString = in.readString();
    }

    public static final Parcelable.Creator<CoordinatesResult> CREATOR = new Parcelable.Creator<CoordinatesResult>() {
        public CoordinatesResult createFromParcel(Parcel source) {
            return new CoordinatesResult(source);
        }

        public CoordinatesResult[] newArray(int size) {
            return new CoordinatesResult[size];
        }
    };
}
