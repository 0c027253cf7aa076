/*
 * A contact-flavoured custom search result. It keeps the full name in the base title slot and the
 * address in the subtitle slot, with an optional position and Parcelable payload.
 * CustomSearchResult stores and parcels all the fields. This class adds name and address
 * accessors, a text form, a CREATOR and the type code 5.
 */
package com.brilabex.sdk.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brilabex.sdk.position.GeoCoordinates;

@SuppressWarnings("unused")
public class ContactSearchResult extends CustomSearchResult {

    public static final Parcelable.Creator<ContactSearchResult> CREATOR = new Parcelable.Creator<ContactSearchResult>() {
        public ContactSearchResult createFromParcel(Parcel source) {
            return new ContactSearchResult(source);
        }

        public ContactSearchResult[] newArray(int size) {
            return new ContactSearchResult[size];
        }
    };

    protected ContactSearchResult(HighlightedText fullName,
                                  HighlightedText address,
                                  GeoCoordinates position,
                                  @Nullable Parcelable payload) {
        super(fullName, address, position, payload);
    }

    /**
     * Returns the same object as getTitle.
     */
    public HighlightedText getFullName() {
        return getTitle();
    }

    public HighlightedText getAddress() {
        return getSubTitle();
    }

    @Override
    public String toString() {
        return "Contact result [" + getTitle().getText() + ", " + getSubTitle().getText() + ", " + getPosition() + ", " + ", " + getPayload() + "]";
    }

    /**
     * Used by CREATOR. It reads nothing itself because this class adds no fields to the base.
     */
    private ContactSearchResult(Parcel in) {
        super(in);
    }

    @Override
    public @ResultType
    int getType() {
        return 5;
    }
}
