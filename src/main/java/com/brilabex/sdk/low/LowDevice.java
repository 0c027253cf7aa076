/*
 * Reads facts about the device from Android: the Android ID, model name, default locale string and
 * display density; the ID and density both need the shared BrilabexContext to be initialized
 * first.
 */
package com.brilabex.sdk.low;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.brilabex.sdk.context.BrilabexContext;

import java.util.Locale;

public class LowDevice {
	/**
	 * Reads the Android ID through the shared BrilabexContext, so the context must be initialized
	 * before this is called.
	 */
	private static String getId() {
		return Settings.Secure.getString(BrilabexContext.getInstance().getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
	}
	
	private static String getDeviceName() {
		return android.os.Build.MODEL;
	}

	private static String getSystemLanguage() {
		return Locale.getDefault().toString();
	}

	/**
	 * The density goes through LowGL.getScaledValue, so on a display whose shorter side is 1440 px
	 * a density of 3.0 becomes 3.0 * 1080 / 1440 = 2.25; on displays of 1080 px or less it is
	 * returned unchanged.
	 */
	private static float getScaleFactor() {
		WindowManager wm = (WindowManager) BrilabexContext.getInstance().getContext().getSystemService(Application.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		return LowGL.getScaledValue(metrics.density);
	}
}
