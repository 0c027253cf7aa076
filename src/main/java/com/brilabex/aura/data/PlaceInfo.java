/*
 * Holds the description of a place and passes it between Android components as a Parcelable. All
 * fields are final except the address, which setAddress can change after construction.
 * writeToParcel and readFromParcel must keep the same field order, because the parcel is read back
 * by position into the constructor's parameters.
 */
package com.brilabex.aura.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public class PlaceInfo implements Parcelable {

    /**
     * Shared placeholder with every field null and category 0. Because its attributes are null,
     * getAttribute returns null for any index.
     */
    public static final PlaceInfo EMPTY = new PlaceInfo(null, 0, null, null, null, null, null);

    private final SparseArray<Object> mAttributes;
    private final int mCategory;
    private final String mName;
    private final String mStreetWithNumber;
    private final String mCity;
    private final String mCountry;
    private String mAddress;

    /**
     * The mapName argument is stored as the address, which the parcel round trip depends on.
     */
    public PlaceInfo(SparseArray<Object> attributes, int category, String poiName,
                     String mapName, String street, String city, String country) {
        mAttributes = attributes;
        mCategory = category;
        mName = poiName;
        mAddress = mapName;
        mStreetWithNumber = street;
        mCity = city;
        mCountry = country;
    }

    public String getAttribute(int index) {
        // Returns null both when there are no attributes and when the index is absent. Values
        // stored in the array must be Strings, or the cast throws ClassCastException.
        return mAttributes != null ? (String) mAttributes.get(index) : null;
    }

    public int getCategory() {
        return mCategory;
    }

    public String getName() {
        return mName;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getStreetWithNumber() {
        return mStreetWithNumber;
    }

    public String getCity() {
        return mCity;
    }

    public String getCountry() {
        return mCountry;
    }

    /**
     * The address is the only field that can change after construction.
     */
    public void setAddress(String address) {
        mAddress = address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is attributes, category, name, address, street, city, country. The
        // address is fourth, so on reading it lands in the constructor's mapName slot, which
        // becomes mAddress again.
        dest.writeSparseArray(mAttributes);
        dest.writeInt(mCategory);
        dest.writeString(mName);
        dest.writeString(mAddress);
        dest.writeString(mStreetWithNumber);
        dest.writeString(mCity);
        dest.writeString(mCountry);
    }

    private static PlaceInfo readFromParcel(Parcel parcel) {
        return new PlaceInfo(parcel.readSparseArray(Object.class.getClassLoader()),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString());
    }

    public static final Creator<PlaceInfo> CREATOR = new Creator<PlaceInfo>() {
        @Override
        public PlaceInfo createFromParcel(Parcel in) {
            // Creation is delegated to readFromParcel, so the parcel must have been written by
            // writeToParcel.
            return readFromParcel(in);
        }

        @Override
        public PlaceInfo[] newArray(int size) {
            return new PlaceInfo[size];
        }
    };
}
