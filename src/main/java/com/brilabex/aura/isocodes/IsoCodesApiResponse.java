/*
 * Gson model of the iso code reply: the Paths and Isocodes JSON arrays map to the two lists, and
 * either list stays null if its field is absent from the JSON.
 */
package com.brilabex.aura.isocodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IsoCodesApiResponse {

    @Expose @SerializedName("Paths") private List<IsoCodesApiPath> mPaths;
    @Expose @SerializedName("Isocodes") private List<String> mIsoCodes;

    public List<String> getIsoCodes() {
        return mIsoCodes;
    }

    public List<IsoCodesApiPath> getPaths() {
        return mPaths;
    }
}
