/*
 * Holds a place's detail data as a map from an integer type code to a list of strings, and carries
 * it across an Android Parcel. writeToParcel puts out the entry count followed by each key and its
 * string list, and the Parcel constructor reads that same sequence back into a new HashMap, so the
 * two must stay in step. Equality and hash codes come from the map alone.
 */
package com.brilabex.sdk.places;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.brilabex.sdk.BaseNativeParcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class that contains complete information about place.
 */
public class LocationInfo extends BaseNativeParcelable {

    /**
     * The codes run from 0 to 38 in steps of one; the map's keys are plain Integers, so nothing
     * here stops a key outside this set from being stored.
     */
    @IntDef(flag = true, value = {LocationType.Name, LocationType.AltName, LocationType.Address, LocationType
            .Phone, LocationType.Mail, LocationType.Url, LocationType.Fax, LocationType.Image, LocationType
            .ShortDesc, LocationType.LongDesc, LocationType.SubType, LocationType.OpenHours, LocationType
            .Costs, LocationType.BookAdvis, LocationType.CreditCards, LocationType.BrandNames, LocationType
            .NearTrain, LocationType.RoomCount, LocationType.Decor, LocationType.Breakfast, LocationType
            .Takeaways, LocationType.DisabledAccess, LocationType.HomeDelivery, LocationType.Conferences,
                           LocationType.CheckInOut, LocationType.AccommodationType, LocationType.HotelServices,
                           LocationType.SpecialFeatures, LocationType.SeasonDate, LocationType.RelevantPOIS,
                           LocationType.Comments, LocationType.Rating, LocationType.NonhotelCosts, LocationType
                                   .Street, LocationType.Postal, LocationType.HouseNum, LocationType.City,
                           LocationType.WikiDescription, LocationType.GPS})
    @Retention(RetentionPolicy.CLASS)
    public @interface LocationType {
        int Name = 0;
        int AltName = 1;
        int Address = 2;
        int Phone = 3;
        int Mail = 4;
        int Url = 5;
        int Fax = 6;
        int Image = 7;
        int ShortDesc = 8;
        int LongDesc = 9;
        int SubType = 10;
        int OpenHours = 11;
        int Costs = 12;
        int BookAdvis = 13;
        int CreditCards = 14;
        int BrandNames = 15;
        int NearTrain = 16;
        int RoomCount = 17;
        int Decor = 18;
        int Breakfast = 19;
        int Takeaways = 20;
        int DisabledAccess = 21;
        int HomeDelivery = 22;
        int Conferences = 23;
        int CheckInOut = 24;
        int AccommodationType = 25;
        int HotelServices = 26;
        int SpecialFeatures = 27;
        int SeasonDate = 28;
        int RelevantPOIS = 29;
        int Comments = 30;
        int Rating = 31;
        int NonhotelCosts = 32;
        int Street = 33;
        int Postal = 34;
        int HouseNum = 35;
        int City = 36;
        int WikiDescription = 37;
        int GPS = 38;
    }

    /**
     * Each code can carry several strings; the package constructor stores the caller's map without
     * copying it, so later changes to that map show through here.
     */
    private Map<Integer, List<String>> mMap;

    LocationInfo(Map<Integer, List<String>> locationInfo) {
        mMap = locationInfo;
    }

    /**
     * Returns the stored map itself, so a caller's edits change this object and its equals and
     * hashCode results.
     */
    public Map<Integer, List<String>> getLocationData() {
        return mMap;
    }

    /**
     * Example: a map of Name to ["A"] and Phone to ["1", "2"] writes 2, then 0 and ["A"], then 3
     * and ["1", "2"], in the map's own iteration order; the flags argument is not used.
     */
    @Override
    public void writeToParcel( Parcel dest, int i) {
        dest.writeInt(mMap.size());
        for (Map.Entry<Integer, List<String>> entry : mMap.entrySet()) {
            dest.writeInt(entry.getKey());
            dest.writeStringList(entry.getValue());
        }
    }

    public static final Parcelable.Creator<LocationInfo> CREATOR = new
            Parcelable.Creator<LocationInfo>() {
                @Override
                public LocationInfo createFromParcel(Parcel parcel) {
                    return new LocationInfo(parcel);
                }

                @Override
                public LocationInfo[] newArray(int size) {
                    return new LocationInfo[size];
                }
            };

    /**
     * Pairs types[i] with values[i]; values must be at least as long as types, and a repeated type
     * keeps only the last list put for it.
     */
    private LocationInfo(int[] types, List<String>[] values) {
        mMap = new HashMap<>(types.length);
        for (int i = 0; i < types.length; i++) {
            mMap.put(types[i], values[i]);
        }
    }

    /**
     * Reads the count and then that many key and list pairs in the order writeToParcel wrote them;
     * a count of 0 gives an empty map.
     */
    protected LocationInfo(Parcel parcel) {
        int size = parcel.readInt();
        mMap = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            Integer key = parcel.readInt();
            List<String> values = new ArrayList<>();
            parcel.readStringList(values);
            mMap.put(key, values);
        }
    }

    /**
     * Two instances are equal when their maps hold the same keys with equal lists, whatever order
     * the entries were written in; a null map equals only another null map.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocationInfo)) return false;

        LocationInfo that = (LocationInfo) o;

        return (mMap != null) ? mMap.equals(that.mMap) : (that.mMap == null);
    }

    /**
     * Matches equals by taking the map's hash, with 0 when the map is null.
     */
    @Override
    public int hashCode() {
        return mMap != null ? mMap.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
