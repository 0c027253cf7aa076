/*
 * Gson model for a route summary: travel time and traffic delay, both whole seconds.
 */
package com.brilabex.aura.trafficnotifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TomTomRouteSummary{

    @Expose
    @SerializedName("travelTimeInSeconds")
    public int travelTimeInSeconds;

    @Expose
    @SerializedName("trafficDelayInSeconds")
    public int trafficDelayInSeconds;
}
