/*
 * Latitude and longitude pair that Room embeds as two columns in the favorite, place, recent and
 * contact rows. It converts to and from the SDK GeoCoordinates type.
 */
package com.brilabex.kit.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.brilabex.sdk.position.GeoCoordinates;

@Entity(tableName = "coordinates")
public class CoordinatesEntity {

    public double latitude;

    public double longitude;

    public CoordinatesEntity() { }

    @Ignore
    public CoordinatesEntity(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static CoordinatesEntity createFromGeoCoordinates(@NonNull GeoCoordinates coordinates) {
        return new CoordinatesEntity(coordinates.getLatitude(), coordinates.getLongitude());
    }

    public GeoCoordinates toGeoCoordinates() {
        return new GeoCoordinates(latitude, longitude);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CoordinatesEntity that = (CoordinatesEntity) o;

        // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which matches the
        // bit-based hashCode below.
        if (Double.compare(that.latitude, latitude) != 0) return false;
        return Double.compare(that.longitude, longitude) == 0;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Each double's 64 bits are reduced to 32 by XOR-ing the high half into the low half. The
        // latitude result is then combined with multiplier 31.
        temp = Double.doubleToLongBits(latitude);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }
}
