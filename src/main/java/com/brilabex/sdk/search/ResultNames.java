package com.brilabex.sdk.search;

import androidx.annotation.Nullable;

/**
 * Names of the place a {@link ReverseSearchResult} lies in; a part the place has no name for is
 * null.
 */
public class ResultNames {
    @Nullable
    private final String mCountryIso;
    @Nullable
    private final String mCity;
    @Nullable
    private final String mStreet;
    @Nullable
    private final String mHouseNumber;

    private ResultNames(@Nullable String countryIso, @Nullable String city, @Nullable String street, @Nullable String houseNumber) {
        mCountryIso = countryIso;
        mCity = city;
        mStreet = street;
        mHouseNumber = houseNumber;
    }

    @Nullable
    public String getCountryIso() {
        return mCountryIso;
    }

    @Nullable
    public String getCity() {
        return mCity;
    }

    @Nullable
    public String getStreet() {
        return mStreet;
    }

    @Nullable
    public String getHouseNumber() {
        return mHouseNumber;
    }
}
