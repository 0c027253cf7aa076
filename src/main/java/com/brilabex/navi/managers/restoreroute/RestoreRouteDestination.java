/*
 * Gives a restored route's destination a display name, falling back to a localized default label.
 */
package com.brilabex.navi.managers.restoreroute;

import android.content.Context;

import com.brilabex.kit.R;
import com.brilabex.navi.utils.TextUtils;

public class RestoreRouteDestination {

    private final String destinationName;

    public RestoreRouteDestination(String destinationName) {
        this.destinationName = destinationName;
    }

    public String getDestinationName(Context context) {
        // A null or empty stored name falls back to the last-destination string resource.
        if (TextUtils.isEmpty(destinationName)) {
            return context.getString(R.string.last_destination);
        } else {
            return destinationName;
        }
    }

}
