package com.brilabex.sdk.map;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.FloatRange;

import com.brilabex.sdk.BaseNativeParcelable;

/**
 * Class for map center definition.
 * <br>
 * To define center point in middle of top-left quadrant, you can use <code>new MapCenter(0.25f, 0.25f)</code>
 */
public final class MapCenter extends BaseNativeParcelable {

    /**
     * Constant value for invalid map center.
     */
    @SuppressLint("Range")
    public static final MapCenter INVALID = new MapCenter(-1f, -1f);

    /**
     * X axis from left edge to the right, in range between 0 and 1
     */
    @FloatRange(from = 0, to = 1)
    public final float x;
    /**
     * Y axis from top edge to the bottom, in range between 0 and 1
     */
    @FloatRange(from = 0, to = 1)
    public final float y;

    /**
     * Constructor of the MapCenter.
     *
     * @param x specifies center position x.
     * @param y specified center position y.
     */
    public MapCenter(@FloatRange(from = 0, to = 1) float x, @FloatRange(from = 0, to = 1) float y) {
        // The 0..1 range is only a lint annotation and is not enforced. INVALID relies on this to
        // store -1 for both axes.
        this.x = x;
        this.y = y;
    }

    /**
     * Check object to be equaled to this map center.
     *
     * @param o object that is being compared.
     *
     * @return true when equaled, otherwise false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MapCenter mapCenter = (MapCenter) o;

        //noinspection RedundantIfStatement
        if (Float.compare(mapCenter.x, x) != 0) return false;
        //noinspection RedundantIfStatement
        if (Float.compare(mapCenter.y, y) != 0) return false;

        return true;
    }

    /**
     * Returns an integer generated from this objects values that is good enough for putting inside collections.
     *
     * @return integer of this object values.
     */
    @Override
    public int hashCode() {
        // Zero hashes to 0 without calling floatToIntBits. Since +0.0f != -0.0f is false, both
        // zeros land there, even though equals (using Float.compare) treats them as different
        // values.
        int result = (x != +0.0f ? Float.floatToIntBits(x) : 0);
        result = 31 * result + (y != +0.0f ? Float.floatToIntBits(y) : 0);
        return result;
    }

    /**
     * Create map center representation in format: "MapCenter{x=0.5, y=0.5}"
     *
     * @return string representation of the object.
     */
    @Override
    public String toString() {
        return "MapCenter{" +
                "x=" + x +
                ", y=" + y +
                '}';
    }

    /**
     * Reads x and then y in the order writeToParcel writes them. The final fields are assigned
     * without any range check.
     */
    private MapCenter(Parcel in) {
        x = in.readFloat();
        y = in.readFloat();
    }

    public static final Parcelable.Creator<MapCenter> CREATOR = new Parcelable.Creator<MapCenter>() {
        @Override
        public MapCenter createFromParcel(Parcel in) {
            return new MapCenter(in);
        }

        @Override
        public MapCenter[] newArray(int size) {
            return new MapCenter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x);
        dest.writeFloat(y);
    }
}
