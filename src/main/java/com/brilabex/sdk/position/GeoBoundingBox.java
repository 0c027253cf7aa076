/*
 * Holds a latitude/longitude box as two immutable corner points and grows it to cover further
 * points or boxes, including boxes that cross the 180° meridian. Longitude spans are measured
 * eastward with latitudeDistance, and getWidth, getCenterLongitude and both union methods build on
 * it. A box whose left longitude exceeds its right one is therefore read as wrapping across the
 * meridian. Each union assigns new corner objects instead of changing the old ones.
 */
package com.brilabex.sdk.position;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.brilabex.sdk.BaseNativeParcelable;

/**
 * Represents bounding box of two points located on TopLeft and BottomRight position.
 */
public class GeoBoundingBox extends BaseNativeParcelable {

    @NonNull
    private GeoCoordinates mTopLeft;
    @NonNull
    private GeoCoordinates mBottomRight;

    /**
     * Creates a box from the top-left and bottom-right latitudes and longitudes.
     */
    private GeoBoundingBox(double top, double left, double bottom, double right) {
        this(new GeoCoordinates(top, left), new GeoCoordinates(bottom, right));
    }

    public GeoBoundingBox(@NonNull GeoCoordinates topLeft, @NonNull GeoCoordinates bottomRight) {
        mTopLeft = topLeft;
        mBottomRight = bottomRight;
    }

    /**
     * Shares the other box's corner objects. This is harmless because GeoCoordinates is immutable
     * and union assigns new corners, so growing either box leaves the other unchanged.
     */
    public GeoBoundingBox(@NonNull GeoBoundingBox other) {
        mTopLeft = other.mTopLeft;
        mBottomRight = other.mBottomRight;
    }

    public GeoCoordinates getTopLeft() {
        return mTopLeft;
    }

    public GeoCoordinates getBottomRight() {
        return mBottomRight;
    }

    private double getTop() {
        return mTopLeft.getLatitude();
    }

    private double getLeft() {
        return mTopLeft.getLongitude();
    }

    private double getRight() {
        return mBottomRight.getLongitude();
    }

    private double getBottom() {
        return mBottomRight.getLatitude();
    }

    @VisibleForTesting
    public double getWidth() {
        // Eastward span from the left edge to the right edge. For left 170 and right -170 it gives
        // -340 + 360 = 20 degrees.
        return latitudeDistance(mTopLeft.getLongitude(), mBottomRight.getLongitude());
    }

    /**
     * Longitudes are not compared, since a left edge east of the right edge is a legal box
     * crossing the 180° meridian.
     */
    public boolean isValid() {
        return mTopLeft.isValid() && mBottomRight.isValid() &&
                mTopLeft.getLatitude() >= mBottomRight.getLatitude();
    }

    /**
     * Extends box to include given GeoCoordinates.
     * GeoBoundingBox has to be valid and GeoCoordinates has to be valid.
     * Keeps the original GeoBoundingBox longitude if not possible to extend.
     */
    public void union(@NonNull GeoCoordinates coordinates) {
        if (!isValid() || !coordinates.isValid()) {
            throw new IllegalArgumentException("Trying to union invalid GeoBoundingBox or GeoCoordinates");
        }

        double latitudeTop = Math.max(mTopLeft.getLatitude(), coordinates.getLatitude());
        double latitudeBottom = Math.min(mBottomRight.getLatitude(), coordinates.getLatitude());
        double longitudeLeft = mTopLeft.getLongitude();
        double longitudeRight = mBottomRight.getLongitude();

        // dLeftRight is how far east the point must travel to reach the left edge, and dRightLeft
        // is how far east the right edge must travel to reach the point. The smaller one picks the
        // side to grow.
        double dLeftRight = latitudeDistance(coordinates.getLongitude(), longitudeLeft);
        double dRightLeft = latitudeDistance(longitudeRight, coordinates.getLongitude());

        if (dLeftRight < dRightLeft) {
            // Extending over left. Checking if possible.
            if (dLeftRight < (dRightLeft + getWidth()) % 360) {
                longitudeLeft = coordinates.getLongitude();
            }
        } else {
            // Extending over right. Checking if possible.
            if (dRightLeft < (dLeftRight + getWidth()) % 360) {
                longitudeRight = coordinates.getLongitude();
            }
        }

        mTopLeft = new GeoCoordinates(latitudeTop, longitudeLeft);
        mBottomRight = new GeoCoordinates(latitudeBottom, longitudeRight);
    }

