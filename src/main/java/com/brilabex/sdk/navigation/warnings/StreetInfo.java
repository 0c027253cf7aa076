/*
 * Holds the address and road details for a single position: coordinates, country code, city,
 * street, area, road number, the house numbers on each side, and a road class code. Every field is
 * set once, by the private constructor or by the Parcel constructor, and the getters only return
 * the fields. Instances are sent as a Parcelable, so writeToParcel and the Parcel constructor must
 * handle the fields in the same order. equals and hashCode cover all nine fields and accept null
 * in any reference field.
 */
package com.brilabex.sdk.navigation.warnings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Class contain street and other related information to passed place.
 */
public class StreetInfo extends BaseNativeParcelable {

    /**
     * This may be null. equals, hashCode and the parcel writer all accept a null position.
     */
    private final GeoCoordinates mPosition;
    private final String mCountryIso;
    private final String mCity;
    private final String mStreet;
    private final String mArea;
    private final String mRoadNumber;
    /**
     * The house numbers on each side are kept as text rather than ints, so ranges or suffixes stay
     * as given.
     */
    private final String mNumberLeft;
    private final String mNumberRight;
    /**
     * This holds one of the RoadClass codes, from 0 to 7. The constructor does not check the
     * range.
     */
    @RoadClass private final int mRoadClass;

    private StreetInfo(GeoCoordinates position, String countryIso, String city, String street, String area, String roadNumber, String numberLeft, String numberRight, int roadClass) {
        this.mPosition = position;
        this.mCountryIso = countryIso;
        this.mCity = city;
        this.mStreet = street;
        this.mArea = area;
        this.mRoadNumber = roadNumber;
        this.mNumberLeft = numberLeft;
        this.mNumberRight = numberRight;
        this.mRoadClass = roadClass;
    }

    /**
     * @return street name
     */
    public String getStreetName() {
        return mStreet;
    }

    /**
     * @return city name
     */
    public String getCityName() {
        return mCity;
    }

    /**
     * @return position coordinates
     */
    public GeoCoordinates getPosition() {
        return mPosition;
    }

    /**
     * @return iso of country
     */
    public String getCountryIso() {
        return mCountryIso;
    }

    /**
     * @return area (ex. USA county)
     */
    public String getArea() {
        return mArea;
    }

    /**
     * @return alphanumeric road number (ex. E58)
     */
    public String getRoadNumber() {
        return mRoadNumber;
    }

    /**
     * @return numbers on the left side of the street
     */
    public String getNumberLeft() {
        return mNumberLeft;
    }

    /**
     * @return numbers on the right side of the street
     */
    public String getNumberRight() {
        return mNumberRight;
    }

    /**
     * @return road class
     */
    @RoadClass
    public int getRoadClass() {
        return mRoadClass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class along with the coordinates, so the reader can rebuild
        // them with the GeoCoordinates class loader. A null position is written too and reads back
        // as null.
        dest.writeParcelable(this.mPosition, flags);
        // Every string is written in declaration order, and a null string reads back as null. The
        // road class int goes last, matching the final read in the Parcel constructor.
        dest.writeString(this.mCountryIso);
        dest.writeString(this.mCity);
        dest.writeString(this.mStreet);
        dest.writeString(this.mArea);
        dest.writeString(this.mRoadNumber);
        dest.writeString(this.mNumberLeft);
        dest.writeString(this.mNumberRight);
        dest.writeInt(this.mRoadClass);
    }

    protected StreetInfo(Parcel in) {
        // The reads mirror writeToParcel one for one. Changing the order on only one side would
        // shift every later field.
        this.mPosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
        this.mCountryIso = in.readString();
        this.mCity = in.readString();
        this.mStreet = in.readString();
        this.mArea = in.readString();
        this.mRoadNumber = in.readString();
        this.mNumberLeft = in.readString();
        this.mNumberRight = in.readString();
        this.mRoadClass = in.readInt();
    }

