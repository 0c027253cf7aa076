package com.brilabex.sdk.navigation.warnings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CurveInfo extends BaseNativeParcelable {

    private final GeoCoordinates mPosition;
    /**
     * Lint checks Direction only at compile time. The Parcel constructor takes any int, so values
     * other than Left and Right can reach this field.
     */
    private final @Direction int mDirection;
    private final double mAngle;
    private final double mSpeed;
    private final int mDistance;

    /**
     * Private, so within Java a CurveInfo is only created from a parcel.
     */
    private CurveInfo(GeoCoordinates position, @Direction int direction, double angle, double speed, int distance) {
        this.mPosition = position;
        this.mDirection = direction;
        this.mAngle = angle;
        this.mSpeed = speed;
        this.mDistance = distance;
    }

    /**
     * Returns distance to curve position.
     *
     * @return Distance to curve position
     */
    public int getDistance() {
        return mDistance;
    }

    /**
     * Return {@link GeoCoordinates} where the curve information applies.
     *
     * @return position where event happens
     */
    public GeoCoordinates getPosition() {
        return mPosition;
    }

    /**
     * Returns the curve direction, {@link Direction#Left} or {@link Direction#Right}.
     *
     * @return The curve direction
     */
    public @Direction int getDirection() {
        return mDirection;
    }

    /**
     * Returns the angle representing the curvature of the road for this section.
     *
     * @return The road curvature
     */
    public double getAngle() {
        return mAngle;
    }

    /**
     * Returns the recommended speed for passing the curve.
     *
     * @return The recommended speed for passing the curve
     */
    public double getSpeed() {
        return mSpeed;
    }

    @IntDef({Direction.Left, Direction.Right})
    @Retention(RetentionPolicy.CLASS)
    public @interface Direction {
        /**
         * Left direction. Indicates that is curve on left side of road.
         */
        int Left = 0;

        /**
         * Right direction. Indicates that is curve on right side of road.
         */
        int Right = 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Position goes first, and the Parcel constructor reads the fields back in exactly this
        // order.
        dest.writeParcelable(this.mPosition, flags);
        dest.writeInt(this.mDirection);
        dest.writeDouble(this.mAngle);
        dest.writeDouble(this.mSpeed);
        dest.writeInt(this.mDistance);
    }

    protected CurveInfo(Parcel in) {
        this.mPosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
        //noinspection WrongConstant
        this.mDirection = in.readInt();
        this.mAngle = in.readDouble();
        this.mSpeed = in.readDouble();
        this.mDistance = in.readInt();
    }

    public static final Parcelable.Creator<CurveInfo> CREATOR = new Parcelable.Creator<CurveInfo>() {
        @Override
        public CurveInfo createFromParcel(Parcel source) {
            return new CurveInfo(source);
        }

        @Override
        public CurveInfo[] newArray(int size) {
            return new CurveInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CurveInfo)) return false;

        CurveInfo curveInfo = (CurveInfo) o;

        if (mDirection != curveInfo.mDirection) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with doubleToLongBits in hashCode; plain == would break that agreement.
        if (Double.compare(curveInfo.mAngle, mAngle) != 0) return false;
        if (Double.compare(curveInfo.mSpeed, mSpeed) != 0) return false;
        if (mDistance != curveInfo.mDistance) return false;
        return mPosition != null ? mPosition.equals(curveInfo.mPosition) : curveInfo.mPosition == null;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = mPosition != null ? mPosition.hashCode() : 0;
        result = 31 * result + mDirection;
        // The 64-bit pattern is folded to 32 bits. An angle of 0.0 contributes 0, while -0.0 has
        // only the sign bit set and contributes Integer.MIN_VALUE.
        temp = Double.doubleToLongBits(mAngle);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mSpeed);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + mDistance;
        return result;
    }

    @Override
    public String toString() {
        return "CurveInfo{" +
                "mPosition=" + mPosition +
                ", mDirection=" + mDirection +
                ", mAngle=" + mAngle +
                ", mSpeed=" + mSpeed +
                ", mDistance=" + mDistance +
                '}';
    }
}
