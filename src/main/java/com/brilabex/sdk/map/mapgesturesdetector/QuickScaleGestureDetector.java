package com.brilabex.sdk.map.mapgesturesdetector;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.core.view.ScaleGestureDetectorCompat;

import java.lang.reflect.Field;

/**
 * Aiming to expand ScaleGestureDetector with functionality to detect
 * ANDROID_QUICK_SCALE_GESTURE = single tap, and zooming by
 * Repeatedly tapping and quickly swiping/dragging map up or down if supported
 * on the device.
 */
@SuppressWarnings({"unused"})
class QuickScaleGestureDetector extends ScaleGestureDetector {
	/**
	 * Reasonable space between two fingers at start of quick scale gesture
	 * ... need to show some small deviation to scaleFactor calculation in order to prevent
	 * favorising of the area of the starting point
	 */
	private static final int FOCUS_POINT_VICINITY = 80;
	// multiplier of the current span used for the softened scale factor
	private static final float FACTOR_SOFTENING_CONSTANT = 1.25E-4f;

	// span below which the quick scale factor is softened
	private static final int MIN_SPAN = 80;

	// First pointer position of the latest event, compared with the focus to tell quick-scale
	// direction.
	private FloatPoint mPoint0 = new FloatPoint(0f,0f);

	// count of pointers in the actual motion event
	private int mPointerCount;

	/**
	 * Creates a GestureDetector with the supplied listener.
	 * You may only use this constructor from a {@link android.os.Looper Looper} thread.
	 */
	QuickScaleGestureDetector(Context context, OnScaleGestureListener listener) {
		super(context, listener);
		// Called from both constructors so quick scale and the minimum span are set however the
		// detector is built.
		init(context);
	}

	/**
	 * Creates a GestureDetector with the supplied listener.
	 *
	 * @param context Android Context.
	 * @param listener OnScaleGestureListener
	 * @param handler Handler
	 */
	@TargetApi(19)
	public QuickScaleGestureDetector(Context context, OnScaleGestureListener listener, Handler handler) {
		super(context, listener, handler);
		init(context);
	}

