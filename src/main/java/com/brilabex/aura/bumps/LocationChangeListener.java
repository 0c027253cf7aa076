/*
 * Receives each new Location reported to the bump code.
 */
package com.brilabex.aura.bumps;

import android.location.Location;

public interface LocationChangeListener
{
	void onLocationChanged(Location location);
}
