package com.brilabex.sdk.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.brilabex.sdk.places.PoiInfo;
import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Result found in map data (installed or online): a country, postal code, city, street, address,
 * POI category or POI. The address parts it lies in are given as highlighted texts, empty where
 * the result has none.
 */
public class MapSearchResult extends SearchResult {
    public static final Parcelable.Creator<MapSearchResult> CREATOR = new Parcelable.Creator<MapSearchResult>() {
        public MapSearchResult createFromParcel(Parcel source) {
            return new MapSearchResult(source);
        }

        public MapSearchResult[] newArray(int size) {
            return new MapSearchResult[size];
        }
    };

    /**
     * Kind of map result; the same numbers name the kinds of {@link MapSearchDetail}.
     */
    @IntDef({DataType.Country, DataType.Postal, DataType.City, DataType.Street, DataType.AddressPoint, DataType.PostalAddress,
            DataType.PoiCategoryGroup, DataType.PoiCategory, DataType.Poi})
    @Retention(RetentionPolicy.CLASS)
    public @interface DataType {
        int Country = 0;
        int Postal = 1;
        int City = 2;
        int Street = 3;
        int AddressPoint = 4;
        int PostalAddress = 5;
        int PoiCategoryGroup = 6;
        int PoiCategory = 7;
        int Poi = 8;
    }

    @NonNull
    private final ResultId mId;
    @DataType
    private final int mDataType;
    @NonNull
    private final GeoCoordinates mPosition;
    @NonNull
    private final HighlightedText mCountry;
    @NonNull
    private final HighlightedText mPostal;
    @NonNull
    private final HighlightedText mCity;
    @NonNull
    private final HighlightedText mStreet;
    @NonNull
    private final HighlightedText mAddressPoint;
    @NonNull
    private final HighlightedText mPostalAddress;
    @NonNull
    private final HighlightedText mPoiName;
    @PoiInfo.PoiCategory
    private final int mPoiCategoryId;
    @PoiInfo.PoiGroup
    private final int mPoiGroupId;
    @NonNull
    private final String mPoiCategoryName;
    @NonNull
    private final String mPoiCategoryGroupName;

    private MapSearchResult(@NonNull ResultId id, @DataType int dataType, @NonNull GeoCoordinates position,
                            @NonNull HighlightedText country, @NonNull HighlightedText postal, @NonNull HighlightedText city,
                            @NonNull HighlightedText street, @NonNull HighlightedText addressPoint, @NonNull HighlightedText postalAddress,
                            @NonNull HighlightedText poiName, @PoiInfo.PoiCategory int poiCategoryId, @PoiInfo.PoiGroup int poiGroupId,
                            @NonNull String poiCategoryName, @NonNull String poiCategoryGroupName) {
        mId = id;
        mDataType = dataType;
        mPosition = position;
        mCountry = country;
        mPostal = postal;
        mCity = city;
        mStreet = street;
        mAddressPoint = addressPoint;
        mPostalAddress = postalAddress;
        mPoiName = poiName;
        mPoiCategoryId = poiCategoryId;
        mPoiGroupId = poiGroupId;
        mPoiCategoryName = poiCategoryName;
        mPoiCategoryGroupName = poiCategoryGroupName;
    }

    @NonNull
    public ResultId getId() {
        return mId;
    }

    @DataType
    public int getDataType() {
        return mDataType;
    }

    @NonNull
    public HighlightedText getCountry() {
        return mCountry;
    }

    @NonNull
    public HighlightedText getPostal() {
        return mPostal;
    }

    @NonNull
    public HighlightedText getCity() {
        return mCity;
    }

    @NonNull
    public HighlightedText getStreet() {
        return mStreet;
    }

    @NonNull
    public HighlightedText getAddressPoint() {
        return mAddressPoint;
    }

    @NonNull
    public HighlightedText getPostalAddress() {
        return mPostalAddress;
    }

    @NonNull
    public HighlightedText getPoiName() {
        return mPoiName;
    }

    @PoiInfo.PoiCategory
    public int getPoiCategoryId() {
        return mPoiCategoryId;
    }

    @PoiInfo.PoiGroup
    public int getPoiGroupId() {
        return mPoiGroupId;
    }

    @NonNull
    public String getPoiCategoryName() {
        return mPoiCategoryName;
    }

    @NonNull
    public String getPoiCategoryGroupName() {
        return mPoiCategoryGroupName;
    }

    @Override
    public double distanceFrom(GeoCoordinates startPoint) {
        return mPosition.distanceTo(startPoint);
    }

    @Override
    public @ResultType
    int getType() {
        return ResultType.Map;
    }

    private MapSearchResult(Parcel in) {
        super(in);
        mId = in.readParcelable(ResultId.class.getClassLoader());
        mDataType = in.readInt();
        mPosition = in.readParcelable(GeoCoordinates.class.getClassLoader());
        mCountry = in.readParcelable(HighlightedText.class.getClassLoader());
        mPostal = in.readParcelable(HighlightedText.class.getClassLoader());
        mCity = in.readParcelable(HighlightedText.class.getClassLoader());
        mStreet = in.readParcelable(HighlightedText.class.getClassLoader());
        mAddressPoint = in.readParcelable(HighlightedText.class.getClassLoader());
        mPostalAddress = in.readParcelable(HighlightedText.class.getClassLoader());
        mPoiName = in.readParcelable(HighlightedText.class.getClassLoader());
        mPoiCategoryId = in.readInt();
        mPoiGroupId = in.readInt();
        mPoiCategoryName = in.readString();
        mPoiCategoryGroupName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(mId, flags);
        dest.writeInt(mDataType);
        dest.writeParcelable(mPosition, flags);
        dest.writeParcelable(mCountry, flags);
        dest.writeParcelable(mPostal, flags);
        dest.writeParcelable(mCity, flags);
        dest.writeParcelable(mStreet, flags);
        dest.writeParcelable(mAddressPoint, flags);
        dest.writeParcelable(mPostalAddress, flags);
        dest.writeParcelable(mPoiName, flags);
        dest.writeInt(mPoiCategoryId);
        dest.writeInt(mPoiGroupId);
        dest.writeString(mPoiCategoryName);
        dest.writeString(mPoiCategoryGroupName);
    }
}
