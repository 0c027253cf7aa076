/*
 * Stores and reads string settings in one private SharedPreferences file; getValue returns null
 * for a key that was never set.
 */
package com.brilabex.sdk.low.system;

import android.content.Context;
import android.content.SharedPreferences;

public class BrilabexPreferences
{
	private final static String SHARED_PREFS_NAME = "brilabex_sdk_settings";

	private static SharedPreferences getPreferences(Context context)
	{
		return context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static void setValue(Context context, String key, String value)
	{
		try
		{
			SharedPreferences.Editor editor = getPreferences(context).edit();
			editor.putString(key, value);
			// apply() updates the in-memory values at once and writes to disk in the background,
			// so disk write errors do not reach this catch.
			editor.apply();
		}catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	public static String getValue(Context context, String key)
	{
		SharedPreferences sp = getPreferences(context);
		String value = sp.getString(key, null);
		return value;
	}
}
