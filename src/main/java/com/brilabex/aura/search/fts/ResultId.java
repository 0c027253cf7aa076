/*
 * Holds the identity of one full-text search hit: its type and parent type, an iso code as a
 * number and as a string, indexes into its data and parent, and the query words it did and did not
 * match. Instances never change after construction. They move between Android components as a
 * Parcel: writeToParcel writes them, and CREATOR rebuilds them through the protected Parcel
 * constructor, so both must keep the same field order. longHashCode builds a 64-bit key from the
 * numeric identity fields only.
 */
package com.brilabex.aura.search.fts;

import android.os.Parcel;
import android.os.Parcelable;

public class ResultId implements Parcelable {
    private final int mType, mParentType, mIso, mDataIndex, mParentIndex;
    private final String mIsoString;
    private final String[] mMatchedWords;
    private final String[] mUnmatchedWords;

    public ResultId(int type, int parentType, int iso, String isoString, int dataIndex,
            int parentIndex, String[] matchedWords, String[] unmatchedWords) {
        this.mType = type;
        this.mParentType = parentType;
        this.mIso = iso;
        this.mIsoString = isoString;
        this.mDataIndex = dataIndex;
        this.mParentIndex = parentIndex;

        this.mMatchedWords = matchedWords;
        this.mUnmatchedWords = unmatchedWords;
    }

    public int getType() {
        return mType;
    }

    public int getParentType() {
        return mParentType;
    }

    public int getIso() {
        return mIso;
    }

    public String getIsoString() {
        return mIsoString;
    }

    int getDataIndex() {
        return mDataIndex;
    }

    int getParentIndex() {
        return mParentIndex;
    }

    /**
     * Returns the stored array itself rather than a copy, so a caller that changes an element also
     * changes this result.
     */
    String[] getMatchedWords() {
        return mMatchedWords;
    }

    String[] getUnmatchedWords() {
        return mUnmatchedWords;
    }

    /**
     * Folds type, iso, data index and parent index with multiplier 31. Parent type, the iso string
     * and the word arrays are left out, so results that differ only in those share a key. Example:
     * type 1, iso 2, data 3 and parent 4 give 1, 33, 1026 and then 31810. The sum is kept in a
     * long, so four int inputs cannot overflow it.
     */
    public long longHashCode() {
        long hash = mType;
        hash = 31 * hash + mIso;
        hash = 31 * hash + mDataIndex;
        hash = 31 * hash + mParentIndex;

        return hash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mType);
        dest.writeInt(this.mParentType);
        dest.writeInt(this.mIso);
        dest.writeString(this.mIsoString);
        dest.writeInt(this.mDataIndex);
        dest.writeInt(this.mParentIndex);
        dest.writeStringArray(this.mMatchedWords);
        dest.writeStringArray(this.mUnmatchedWords);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every later field.
     */
    protected ResultId(Parcel in) {
        this.mType = in.readInt();
        this.mParentType = in.readInt();
        this.mIso = in.readInt();
        this.mIsoString = in.readString();
        this.mDataIndex = in.readInt();
        this.mParentIndex = in.readInt();
        this.mMatchedWords = in.createStringArray();
        this.mUnmatchedWords = in.createStringArray();
    }

    public static final Parcelable.Creator<ResultId> CREATOR = new Parcelable.Creator<ResultId>() {
        @Override
        public ResultId createFromParcel(Parcel source) {
            return new ResultId(source);
        }

        @Override
        public ResultId[] newArray(int size) {
            return new ResultId[size];
        }
    };
}
