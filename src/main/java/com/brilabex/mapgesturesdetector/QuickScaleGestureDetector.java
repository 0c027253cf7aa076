package com.brilabex.mapgesturesdetector;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.ScaleGestureDetectorCompat;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import java.lang.reflect.Field;

/**
 * A custom ScaleGestureDetector.
 *
 * <pre>
 * The changes are:
 * <ul>
 * <li>Return POSSIBLE QuickScale zooming direction.</li>
 * <li>Return a softened scale factor for small spans.</li>
 * <li>Adjust the minimal span.</li>
 * </ul>
 * </pre>
 */
class QuickScaleGestureDetector extends ScaleGestureDetector {

	/**
	 * @hide
	 */
	protected static final int QUICK_SCALE_ZOOM_UNDEFINED_DIRECTION = 0;
	/**
	 * @hide
	 */
	protected static final int QUICK_SCALE_ZOOM_OUT_DIRECTION       = 2;
	/**
	 * @hide
	 */
	protected static final int QUICK_SCALE_ZOOM_IN_DIRECTION        = 1;

	/**
	 * Mutable point reused for every event to hold the first pointer's position.
	 */
	private static class FloatPoint {
		float x;
		float y;

		FloatPoint(float x, float y) {
			this.x = x;
			this.y = y;
		}
	}

	private int mPointerCount;

	private FloatPoint mPoint0 = new FloatPoint(0, 0);

	QuickScaleGestureDetector(Context context, OnScaleGestureListener listener) {
		super(context, listener);

		init(context);
	}

	/**
	 *
	 * Initialize a new scale gesture detector.
	 *
	 * @param context context application's context.
	 */
	private void init(Context context) {
		// Quick scale is a double-tap-and-drag zoom with one finger; the platform method exists
		// from KitKat and the compat helper covers older versions.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			setQuickScaleEnabled(true);
		} else {
			ScaleGestureDetectorCompat.setQuickScaleEnabled(this, true);
		}

		setMinSpan(context);
	}

	/**
	 *
	 * Change the MinSpan using reflection.
	 *
	 * @param context context
	 */
	private void setMinSpan(Context context) {
		// Changing private mMinSpan of ScaleGestureDetector with reflection

		try {
			// Depends on the private field name in the platform class; if the field is missing or
			// not accessible, the default minimum span is kept silently.
			Field minSpan = ScaleGestureDetector.class.getDeclaredField("mMinSpan");
			minSpan.setAccessible(true);

			final int currSpan = minSpan.getInt(this);

			final float densityDpi = context.getResources().getDisplayMetrics().densityDpi;

			// The new minimum in dp grows with the stock span relative to screen dpi, plus any
			// amount by which the stock span exceeds the dpi.
			minSpan.setInt(this, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
					currSpan / densityDpi * 80f + Math.max(0f, currSpan - densityDpi),
					context.getResources().getDisplayMetrics()));
		} catch (Exception ignored) {
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		MotionEvent.PointerCoords pa = new MotionEvent.PointerCoords();

		mPointerCount = event.getPointerCount();

		if (mPointerCount > 0) {
			// Records the first pointer's position on every event, which
			// getQuickScaleZoomDirection compares with the focus.
			event.getPointerCoords(0, pa);

			mPoint0.x = pa.x;
			mPoint0.y = pa.y;
		}

		// Reports the event as consumed only while a scale is actually in progress.
		return super.onTouchEvent(event) && isInProgress();
	}

	private boolean isQuickScale() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// Quick scale is told apart from a pinch by having exactly one pointer while the scale
			// is in progress.
			return isQuickScaleEnabled() && isInProgress() && (mPointerCount == 1);
		} else {
			return ScaleGestureDetectorCompat.isQuickScaleEnabled(this) && isInProgress() && (mPointerCount == 1);
		}
	}

	/**
	 *
	 * Reports ZoomInDirection when QuickScale started above of first pointer coordinates, else reports ZoomOutDirection.
	 *
	 * @return quick scale zoom direction in/out or undefined (1, 2 or 0)
	 */
	int getQuickScaleZoomDirection() {
		if (isQuickScale()) {
			if (getFocusY() > mPoint0.y) {
				return QUICK_SCALE_ZOOM_OUT_DIRECTION;
			} else {
				return QUICK_SCALE_ZOOM_IN_DIRECTION;
			}
		}

		return QUICK_SCALE_ZOOM_UNDEFINED_DIRECTION;
	}

	/**
	 *
	 * Mirror the scaling factor of quick scale mode linked with quick scale gesture direction.
	 *
	 * @return the scaling factor
	 */
	@Override
	public float getScaleFactor() {

		switch (getQuickScaleZoomDirection()) {
			case QUICK_SCALE_ZOOM_IN_DIRECTION:
				// Below 80 px the factor is softened to a small step proportional to the span, for
				// example 40 px gives 1 ± 0.005, so small spans do not jump.
				if (getCurrentSpan() < 80f) {
					final float prevSF = getPreviousSpan();
					final float scaleFactor = softenScaleFactor();
					if (getCurrentSpan() > prevSF) return 1 - scaleFactor;
					else if (getCurrentSpan() < prevSF) return 1 + scaleFactor;
					else return 1;
				}
				return superScaleFactor();
			case QUICK_SCALE_ZOOM_OUT_DIRECTION:
				if (getCurrentSpan() < 80f) {
					final float prevSF = getPreviousSpan();
					final float scaleFactor = softenScaleFactor();
					if (getCurrentSpan() > prevSF) return 1 + scaleFactor;
					else if (getCurrentSpan() < prevSF) return 1 - scaleFactor;
					else return 1;
				}
				return superScaleFactor();
			case QUICK_SCALE_ZOOM_UNDEFINED_DIRECTION:
			default:
				return superScaleFactor();
		}
	}

	private float softenScaleFactor() {
		return getCurrentSpan() * 0.000125f;
	}

	private float superScaleFactor() {
		// Inverted so that a growing span yields a factor below 1 and a shrinking span a factor
		// above 1.
		return 1f / super.getScaleFactor();
	}
}