    /**
     * Android uses this field to rebuild instances and arrays from a parcel. It forwards to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<StreetInfo> CREATOR = new Parcelable.Creator<StreetInfo>() {
        @Override
        public StreetInfo createFromParcel(Parcel source) {
            return new StreetInfo(source);
        }

        @Override
        public StreetInfo[] newArray(int size) {
            return new StreetInfo[size];
        }
    };

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StreetInfo)) return false;

        StreetInfo that = (StreetInfo) o;

        // Each reference field uses the same null-safe pattern: two nulls match, a null never
        // matches a non-null value, and otherwise the value's equals decides.
        if (mPosition != null ? !mPosition.equals(that.mPosition) : that.mPosition != null)
            return false;
        if (mCountryIso != null ? !mCountryIso.equals(that.mCountryIso) : that.mCountryIso != null)
            return false;
        if (mCity != null ? !mCity.equals(that.mCity) : that.mCity != null) return false;
        if (mStreet != null ? !mStreet.equals(that.mStreet) : that.mStreet != null) return false;
        if (mArea != null ? !mArea.equals(that.mArea) : that.mArea != null) return false;
        if (mRoadNumber != null ? !mRoadNumber.equals(that.mRoadNumber) : that.mRoadNumber != null)
            return false;
        if (mNumberLeft != null ? !mNumberLeft.equals(that.mNumberLeft) : that.mNumberLeft != null) return false;
        // The road class is compared as a plain int, before the last string check.
        if (mRoadClass != that.mRoadClass)
            return false;

        return mNumberRight != null ? mNumberRight.equals(that.mNumberRight) : that.mNumberRight == null;
    }

    @Override
    public int hashCode() {
        // Each null field adds 0. The fields are folded in with multiply-by-31, in the same order
        // that equals checks them.
        int result = mPosition != null ? mPosition.hashCode() : 0;
        result = 31 * result + (mCountryIso != null ? mCountryIso.hashCode() : 0);
        result = 31 * result + (mCity != null ? mCity.hashCode() : 0);
        result = 31 * result + (mStreet != null ? mStreet.hashCode() : 0);
        result = 31 * result + (mArea != null ? mArea.hashCode() : 0);
        result = 31 * result + (mRoadNumber != null ? mRoadNumber.hashCode() : 0);
        result = 31 * result + (mNumberLeft != null ? mNumberLeft.hashCode() : 0);
        result = 31 * result + (mNumberRight != null ? mNumberRight.hashCode() : 0);
        result = 31 * result + mRoadClass;
        return result;
    }

    @Override
    public String toString() {
        return "StreetInfo{" +
                "mPosition=" + mPosition +
                ", mCountryIso='" + mCountryIso + '\'' +
                ", mCity='" + mCity + '\'' +
                ", mStreet='" + mStreet + '\'' +
                ", mArea='" + mArea + '\'' +
                ", mRoadNumber='" + mRoadNumber + '\'' +
                ", mNumberLeft='" + mNumberLeft + '\'' +
                ", mNumberRight='" + mNumberRight + '\'' +
                '}';
    }

    /**
     * Class describing road class
     */
    @IntDef({
            // @IntDef lets Android lint flag ints outside this list where a RoadClass is expected.
            // It has no effect at run time.
            RoadClass.RoadClass0,
            RoadClass.RoadClass1,
            RoadClass.RoadClass2,
            RoadClass.RoadClass3,
            RoadClass.RoadClass4,
            RoadClass.Ferries,
            RoadClass.Railway,
            RoadClass.Unknown
    })
    @Retention(RetentionPolicy.CLASS)
    public @interface RoadClass {
        // The codes from 0 to 4 are numbered road classes. The constants after them mark non-road
        // links and an unknown class.
        int RoadClass0 = 0;
        int RoadClass1 = 1;
        int RoadClass2 = 2;
        int RoadClass3 = 3;
        int RoadClass4 = 4;
        /**
         * Ferries.
         */
        int Ferries = 5;
        /**
         * Railways.
         */
        int Railway = 6;
        // This is the highest code. A new class would go after it, and would also have to be added
        // to the @IntDef list above.
        int Unknown = 7;
    }
}
