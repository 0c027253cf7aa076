/*
 * A POI among the proxy map objects that adds no fields of its own: ProxyObject holds the
 * position, the handle and the Poi type, and also supplies equality, hashing and parcel writing.
 */
package com.brilabex.sdk.map.object;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brilabex.sdk.position.GeoCoordinates;

import java.util.Arrays;

/**
 * Proxy object representing a POI.
 */
public class ProxyPoi extends ProxyObject {

    ProxyPoi(@NonNull GeoCoordinates position, @NonNull byte[] handle) {
        super(position, handle, ProxyObjectType.Poi);
    }

    @Override
    public String toString() {
        return "ProxyPoi{" +
            "position=" + getPosition() +
            ", mHandle=" + Arrays.toString(getHandle()) +
            '}';
    }

    /**
     * Reads nothing beyond the base fields because writeToParcel is not overridden, so the parcel
     * layout is exactly the one ProxyObject writes.
     */
    protected ProxyPoi(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ProxyPoi> CREATOR = new Parcelable.Creator<ProxyPoi>() {
        @Override
        public ProxyPoi createFromParcel(Parcel source) {
            return new ProxyPoi(source);
        }

        @Override
        public ProxyPoi[] newArray(int size) {
            return new ProxyPoi[size];
        }
    };
}
