package com.brilabex.sdk.map;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;

/**
 * Defines area on map {@link GeoCoordinates} with specific margins around.
 */

public final class MapRectangle extends BaseNativeParcelable {

    public final boolean isAbsolute;
    @NonNull
    public final GeoBoundingBox mBoundingBox;
    @NonNull
    public final RectF mMarginRect;

    /**
     * Creates new instance of MapRectangle with absolute margins.
     * @param boundingBox Bounding box to be centered in rectangle.
     * @param marginTop Top margin in pixels.
     * @param marginRight Right margin in pixels.
     * @param marginBottom Bottom margin in pixels.
     * @param marginLeft Left margin in pixels.
     */
    public MapRectangle(@NonNull GeoBoundingBox boundingBox, int marginTop,
                        int marginRight, int marginBottom, int marginLeft) {
        isAbsolute = true;
        mBoundingBox = boundingBox;
        // RectF is filled as left=top, top=right, right=bottom, bottom=left; native code and
        // isValid read these slots in that order.
        mMarginRect = new RectF(marginTop, marginRight, marginBottom, marginLeft);
    }

    /**
     * Creates new instance of MapRectangle with relative margins.
     * @param boundingBox Bounding box to be centered in rectangle.
     * @param marginTop Top margin in <0,1>.
     * @param marginRight Right margin in <0,1>.
     * @param marginBottom Bottom margin in <0,1>.
     * @param marginLeft Left margin in <0,1>.
     */
    public MapRectangle(@NonNull GeoBoundingBox boundingBox, @FloatRange(from=0.0, to=1.0) float marginTop,
                        @FloatRange(from=0.0, to=1.0) float marginRight, @FloatRange(from=0.0, to=1.0) float marginBottom,
                        @FloatRange(from=0.0, to=1.0) float marginLeft) {
        isAbsolute = false;
        mBoundingBox = boundingBox;
        mMarginRect = new RectF(marginTop, marginRight, marginBottom, marginLeft);
    }

    private MapRectangle(Parcel in) {
        // Reads must match writeToParcel order: flag as 1/0, bounding box, then margin rect.
        isAbsolute = in.readInt() == 1;
        mBoundingBox = in.readParcelable(GeoBoundingBox.class.getClassLoader());
        mMarginRect = in.readParcelable(RectF.class.getClassLoader());
    }

    public boolean isValid() {
        // Margins are only checked for being non-negative; the <0,1> range of relative margins is
        // not enforced. An all-zero margin is valid if the box is.
        return mBoundingBox.isValid() && mMarginRect.left >= 0 && mMarginRect.top >= 0 && mMarginRect.right >= 0 && mMarginRect.bottom >= 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isAbsolute ? 1 : 0);
        dest.writeParcelable(mBoundingBox, flags);
        dest.writeParcelable(mMarginRect, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses the absolute-margin constructor with invalid coordinates, so isValid depends on
     * GeoBoundingBox rejecting them.
     */
    public static final MapRectangle INVALID = new MapRectangle(new GeoBoundingBox(GeoCoordinates.Invalid, GeoCoordinates.Invalid),
            0, 0, 0, 0);

    public static final Parcelable.Creator<MapRectangle> CREATOR
            = new Parcelable.Creator<MapRectangle>() {
        @Override
        public MapRectangle createFromParcel(Parcel in) {
            return new MapRectangle(in);
        }

        @Override
        public MapRectangle[] newArray(int size) {
            return new MapRectangle[size];
        }
    };
}
