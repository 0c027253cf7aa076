/*
 * Gson model for one route, exposing the JSON "summary" object as routeSummary.
 */
package com.brilabex.aura.trafficnotifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TomTomRoute {

    @Expose
    @SerializedName("summary")
    public TomTomRouteSummary routeSummary;
}
