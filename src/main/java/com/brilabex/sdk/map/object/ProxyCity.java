/*
 * A city among the proxy map objects: it adds a name to the position and handle kept by
 * ProxyObject and tags itself with the City type. The name is written to the parcel after the base
 * fields and read back in the same order, so the two must change together.
 */
package com.brilabex.sdk.map.object;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.position.GeoCoordinates;

import java.util.Arrays;

/**
 * Proxy object representing a city.
 */
public class ProxyCity extends ProxyObject {

    private final String mName;

    protected ProxyCity(@NonNull GeoCoordinates position, byte[] handle, String name) {
        super(position, handle, ProxyObjectType.City);
        mName = name;
    }

    public String getName() {
        return mName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written last, after the ProxyObject fields, to match the read order in the parcel
        // constructor; equals and hashCode are inherited from ProxyObject and do not look at the
        // name.
        dest.writeString(mName);
    }

    protected ProxyCity(Parcel in) {
        super(in);
        mName = in.readString();
    }

    @Override
    public String toString() {
        return "ProxyCity{" +
            "mName='" + mName + '\'' +
            ", position=" + getPosition() +
            ", mHandle=" + Arrays.toString(getHandle()) +
            '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ProxyCity> CREATOR = new Parcelable.Creator<ProxyCity>() {
        @Override
        public ProxyCity createFromParcel(Parcel source) {
            return new ProxyCity(source);
        }

        @Override
        public ProxyCity[] newArray(int size) {
            return new ProxyCity[size];
        }
    };
}
