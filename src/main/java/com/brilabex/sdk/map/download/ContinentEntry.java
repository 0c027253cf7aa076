package com.brilabex.sdk.map.download;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilabex.sdk.BaseNativeParcelable;

/**
 * Basic class that represents continent in the map data hierarchy tree.
 */
public class ContinentEntry extends BaseNativeParcelable {


    /**
     * Both fields are written and read by the parcel code in the same order, name first, then id.
     */
    protected final String mName;
    protected final String mId;

    /**
     * Creates an instance of continent package with its basic properties defined.
     *
     * @param name continent full name
     * @param id continent package ID
     */
    protected ContinentEntry(String name, String id) {
        mName = name;
        mId = id;
    }

    /**
     * Retrieves the name of the continent.
     *
     * @return name of the continent.
     */
    public String getName() {
        return mName;
    }

    /**
     * Retrieves the Id of the continent, that will be used in all
     * communication with native library.
     *
     * @return id of the continent.
     */
    public String getId() {
        return mId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel order here (name, id) must match the Parcel constructor, and subclasses append
     * their fields after this call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mId);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them; any change must be mirrored in
     * both places.
     */
    protected ContinentEntry(Parcel in) {
        mName = in.readString();
        mId = in.readString();
    }

    /**
     * This creator always builds a plain ContinentEntry; MapEntry declares its own CREATOR so
     * subclass fields are not lost.
     */
    public static final Parcelable.Creator<ContinentEntry> CREATOR = new Parcelable.Creator<ContinentEntry>() {
        @Override
        public ContinentEntry createFromParcel(Parcel source) {
            return new ContinentEntry(source);
        }

        @Override
        public ContinentEntry[] newArray(int size) {
            return new ContinentEntry[size];
        }
    };
}
