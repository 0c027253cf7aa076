/*
 * Gson model for one entry of the response's path list, read from the JSON field Path as a list of
 * points.
 */
package com.brilabex.aura.isocodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IsoCodesApiPath {

    @Expose @SerializedName("Path") private List<IsoCodesApiPoint> mPath;

    public List<IsoCodesApiPoint> getPath() {
        return mPath;
    }
}
