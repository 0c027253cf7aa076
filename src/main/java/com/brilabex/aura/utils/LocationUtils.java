/*
 * Formats a position as latitude and longitude joined by a comma, e.g. 50.08 and 14.42 give
 * "50.08,14.42".
 */
package com.brilabex.aura.utils;

import android.location.Location;

public class LocationUtils {
	
	public static String getStringPositionOfPoint(Location location){
		return getStringPositionOfPoint(location.getLatitude(), location.getLongitude());
	}
	
	public static String getStringPositionOfPoint(final double latitude, final double longitude){
		return Double.toString(latitude) + "," + Double.toString(longitude);
	}
}
