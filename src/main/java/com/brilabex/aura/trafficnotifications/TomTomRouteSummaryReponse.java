/*
 * Gson root object for the JSON "routes" array; the list starts empty, not null.
 */
package com.brilabex.aura.trafficnotifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TomTomRouteSummaryReponse {

    @Expose
    @SerializedName("routes")
    public List<TomTomRoute> routes = new ArrayList<>();
}
