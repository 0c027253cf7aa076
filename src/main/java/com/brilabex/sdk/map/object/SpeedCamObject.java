/*
 * A speed camera among the proxy map objects: it carries a camera id and a radar type on top of
 * the position kept by ProxyObject, and is tagged with the SpeedCam type. It passes no handle to
 * the base class, and getId is overridden to return the camera id. The id and radar type are
 * appended to the parcel after the base fields and read back in that order.
 */
package com.brilabex.sdk.map.object;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.navigation.warnings.RadarInfo;
import com.brilabex.sdk.position.GeoCoordinates;

/**
 * Proxy object representing a speed camera.
 */
public class SpeedCamObject extends ProxyObject {

    private final int mId;

    @RadarInfo.RadarType
    private final int mRadarType;

    protected SpeedCamObject(@NonNull GeoCoordinates position, int id, @RadarInfo.RadarType int radarType) {
        super(position, null, ProxyObjectType.SpeedCam);
        mId = id;
        mRadarType = radarType;
    }

    @Override
    public int getId() {
        return mId;
    }

    /**
     * Gets radar type of camera.
     * @return the type of camera
     */
    @RadarInfo.RadarType
    public int getRadarType() {
        return mRadarType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Order must match the parcel constructor: id first, then radar type, both after the
        // ProxyObject fields.
        dest.writeInt(mId);
        dest.writeInt(mRadarType);
    }

    @SuppressWarnings("WeakerAccess")
    protected SpeedCamObject(Parcel in) {
        super(in);
        mId = in.readInt();
        mRadarType = in.readInt();
    }

    @Override
    public String toString() {
        return "SpeedCamObject{" +
            "mId='" + mId + '\'' +
            ", position=" + getPosition() +
            ", mRadarType=" + mRadarType +
            '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SpeedCamObject> CREATOR = new Parcelable.Creator<SpeedCamObject>() {
        @Override
        public SpeedCamObject createFromParcel(Parcel source) {
            return new SpeedCamObject(source);
        }

        @Override
        public SpeedCamObject[] newArray(int size) {
            return new SpeedCamObject[size];
        }
    };
}
