package com.brilabex.sdk.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Id of a result found in an installed map: the map's handle of the entry.
 */
public class OfflineResultId extends ResultId {
    public static final Parcelable.Creator<OfflineResultId> CREATOR = new Parcelable.Creator<OfflineResultId>() {
        public OfflineResultId createFromParcel(Parcel source) {
            return new OfflineResultId(source);
        }

        public OfflineResultId[] newArray(int size) {
            return new OfflineResultId[size];
        }
    };

    @NonNull
    private final byte[] mHandle;

    private OfflineResultId(@NonNull String iso, @NonNull byte[] handle) {
        super(iso);
        mHandle = handle;
    }

    private OfflineResultId(Parcel in) {
        super(in);
        mHandle = in.createByteArray();
    }

    @Override
    public boolean isOnline() {
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByteArray(mHandle);
    }
}
