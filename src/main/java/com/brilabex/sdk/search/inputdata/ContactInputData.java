/*
 * Immutable contact record holding a full name, an address and an optional Parcelable payload;
 * unlike InputData it carries no coordinates and does not extend that class.
 */
package com.brilabex.sdk.search.inputdata;

import android.os.Parcelable;

import androidx.annotation.Nullable;

public class ContactInputData {

    private final String mFullName;
    private final String mAddress;
    @Nullable
    private final Parcelable mPayload;

    public ContactInputData(String fullName, String address) {
        // The payload is null here, so getPayload returns null for contacts built with two
        // arguments.
        this(fullName, address, null);
    }

    public ContactInputData(String fullName, String address, @Nullable Parcelable payload) {
        mFullName = fullName;
        mAddress = address;
        mPayload = payload;
    }

    public String getFullName() {
        return mFullName;
    }

    public String getAddress() {
        return mAddress;
    }

    @Nullable
    public Parcelable getPayload() {
        return mPayload;
    }
}
