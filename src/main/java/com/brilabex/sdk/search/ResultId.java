package com.brilabex.sdk.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Identifies a {@link MapSearchResult} to the engine, so its details can be loaded later; an
 * online result is known to the online search service, an offline one to an installed map.
 */
public abstract class ResultId implements Parcelable {
    @NonNull
    private final String mIso;

    ResultId(@NonNull String iso) {
        mIso = iso;
    }

    ResultId(Parcel in) {
        mIso = in.readString();
    }

    /**
     * @return ISO code of the country the result lies in
     */
    @NonNull
    public String getIso() {
        return mIso;
    }

    /**
     * @return true for an {@link OnlineResultId}, false for an {@link OfflineResultId}
     */
    public abstract boolean isOnline();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mIso);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
