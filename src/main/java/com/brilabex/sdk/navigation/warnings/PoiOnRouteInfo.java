package com.brilabex.sdk.navigation.warnings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.BaseNativeParcelable;
import com.brilabex.sdk.places.PoiInfo;

/**
 * Class holds information about POI where it's distance on route is <= of requested max distance from route.
 */
public class PoiOnRouteInfo extends BaseNativeParcelable {

    @NonNull
    private final PoiInfo mPoiInfo;
    private final int mDistance;
    private final int mUuid;

    /**
     * The POI info must not be null. equals and hashCode dereference it without a check.
     */
    private PoiOnRouteInfo(@NonNull PoiInfo poiInfo, int distance, int uuid) {
        mPoiInfo = poiInfo;
        mDistance = distance;
        mUuid = uuid;
    }

    /**
     * Returns PoiInfo with all information about POI.
     *
     * @return PoiInfo with all information about POI.
     */
    @NonNull
    public PoiInfo getPoiInfo() {
        return mPoiInfo;
    }

    /**
     * Returns distance from POI to route in meters.
     *
     * @return distance from POI to route in meters.
     */
    public int getDistance() {
        return mDistance;
    }

    /**
     * Returns uuid of category of the POI.
     *
     * @return uuid of category of the POI.
     */
    public int getUuid() {
        return mUuid;
    }

    /**
     * Field order here must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mPoiInfo, flags);
        dest.writeInt(this.mDistance);
        dest.writeInt(this.mUuid);
    }

    /**
     * The nested PoiInfo needs its own class loader to be rebuilt from the parcel.
     */
    protected PoiOnRouteInfo(Parcel in) {
        this.mPoiInfo = in.readParcelable(PoiInfo.class.getClassLoader());
        this.mDistance = in.readInt();
        this.mUuid = in.readInt();
    }

    public static final Parcelable.Creator<PoiOnRouteInfo> CREATOR = new Parcelable.Creator<PoiOnRouteInfo>() {
        @Override
        public PoiOnRouteInfo createFromParcel(Parcel source) {
            return new PoiOnRouteInfo(source);
        }

        @Override
        public PoiOnRouteInfo[] newArray(int size) {
            return new PoiOnRouteInfo[size];
        }
    };

    /**
     * Compares the cheap ints first, then the POI info.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PoiOnRouteInfo)) return false;
        PoiOnRouteInfo that = (PoiOnRouteInfo) o;
        if(mDistance != that.mDistance) return false;
        if(mUuid != that.mUuid) return false;
        return mPoiInfo.equals(that.mPoiInfo);
    }

    @Override
    public int hashCode() {
        int result = mPoiInfo.hashCode();
        result = 31 * result + mDistance;
        result = 31 * result + mUuid;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
