/*
 * Turns an ISO country or subdivision code into a display name, trying an app string resource
 * first and the platform locale name second.
 */
package com.brilabex.navi.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public class CountryNameFormatter {

	@NonNull
	private final Context context;

	public CountryNameFormatter(@NonNull Context context) {
		this.context = context.getApplicationContext();
	}

	/**
	 * Given iso code, returns country name.
	 */
	@Nullable
	public String createCountryNameFromIso(@Nullable String iso) {
		if (iso == null) {
			return null;
		}

		// For example, "us-ca" looks up a string named country_us_ca; getIdentifier returns 0 when
		// no such resource exists.
		String resName = "country_" + iso.replace("-", "_");
		int resId = context.getResources().getIdentifier(resName, "string", context.getPackageName());

		if (resId != 0) {
			return context.getString(resId);
		} else {
			// Only the first two letters form the Locale, so "us-ca" falls back to the
			// default-locale name for "us".
			String countryCode = iso.length() > 2 ? iso.substring(0, 2) : iso;
			Locale locale = new Locale("", countryCode);
			return locale.getDisplayCountry();
		}
	}
}
