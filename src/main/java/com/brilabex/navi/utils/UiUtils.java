/*
 * Static helpers for colour and drawable lookups, unit conversion, drawable tinting, animation and
 * power-saving checks, fullscreen toggling and orientation detection. Both tinting variants go
 * through the Drawable setTint, and orientation combines the display's rotation with whether its
 * current size is at least as wide as it is tall.
 */
package com.brilabex.navi.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.CheckResult;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public final class UiUtils {

	@ColorInt
	public static int getColor(Context context, @ColorRes int resId) {
		return ContextCompat.getColor(context, resId);
	}

	public static Drawable getVectorDrawable(Context context, int resourceId) {
		return AppCompatResources.getDrawable(context, resourceId);
	}

	public static float dpToPixels(Resources resources, float dp) {
		// Scales by display density; for example 16 dp at density 2.0 gives 32.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
	}

	public static int spToPixels(Context context, float sp) {
		final Resources resources = context.getResources();
		final DisplayMetrics metrics = resources.getDisplayMetrics();
		// The cast truncates toward zero, so 10.5 px becomes 10.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics);
	}

	public static Drawable getVectorDrawableWithTint(Context context, @DrawableRes int resourceId, @ColorInt int color) {
		Drawable drawable = getVectorDrawable(context, resourceId);
		return setTint(drawable, color);
	}

	@CheckResult
	public static Drawable setTint(Drawable drawable, @ColorInt int color) {
		// A colour of 0 counts as no tint and the drawable comes back unchanged, so fully
		// transparent black cannot be applied this way.
		if (drawable == null || color == 0) {
			return drawable;
		} else {
			drawable = DrawableCompat.wrap(drawable);
			// Mutating gives this drawable its own state so the tint does not reach other
			// drawables loaded from the same resource.
			drawable.mutate();
			// Any existing tint list is cleared so the single colour set next is the one in
			// effect.
			DrawableCompat.setTintList(drawable, null);
			DrawableCompat.setTint(drawable, color);
			return drawable;
		}
	}

	public static void setTint(ImageView imageView, @ColorInt int color) {
		// setTint may return a wrapped drawable, so the result must be set back on the view.
		imageView.setImageDrawable(setTint(imageView.getDrawable(), color));
	}

	/**
	 * Check if user allows animations.
	 *
	 * @param context Any context.
	 * @return Whether animations are enabled or not, defaults to true. On older platforms than lollipop it only checks
	 * for dev setting: animator_duration_scale. Lollipop and higher also listens to battery saving power mode.
	 */
	public static boolean isAnimationEnabled(Context context) {
		if (context == null) {
			// With no context nothing can be read, so animations are reported as off.
			return false;
		}
		// check dev settings
		float scale = Settings.Global.getFloat(context.getContentResolver(),
				Settings.Global.ANIMATOR_DURATION_SCALE,
				1f);

		boolean powerSavingEnabled = false;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// check battery saving mode
			PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			powerSavingEnabled = powerManager.isPowerSaveMode();
		}
		// A missing setting defaults to scale 1, so animations count as on unless the scale is 0
		// or power saving is active; below Lollipop power saving is not checked.
		return !powerSavingEnabled && scale != 0f;
	}

	public static void setFullscreenEnabled(@NonNull Activity activity, boolean enabled) {
		Window window = activity.getWindow();
		if (enabled) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				// Hides the navigation bar; the sticky immersive flag lets a swipe show the bars
				// briefly without leaving this mode.
				window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
						View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
			}
			window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			// Each branch adds one of the two fullscreen flags and clears the other, so they are
			// never both set by this method.
			window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
			}
			window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	public static int getDisplayCurrentOrientation(Display display) {
		// check whether the current display size is landscape
		boolean baseLandscape = isLandscape(display);

		switch (display.getRotation()) {
			case Surface.ROTATION_0:
				// For example, a display currently sized 1080x1920 at ROTATION_90 is not
				// landscape, so REVERSE_PORTRAIT is returned.
				return baseLandscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			case Surface.ROTATION_90:
				return baseLandscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
			case Surface.ROTATION_180:
				return baseLandscape ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
			case Surface.ROTATION_270:
				return baseLandscape ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			default:
				// not really possible, but at least it won't crash this way..
				return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
		}
	}

	private static boolean isLandscape(Display display) {
		Point size = new Point();
		display.getSize(size);
		// Uses the current size, which changes with rotation; a square display counts as
		// landscape.
		return size.x >= size.y;
	}
}
