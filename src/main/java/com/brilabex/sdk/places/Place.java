/*
 * Describes a single place: its id, name, brand, coordinates, detail data, category, group and ISO
 * code, all set once in a constructor. Subclasses build on it through the copy constructor and
 * extend its Parcel layout by calling writeToParcel and the Parcel constructor first and then
 * appending their own fields, so the field order here fixes where theirs begin. equals and
 * hashCode compare the same seven fields and leave out mIso.
 */
package com.brilabex.sdk.places;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.position.GeoCoordinates;

public class Place extends BaseNativeParcelable {

    private final String mId;
    private final String mName;
    private final String mBrand;
    private final GeoCoordinates mCoordinates;
    private final LocationInfo mLocationInfo;
    /**
     * Category and group are plain ints, annotated only so tools check them against the PoiInfo
     * constant sets.
     */
    private final @PoiInfo.PoiCategory int mCategory;
    private final @PoiInfo.PoiGroup int mGroup;
    private final String mIso;


    /** @hide */
    Place(@NonNull String id, @NonNull String name, @NonNull String brand, @NonNull GeoCoordinates coordinates,
          @NonNull LocationInfo locationInfo, @PoiInfo.PoiCategory int category, @PoiInfo.PoiGroup int group,
          String iso) {
        mId = id;
        mName = name;
        mBrand = brand;
        mCoordinates = coordinates;
        mLocationInfo = locationInfo;
        mCategory = category;
        mGroup = group;
        mIso = iso;
    }

    /**
     * Returns place name.
     *
     * @return place name.
     */
    public @NonNull String getName() {
        return mName;
    }

    /**
     * Returns place brand.
     *
     * @return place brand.
     */
    public @NonNull String getBrand() {
        return mBrand;
    }

    /**
     * Returns place ID.
     *
     * @return place ID.
     */
    public String getId() {
        return mId;
    }

    /**
     * Returns place coordinates.
     *
     * @return place coordinates.
     */
    public GeoCoordinates getCoordinates() {
        return mCoordinates;
    }

    /**
     * Returns LocationInfo object.
     *
     * @return LocationInfo object.
     */
    public LocationInfo getLocationInfo() {
        return mLocationInfo;
    }

    /**
     * Returns place category.
     *
     * @return place category flags.
     */
    @PoiInfo.PoiCategory
    public int getCategory() {
        return mCategory;
    }

    /**
     * Returns place group.
     *
     * @return place group flag.
     */
    @PoiInfo.PoiGroup
    public int getGroup() {
        return mGroup;
    }

    /**
     * Returns place ISO.
     *
     * @return place ISO.
     */
    public String getIso() {
        return mIso;
    }

    /**
     * Copies every field reference, so the new Place shares the same GeoCoordinates and
     * LocationInfo objects as the source.
     */
    protected Place(@NonNull Place place) {
        this(place.mId, place.mName, place.mBrand, place.mCoordinates, place.mLocationInfo, place.mCategory,
                place.mGroup, place.mIso);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so a Parking or PetrolStation can equal a plain Place with the same
        // base fields, since neither of those classes compares its own fields.
        if (!(o instanceof Place)) return false;

        Place place = (Place) o;

        if (mCategory != place.mCategory) return false;
        if (mGroup != place.mGroup) return false;
        // Each object field is compared null-safely: two nulls match, one null against a value
        // does not.
        if (mId != null ? !mId.equals(place.mId) : place.mId != null) return false;
        if (mName != null ? !mName.equals(place.mName) : place.mName != null) return false;
        if (mBrand != null ? !mBrand.equals(place.mBrand) : place.mBrand != null) return false;
        if (mCoordinates != null ? !mCoordinates.equals(place.mCoordinates) : place.mCoordinates != null) return false;
        return mLocationInfo != null ? mLocationInfo.equals(place.mLocationInfo) : place.mLocationInfo == null;
    }

    @Override
    public int hashCode() {
        // Folds each field in with the factor 31; example: with every object field null, category
        // 2 and group 1, result stays 0 through the first five steps, then becomes 2, then 31 * 2
        // + 1 = 63.
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mBrand != null ? mBrand.hashCode() : 0);
        result = 31 * result + (mCoordinates != null ? mCoordinates.hashCode() : 0);
        result = 31 * result + (mLocationInfo != null ? mLocationInfo.hashCode() : 0);
        result = 31 * result + mCategory;
        result = 31 * result + mGroup;
        return result;
    }

    /** @hide */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This write order must match the reads in the Parcel constructor exactly, and subclasses
        // append their own fields after mIso.
        out.writeString(mId);
        out.writeString(mName);
        out.writeString(mBrand);
        out.writeParcelable(mCoordinates, flags);
        out.writeParcelable(mLocationInfo, flags);
        out.writeInt(mCategory);
        out.writeInt(mGroup);
        out.writeString(mIso);
    }

    /** @hide */
    @Override
    public int describeContents() {
        return 0;
    }

    public static Parcelable.Creator<Place> CREATOR = new Parcelable.Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel parcel) {
            return new Place(parcel);
        }

        @Override
        public Place[] newArray(int i) {
            return new Place[i];
        }
    };

    /** @hide */
    protected Place(Parcel in) {
        mId = in.readString();
        mName = in.readString();
        mBrand = in.readString();
        // Nested parcelables need their class loader to be rebuilt as the right type; a null
        // written by writeParcelable reads back as null.
        mCoordinates = in.readParcelable(GeoCoordinates.class.getClassLoader());
        mLocationInfo = in.readParcelable(LocationInfo.class.getClassLoader());
        mCategory = in.readInt();
        mGroup = in.readInt();
        mIso = in.readString();
    }

    @Override
    public String toString() {
        // Includes mIso, unlike equals and hashCode.
        return "Place{" + "mId='" + mId + '\'' + ", mName='" + mName + '\'' + ", mBrand='" + mBrand + '\''
                + ", mCoordinates=" + mCoordinates + ", mLocationInfo=" + mLocationInfo + ", mCategory=" + mCategory
                + ", mGroup=" + mGroup + ", mIso='" + mIso + '\'' + '}';
    }

}
