/*
 * Reads the OS release and the package name, and saves or loads string values by key through
 * BrilabexPreferences, using BrilabexContext's application context.
 */
package com.brilabex.sdk.low;

import android.os.Build;

import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.low.system.BrilabexPreferences;

public class LowSystem {
	private static String getOSVersion() {
		return android.os.Build.VERSION.RELEASE;
	}

	private static String getPackageName() {
		return BrilabexContext.getInstance().getContext().getPackageName();
	}

	private static void saveValue(String key, String value) {
		BrilabexPreferences.setValue(BrilabexContext.getInstance().getContext(), key, value);
	}

	private static String loadValue(String key) {
		return BrilabexPreferences.getValue(BrilabexContext.getInstance().getContext(), key);
	}
}
