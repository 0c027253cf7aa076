package com.brilabex.sdk.position;

import com.brilabex.sdk.utils.CompareUtils;

/**
 * Hold information about current geo position - coordinate, speed and direction.
 */
public class GeoPosition {

    /**
     * Tolerance used by equals for speed, heading and the three accuracies.
     */
    private static final double DELTA = 0.00001;

    private final GeoCoordinates mCoordinates;
    private final double mSpeed;
    private final double mHeading;
    private final double mLatitudeAccuracy;
    private final double mLongitudeAccuracy;
    private final double mAltitudeAccuracy;

    /**
     * For positions without accuracy data. All three accuracies are set to 0.
     */
    public GeoPosition(GeoCoordinates coordinates, double speed, double heading) {
        this(coordinates, speed, heading, 0, 0, 0);
    }

    /**
     * Creates new GeoPosition from specified GeoCoordinates, speed, heading and accuracies.
     *
     * @param coordinates  Geo coordinates of current position.
     * @param speed        Speed of current position.
     * @param heading      Heading of current position.
     * @param latitudeAccuracy  Latitude accuracy.
     * @param longitudeAccuracy  Longitude accuracy.
     * @param altitudeAccuracy Altitude accuracy.
     */
    public GeoPosition(GeoCoordinates coordinates, double speed, double heading,
                       double latitudeAccuracy, double longitudeAccuracy, double altitudeAccuracy) {
        mCoordinates = coordinates;
        mSpeed = speed;
        mHeading = heading;
        mLatitudeAccuracy = latitudeAccuracy;
        mLongitudeAccuracy = longitudeAccuracy;
        mAltitudeAccuracy = altitudeAccuracy;
    }

    /**
     * Returns current Coordinate
     */
    public GeoCoordinates getCoordinates() {
        return mCoordinates;
    }

    /**
     * Retrieves current reported speed of the device.
     * @return  speed
     */
    public double getSpeed() { return mSpeed; }

    /**
     * Retrieves current reported heading of the device.
     * @return heading
     */
    public double getHeading() { return mHeading; }

    /**
     * Retrieves accuracy of the latitude reported by the device.
     * @return latitude accuracy
     */
    public double getLatitudeAccuracy() { return mLatitudeAccuracy; }

    /**
     * Retrieves accuracy of the longitude reported by the device.
     * @return longitude accuracy
     */
    public double getLongitudeAccuracy() { return mLongitudeAccuracy; }

    /**
     * Retrieves accuracy of the altitude reported by the device.
     * @return altitude accuracy
     */
    public double getAltitudeAccuracy() { return mAltitudeAccuracy; }

    /**
     * Checks if GeoPosition has valid coordinates.
     * @return true if geo position has valid coordinates, otherwise false
     */
    public boolean isValid() {
        // Only the coordinates are checked; speed, heading and accuracies do not affect validity.
        return mCoordinates.isValid();
    }

    @Override
    public String toString() {
        // Heading is printed under the label mCourse.
        return "GeoPosition{" +
                "mCoordinates=" + mCoordinates +
                ", mSpeed=" + mSpeed +
                ", mCourse=" + mHeading +
                ", mLatitudeAccuracy=" + mLatitudeAccuracy +
                ", mLongitudeAccuracy=" + mLongitudeAccuracy +
                ", mAltitudeAccuracy=" + mAltitudeAccuracy +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, a subclass instance never equals a plain GeoPosition.
        if (o == null || getClass() != o.getClass()) return false;

        // Each double is compared through CompareUtils.compareDouble with tolerance DELTA, and the
        // first mismatch returns false.
        GeoPosition that = (GeoPosition) o;

        // GEO Coordinates compared separately
        if (!CompareUtils.compareDouble(that.mSpeed, mSpeed, DELTA)) {
            return false;
        }
        if (!CompareUtils.compareDouble(that.mHeading, mHeading, DELTA)) {
            return false;
        }
        if (!CompareUtils.compareDouble(that.mLatitudeAccuracy, mLatitudeAccuracy, DELTA)) {
            return false;
        }
        if (!CompareUtils.compareDouble(that.mLongitudeAccuracy, mLongitudeAccuracy, DELTA)) {
            return false;
        }
        if (!CompareUtils.compareDouble(that.mAltitudeAccuracy, mAltitudeAccuracy, DELTA)) {
            return false;
        }
        // Coordinates are compared last and may be null on either side. Two nulls count as equal.
        return mCoordinates != null ? mCoordinates.equals(that.mCoordinates) : that.mCoordinates == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Null coordinates contribute 0. Each double folds its high 32 bits XOR its low 32 bits,
        // mixed in declaration order with factor 31.
        result = mCoordinates != null ? mCoordinates.hashCode() : 0;
        temp = Double.doubleToLongBits(mSpeed);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mHeading);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLatitudeAccuracy);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLongitudeAccuracy);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mAltitudeAccuracy);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