	private void init(Context context) {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			this.setQuickScaleEnabled(true);
		} else {
			ScaleGestureDetectorCompat.setQuickScaleEnabled(this,true);
		}
		setMinSpan(context);
	}

	/**
	 * mMinSpan of ScaleGestureDetector cannot be changed by overriding in a subclass,
	 * so it is recalculated from its original value and the display dpi and set
	 * using Java reflection to something reasonable, not mindlessly small.
	 */
	private void setMinSpan(@NonNull Context context) {
		try {
			Field mMinSpan = ScaleGestureDetector.class.getDeclaredField("mMinSpan");
			mMinSpan.setAccessible(true);
			// The new span scales the old value by 80/dpi and adds any excess of old over dpi: old
			// 320 at 320 dpi gives 80 dp, about 160 px at density 2.
			int old = mMinSpan.getInt(this);
			float dpi = context.getResources().getDisplayMetrics().densityDpi;
			float density = (old / dpi) * MIN_SPAN;

			float spanInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
					density + Math.max(0, old - dpi),
					context.getResources().getDisplayMetrics());
			// Any failure here keeps the framework's own minimum span.
			mMinSpan.setInt(this, (int) spanInPixels);

		} catch (Exception e) {
			// field not accessible, continue with the original mMinSpan
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The first pointer is recorded before the superclass sees the event, so direction queries
		// during its callbacks use the current finger position.
		final MotionEvent.PointerCoords pc0 = new MotionEvent.PointerCoords();
		mPointerCount = event.getPointerCount();
		// remember the position of the first finger
		if (mPointerCount > 0) {
			event.getPointerCoords(0, pc0);
			mPoint0.x = pc0.x;
			mPoint0.y = pc0.y;
		}
		return super.onTouchEvent(event);
	}


	/**
	 *  Determines if it is quick scale (ANDROID_QUICK_SCALE_GESTURE = single tap, and zooming by
	 *  dragging up or down) gesture.
	 *  Intention is Repeatedly tapping and quickly swiping/dragging the map up or down
	 *
	 * @return true when ZOOM_IN, ZOOM_OUT, false for other cases
	 */
	private boolean isQuickScale(){
		boolean t;
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
			// Quick scale is driven by a single finger, so any other pointer count means a normal
			// pinch.
			t =  isQuickScaleEnabled() && isInProgress() && mPointerCount == 1;

		} else {
			t =  ScaleGestureDetectorCompat.isQuickScaleEnabled(this) && isInProgress() && mPointerCount == 1;
		}
		return t;
	}

	/**
	 * Returns recognized zoom direction of quick scale gesture
	 *
	 * @return ZoomDirection values as:
	 *      NOT_QUICK_SCALE = 0;
	 *      IN = 1;
	 *      OUT = 2;
	 */
	@MapGesturesDetector.ZoomDirection
	int getQuickScaleZoomDirection() {
		if (isQuickScale()) {
			// Focus below the finger means the finger moved up, which is taken as zooming out.
			if (getFocusY() > mPoint0.y) {
				return MapGesturesDetector.ZoomDirection.OUT;
			}else {
				return MapGesturesDetector.ZoomDirection.IN;
			}
		} else {
			return MapGesturesDetector.ZoomDirection.NOT_QUICK_SCALE;
		}
	}

	@Override
	public float getScaleFactor() {
		switch (this.getQuickScaleZoomDirection()) {
			case MapGesturesDetector.ZoomDirection.OUT: {
				float thisCurrentSpanOut = getCurrentSpan();
				// Below 80 px span the raw ratio of small spans jumps, so a small span-based step
				// is used instead: span 60 gives 60 x 1.25E-4 = 0.0075, factor 0.9925 or 1.0075,
				// zooming the way the framework factor does above 80 px.
				if (thisCurrentSpanOut < MIN_SPAN) {
					float prev = getPreviousSpan();
					float softenSpanOut = softenScaleFactor();
					if (thisCurrentSpanOut > prev) {
						return 1f - softenSpanOut;
					} else if (thisCurrentSpanOut < prev) {
						return 1f + softenSpanOut;
					} else {
						return 1f;
					}
				}else{
					return superScaleFactor();
				}
			}
			case MapGesturesDetector.ZoomDirection.IN: {
				float thisCurrentSpanIn = getCurrentSpan();
				if (getCurrentSpan() < MIN_SPAN) {
					float prev = getPreviousSpan();
					float softenSpanIn = softenScaleFactor();
					// The IN branch maps span growth the opposite way from OUT, so the factor
					// direction matches the zoom direction.
					if (thisCurrentSpanIn > prev) {
						return 1f + softenSpanIn;
					} else if (thisCurrentSpanIn < prev) {
						return 1f - softenSpanIn;
					} else {
						return 1f;
					}
				} else {
					return superScaleFactor();
				}
			}
			// Pinch gestures and quick scale with a large span use the framework factor unchanged.
			default:
				return superScaleFactor();
		}
	}

	private float softenScaleFactor() {
		return getCurrentSpan() * FACTOR_SOFTENING_CONSTANT;
	}

	private float superScaleFactor() {
		return super.getScaleFactor();
	}

	private static class FloatPoint {
		float x;
		float y;

		FloatPoint(float x, float y){
			this.x = x;
			this.y = y;
		}
	}

	interface QuickScaleGestureDetectorInterface {
		float getScaleFactor();

		float getScaleCurrentSpan();

		float getScaleCurrentSpanX();

		float getScaleCurrentSpanY();

		float getScaleFocusX();

		float getScaleFocusY();

		float getScalePreviousSpan();

		float getScalePreviousSpanX();

		float getScalePreviousSpanY();

		long getScaleTimeDelta();

		long getScaleEventTime();

		@MapGesturesDetector.ZoomDirection
		int getQuickScaleZoomDirection();
	}
}