    /**
     * Extends box to include given GeoBoundingBox.
     * Both have to be valid to allow union.
     */
    public void union(@NonNull GeoBoundingBox other) {
        if (!isValid() || !other.isValid()) {
            throw new IllegalArgumentException("Trying to union invalid GeoBoundingBox");
        }

        double latitudeTop = Math.max(mTopLeft.getLatitude(), other.mTopLeft.getLatitude());
        double latitudeBottom = Math.min(mBottomRight.getLatitude(), other.mBottomRight.getLatitude());
        double longitudeLeft = mTopLeft.getLongitude();
        double longitudeRight = mBottomRight.getLongitude();
        double otherLeft = other.mTopLeft.getLongitude();
        double otherRight = other.mBottomRight.getLongitude();
        double center = getCenterLongitude();
        double otherCenter = other.getCenterLongitude();

        // An eastward center-to-center gap under 180 is handled as the other box lying east of
        // this one, and the else branch handles it as lying west. In each case an edge is taken
        // from the other box only if it reaches farther from the relevant center. For this box
        // 0..10 (center 5) and other 20..30 (center 25) the gap is 20. The left test 5 > 25 fails,
        // so left stays 0. The right test 25 > 5 holds, so right becomes 30.
        if (latitudeDistance(center, otherCenter) < 180f) {
            if (latitudeDistance(otherLeft, otherCenter) > latitudeDistance(longitudeLeft, otherCenter)) {
                longitudeLeft = otherLeft;
            }
            if (latitudeDistance(center, otherRight) > latitudeDistance(center, longitudeRight)) {
                longitudeRight = otherRight;
            }
        } else {
            if (latitudeDistance(otherLeft, center) > latitudeDistance(longitudeLeft, center)) {
                longitudeLeft = otherLeft;
            }

            if (latitudeDistance(otherCenter, otherRight) > latitudeDistance(otherCenter, longitudeRight)) {
                longitudeRight = otherRight;
            }
        }

        mTopLeft = new GeoCoordinates(latitudeTop, longitudeLeft);
        mBottomRight = new GeoCoordinates(latitudeBottom, longitudeRight);
    }

    private double getCenterLongitude() {
        // When the left edge is east of the right one the box wraps, so the plain average points
        // to the opposite side and is shifted by 180. For example, left 170 and right -170 average
        // to 0 and become 180.
        double center = (mTopLeft.getLongitude() + mBottomRight.getLongitude()) / 2.0;
        if (mTopLeft.getLongitude() > mBottomRight.getLongitude()) {
            center += 180;
            if (center > 180) {
                center -= 360;
            }
        }

        return center;
    }

    @Override
    public String toString() {
        return "GeoBoundingBox [" + getLeft() + ", " + getTop() + ", " + getRight() +
                ", " + getBottom() + "]";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GeoBoundingBox)) return false;

        GeoBoundingBox that = (GeoBoundingBox) o;

        return mTopLeft.equals(that.mTopLeft) && mBottomRight.equals(that.mBottomRight);

    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + mTopLeft.hashCode();
        result = 31 * result + mBottomRight.hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GeoBoundingBox> CREATOR = new Parcelable.Creator<GeoBoundingBox>() {
        @Override
        public GeoBoundingBox createFromParcel(Parcel in) {
            return new GeoBoundingBox(in);
        }

        @Override
        public GeoBoundingBox[] newArray(int size) {
            return new GeoBoundingBox[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the corners back in this same order, top-left first.
        dest.writeParcelable(mTopLeft, flags);
        dest.writeParcelable(mBottomRight, flags);
    }

    protected GeoBoundingBox(Parcel in) {
        mTopLeft = in.readParcelable(GeoCoordinates.class.getClassLoader());
        mBottomRight = in.readParcelable(GeoCoordinates.class.getClassLoader());
    }

    private double latitudeDistance(double a, double b) {
        // Eastward gap from a to b in degrees. A negative difference is wrapped by adding 360, so
        // valid longitudes give a value in [0, 360].
        double result = b - a;
        if (result < 0) {
            result += 360;
        }

        return result;
    }
}
