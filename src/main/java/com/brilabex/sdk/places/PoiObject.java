/*
 * Bundles a byte-array handle with a PoiInfo, a LocationInfo and an ISO string into one unchanging
 * Parcelable, nesting the two info objects inside its own parcel. Unlike PoiInfo, equality here
 * includes the handle, compared by content.
 */
package com.brilabex.sdk.places;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.BaseNativeParcelable;

import java.util.Arrays;

public class PoiObject extends BaseNativeParcelable {

    private final byte[] mHandle;
    private final PoiInfo mPoiInfo;
    private final LocationInfo mLocationInfo;
    private final String mIso;

    /**
     * Protected, so instances come from this package or from subclasses. The arguments are kept as
     * given, with no null checks despite the annotations.
     */
    protected PoiObject(@NonNull byte[] handle, @NonNull PoiInfo poiInfo, @NonNull LocationInfo locationInfo, @NonNull String iso) {
        mHandle = handle;
        mPoiInfo = poiInfo;
        mLocationInfo = locationInfo;
        mIso = iso;
    }

    public PoiInfo getPoiInfo() {
        return mPoiInfo;
    }

    public LocationInfo getLocationInfo() {
        return mLocationInfo;
    }

    public String getIso() {
        return mIso;
    }

    /*
     * Parcelable implementation
     ****************************************************************************************/

    public static final Parcelable.Creator<PoiObject> CREATOR
            = new Parcelable.Creator<PoiObject>() {
        public PoiObject createFromParcel(Parcel in) {
            return new PoiObject(in);
        }

        public PoiObject[] newArray(int size) {
            return new PoiObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes handle, PoiInfo, LocationInfo, then ISO. The Parcel constructor reads in this same
     * order, and each nested object's own writeToParcel fills its part of the stream.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(mHandle);
        dest.writeParcelable(mPoiInfo, flags);
        dest.writeParcelable(mLocationInfo, flags);
        dest.writeString(mIso);
    }

    protected PoiObject(Parcel in) {
        this.mHandle = in.createByteArray();
        // Each nested readParcelable uses that class's loader to find its CREATOR.
        this.mPoiInfo = in.readParcelable(PoiInfo.class.getClassLoader());
        this.mLocationInfo = in.readParcelable(LocationInfo.class.getClassLoader());
        this.mIso = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PoiObject)) return false;

        PoiObject poiObject = (PoiObject) o;

        // Arrays.equals compares handle contents, so two separate arrays holding the same bytes
        // count as equal. PoiInfo.equals, by contrast, ignores its own handle.
        if (!Arrays.equals(mHandle, poiObject.mHandle)) return false;
        if (mPoiInfo != null ? !mPoiInfo.equals(poiObject.mPoiInfo) : poiObject.mPoiInfo != null)
            return false;
        if (mLocationInfo != null ? !mLocationInfo.equals(poiObject.mLocationInfo) : poiObject.mLocationInfo != null)
            return false;
        return mIso != null ? mIso.equals(poiObject.mIso) : poiObject.mIso == null;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode matches the content comparison used in equals. The other fields are
        // folded in with multiplier 31, with zero for any null.
        int result = Arrays.hashCode(mHandle);
        result = 31 * result + (mPoiInfo != null ? mPoiInfo.hashCode() : 0);
        result = 31 * result + (mLocationInfo != null ? mLocationInfo.hashCode() : 0);
        result = 31 * result + (mIso != null ? mIso.hashCode() : 0);
        return result;
    }
}
