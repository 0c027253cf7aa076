/*
 * Wraps a contact match for the search list. The name keeps its highlight ranges, and only the
 * first description string is kept; it also serves as the address. The native position is wrapped
 * in a LongPosition. Selections carry the contact id. getDetail builds a fresh SearchDetail from
 * the name and description on every call instead of caching one. Parcel reading mirrors the field
 * order of writeToParcel.
 */
package com.brilabex.aura.search.fts.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brilabex.aura.data.LongPosition;
import com.brilabex.aura.data.PlaceInfo;
import com.brilabex.aura.map.data.map_selection.MapSelection;
import com.brilabex.aura.search.fts.SearchDetail;

import cz.talriria.bor3.R;

public class ContactResult extends SearchResult {

    private final long mId;
    private final HighlightedText mFullName;
    private final String mDescription;
    private final LongPosition mPosition;
    private final String mDistanceString;

    ContactResult(long id, HighlightedText fullName, String[] description, long position, String distanceString) {
        mId = id;
        mFullName = fullName;
        // Only element 0 is used; an empty array throws ArrayIndexOutOfBoundsException.
        mDescription = description[0];
        mPosition = new LongPosition(position);
        mDistanceString = distanceString;
    }

    @Override
    public long getItemId() {
        return mId;
    }

    @Override
    public CharSequence getTitle(int highlightColor) {
        return addHighlights(mFullName, highlightColor);
    }

    @Override
    public String getTrackingTitle() {
        // Joins name and description with ", " only when both are non-empty. A name "Anna" and
        // description "Office" give "Anna, Office", while an empty name gives just "Office" and
        // both empty give "".
        StringBuilder result = new StringBuilder();
        if (!TextUtils.isEmpty(mFullName.getText())) {
            result.append(mFullName.getText());
        }

        if (!TextUtils.isEmpty(mDescription)) {
            result.append(result.length() > 0 ? ", " : "");
            result.append(mDescription);
        }
        return result.toString();
    }

    @Override
    public String getTrackingType() {
        return "contact";
    }

    @Override
    public String getAddress() {
        return mDescription;
    }

    @Override
    public MapSelection getSelection() {
        // Unlike the position-only selections built by the category and full-text results, this
        // one passes the contact id as its third argument.
        return new MapSelection(mPosition.toNativeLong(), 9, mId);
    }

    @Override
    public SearchDetail getDetail() {
        // A new PlaceInfo and SearchDetail are created on every call, so changing one returned
        // detail does not affect the next. Only the name and description are filled in.
        PlaceInfo info = new PlaceInfo(null, 0, mFullName.getText(), mDescription, null, null, null);
        return new SearchDetail(mPosition, null, info);
    }

    @Override
    public String toString() {
        return mFullName.getText();
    }

    @Override
    public String getDistanceString() {
        return mDistanceString;
    }

    @Override
    public int getSelType() {
        return 7;
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_dashboard_account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mId);
        dest.writeParcelable(this.mFullName, flags);
        dest.writeString(this.mDescription);
        dest.writeParcelable(this.mPosition, flags);
        dest.writeString(this.mDistanceString);
    }

    /**
     * Field reads must stay in the exact order that writeToParcel uses; reordering either side
     * corrupts every later field.
     */
    protected ContactResult(Parcel in) {
        this.mId = in.readLong();
        this.mFullName = in.readParcelable(HighlightedText.class.getClassLoader());
        this.mDescription = in.readString();
        this.mPosition = in.readParcelable(LongPosition.class.getClassLoader());
        this.mDistanceString = in.readString();
    }

    public static final Parcelable.Creator<ContactResult> CREATOR = new Parcelable.Creator<ContactResult>() {
        @Override
        public ContactResult createFromParcel(Parcel source) {
            return new ContactResult(source);
        }

        @Override
        public ContactResult[] newArray(int size) {
            return new ContactResult[size];
        }
    };
}
