package com.brilabex.sdk.map.object;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

/**
 * This class is base class for all objects with proxy list data.
 */
public abstract class ProxyObject extends ViewObject {

    /**
     * Stored as a plain int; values are 0 for Poi, 1 for City and 2 for SpeedCam.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface ProxyObjectType {
        int Poi = 0;
        int City = 1;
        int SpeedCam = 2;
    }

    /**
     * Can be null for speed cameras. writeByteArray and createByteArray keep null across a parcel.
     */
    private final byte[] mHandle;

    @ProxyObjectType
    private final int mType;

    /**
     * Creates new proxy object.
     * @param position   geographic position to associate
     * @param handle     proxy placeholder list handle
     * @param type proxy map object type
     */
    protected ProxyObject(@NonNull GeoCoordinates position, byte[] handle, @ProxyObjectType int type) {
        super(position, 3);

        mType = type;
        // The array is kept by reference, not copied, so the caller and getHandle share it.
        mHandle = handle;
    }

    @ProxyObjectType
    public int getProxyObjectType() {
        return mType;
    }

    /**
     * Gets the handle of proxy object.
     * @return proxy list handle
     */
    @NonNull
    public byte[] getHandle() {
        return mHandle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProxyObject)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        ProxyObject that = (ProxyObject) o;

        if (mType != that.mType) {
            return false;
        }
        // Compares the handle contents rather than the references; two null handles are equal.
        return Arrays.equals(mHandle, that.mHandle);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + mType;
        result = 31 * result + Arrays.hashCode(mHandle);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mType);
        // The type is written before the handle, and the parcel constructor reads them in that
        // order.
        dest.writeByteArray(mHandle);
    }

    protected ProxyObject(Parcel in) {
        super(in);
        mType = in.readInt();
        mHandle = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
