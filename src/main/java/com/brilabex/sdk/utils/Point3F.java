/*
 * Mutable 3D float point that can travel in an Android Parcel. Equality comes in two forms: equals
 * compares components exactly via Float.compare, while the static equals allows a per-component
 * tolerance through CompareUtils.compareFloat.
 */
package com.brilabex.sdk.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class Point3F implements Parcelable {
    public float x;
    public float y;
    public float z;

    /**
     * All components stay 0 until set; CREATOR uses this before reading the fields from a Parcel.
     */
    public Point3F() {

    }

    public Point3F(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final void set(Point3F src) {
        this.x = src.x;
        this.y = src.y;
        this.z = src.z;
    }

    /**
     * Both points must be non-null; x, y and z must each lie within epsilon, e.g. (1, 2, 3) and
     * (1.05, 2, 3) match for epsilon 0.1.
     */
    public static boolean equals(Point3F a, Point3F b, float epsilon) {
        return CompareUtils.compareFloat(a.x, b.x, epsilon) && CompareUtils.compareFloat(a.y, b.y, epsilon) && CompareUtils.compareFloat(a.z, b.z, epsilon);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Point3F point3F = (Point3F) o;

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(point3F.x, x) != 0) {
            return false;
        }
        if (Float.compare(point3F.y, y) != 0) {
            return false;
        }
        return Float.compare(point3F.z, z) == 0;
    }

    @Override
    public int hashCode() {
        // The != test also counts -0.0f as zero, so both zeros hash to 0; equals stays consistent
        // since unequal points may share a hash.
        int result = (x != +0.0f ? Float.floatToIntBits(x) : 0);
        result = 31 * result + (y != +0.0f ? Float.floatToIntBits(y) : 0);
        result = 31 * result + (z != +0.0f ? Float.floatToIntBits(z) : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The x, y, z order must match readFromParcel, which reads the floats back in the same
        // order.
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(z);
    }

    public void readFromParcel(Parcel src) {
        x = src.readFloat();
        y = src.readFloat();
        z = src.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Point3F> CREATOR = new Creator<Point3F>() {
        @Override
        public Point3F createFromParcel(Parcel in) {
            Point3F point3F = new Point3F();
            point3F.readFromParcel(in);
            return point3F;
        }

        @Override
        public Point3F[] newArray(int size) {
            return new Point3F[size];
        }
    };
}
