package com.brilabex.sdk.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Id of a result found by the online search service: the service's own id of the result.
 */
public class OnlineResultId extends ResultId {
    public static final Parcelable.Creator<OnlineResultId> CREATOR = new Parcelable.Creator<OnlineResultId>() {
        public OnlineResultId createFromParcel(Parcel source) {
            return new OnlineResultId(source);
        }

        public OnlineResultId[] newArray(int size) {
            return new OnlineResultId[size];
        }
    };

    @NonNull
    private final String mId;

    private OnlineResultId(@NonNull String iso, @NonNull String id) {
        super(iso);
        mId = id;
    }

    private OnlineResultId(Parcel in) {
        super(in);
        mId = in.readString();
    }

    @Override
    public boolean isOnline() {
        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mId);
    }
}
