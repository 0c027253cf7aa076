package com.brilabex.sdk.map.mapgesturesdetector;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapGesturesDetector implements QuickScaleGestureDetector.QuickScaleGestureDetectorInterface,
		RotationAndTiltGestureDetector.RotationGestureDetectorInterface {

	/**
	 * Constants defining direction of quick scaling gesture
	 */
	@Retention(RetentionPolicy.CLASS)
	@IntDef({ZoomDirection.NOT_QUICK_SCALE, ZoomDirection.IN, ZoomDirection.OUT})
	public @interface ZoomDirection {
		int NOT_QUICK_SCALE = 0;
		int IN = 1;
		int OUT = 2;
	}

	/**
	 * Listener for customised map gestures events
	 */
	public interface MapGestureListener {

		/**
		 * Called when double tap with more events occurs (part of particular gesture)
		 *
		 * @param e The double tap event
		 * @param isInMap The double tap was on a map
		 * @return true if the listener has consumed the event, false otherwise
		 */
		boolean onDoubleTap(MotionEvent e, boolean isInMap);

		/**
		 * Called when single tap occurs
		 *
		 * @param e The tap event
		 * @param isInMap The click was on a map
		 * @return true if the listener has consumed the event, false otherwise
		 */
		boolean onMapClicked(MotionEvent e, boolean isInMap);

		/**
		 * Called when long hold occurs
		 *
		 * @param e1 Event from beginning of gesture
		 * @return true if the listener has consumed the event, false otherwise
		 */
		boolean onMapLongClicked(MotionEvent e1);

		/**
		 * Called when flinging occurs
		 *
		 * @param velocityX The velocity of the gesture along x-axis (in px/s)
		 * @param velocityY The velocity of the gesture along y-axis (in px/s)
		 * @return true if the listener has consumed the event, false otherwise
		 */
		boolean onMapFling(float velocityX, float velocityY);

		/**
		 * Called when scrolling (dragging) occurs
		 *
		 * @param e1 Event from beginning of gesture
		 * @param e2 Event from the end of gesture
		 * @param distanceX The distance along x-axis (in px)
		 * @param distanceY The distance along y-axis (in px)
		 * @return true if the listener has consumed the event, false otherwise
		 */
		boolean onMapMove(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

		/**
		 * Called when moving by map (dragging, flinging or zooming) is done
		 *
		 * @return true if the listener has consumed the event, false otherwise
		 */
		boolean onMapMoveDone();

		/**
		 * Callback called when zooming starts
		 * In case overlapping is disabled, you need to return true to lock map manipulation
		 * (e.g. prevent user from rotating in the same time he zooms -> poor user experience
		 *
		 * @param mapGesturesDetector The class with all manipulation details
		 * @return true if the listener has consumed the event, false otherwise
		 */
		boolean onScaleBegin(MapGesturesDetector mapGesturesDetector);

		/**
		 * Callback called when zooming ends
		 *
		 * @param mapGesturesDetector The class with all manipulation details
		 *
		 * @param velocityInDpPerSecond Signed velocity (in dp/s) of quick scaling gesture
		 *                              Negative value corresponds to the dezoom.
		 *                              Velocity might be zero then user done none sensitively number of moves
		 *                              or total zoom level delta is zero
		 */
		void onScaleEnd(MapGesturesDetector mapGesturesDetector, float velocityInDpPerSecond);

		/**
		 * Callback called as often as zooming changes
		 *
		 * @param mapGesturesDetector The class with all manipulation details
		 * @return true if the listener has consumed the event, false otherwise
		 */
		boolean onScale(MapGesturesDetector mapGesturesDetector);

		/**
		 * Callback called when map rotation starts
		 * In case overlapping is disabled, you need to return true to lock map manipulation
		 * (e.g. prevent user from rotating in the same time he zooms -> poor user experience
		 *
		 * @param mapGesturesDetector The class with all manipulation details
		 * @return true if the listener has consumed the event, false otherwise
		 */
		boolean onRotationBegin(MapGesturesDetector mapGesturesDetector);

		/**
		 * Callback called when map rotation ends
		 *
		 * @param mapGesturesDetector The class with all manipulation details
		 */
		void onRotationEnd(MapGesturesDetector mapGesturesDetector);

		/**
		 * Callback called as often as rotation changes
		 *
		 * @param mapGesturesDetector The class with all manipulation details
		 */
		void onRotation(MapGesturesDetector mapGesturesDetector);

		/**
		 * Callback called when tilting starts
		 * In case overlapping is disabled, you need to return true to lock map manipulation
		 * (e.g. prevent user from rotating in the same time he zooms -> poor user experience
		 *
		 * @param mapGesturesDetector The class with all manipulation details
		 * @return true if the listener has consumed the event, false otherwise
		 */
		boolean onTiltBegin(MapGesturesDetector mapGesturesDetector);

		/**
		 * Callback called as often as tilting changes
		 *
		 * @param mapGesturesDetector The class with all manipulation details
		 */
		void onTilt(MapGesturesDetector mapGesturesDetector);

		/**
		 * Callback called when tilting ends
		 *
		 * @param mapGesturesDetector The class with all manipulation details
		 */
		void onTiltEnd(MapGesturesDetector mapGesturesDetector);
	}

	// minimal span to register the gesture (in dp)
	private static final float MIN_SCALE_DISTANCE = 12;

	private static float sDensity;

	@NonNull
	private final GestureDetector mGestureDetector;

	@NonNull
	private final QuickScaleGestureDetector mScaleGestureDetector;

	@NonNull
	private final RotationAndTiltGestureDetector mRotationAndTiltGestureDetector;

	@NonNull
	private final List<MapGestureListener> mMapGestureListeners = new CopyOnWriteArrayList<>();

	// Enable gesture overlapping
	private boolean mOverlapping = false;

	// Flag telling whether scaling is in progress (dragging is being locked when scaling)
	private boolean mScaleInProgress = false;

	public MapGesturesDetector(Context context) {
		// The scale detector is built first so its callbacks and the scroll guard in the gesture
		// detector can read shared state from the start.
		mScaleGestureDetector = getQuickScaleGestureDetector(context);
		mGestureDetector = getGestureDetector(context);
		// Long press must stay enabled or onMapLongClicked is never reached.
		mGestureDetector.setIsLongpressEnabled(true);
		mRotationAndTiltGestureDetector = getRotationAndTiltGestureDetector();

		// sDensity is static, so every new instance overwrites it for all instances; pixelsToDp
		// and dpToPixels divide or multiply by whatever density was set last, and it stays 0 until
		// the first constructor runs.
		sDensity = context.getResources().getDisplayMetrics().density;
	}

	@SuppressWarnings({"unused", "WeakerAccess"})
	public void setGestureOverlappingEnabled(boolean enabled) {
		// When false, scaling and rotation are kept exclusive: rotation-consumed events skip the
		// scale detector, and rotation cannot begin while scaling.
		mOverlapping = enabled;
	}

	public void addMapGestureListener(MapGestureListener listener) {
		if (listener != null) {
			// Inserting at index 0 makes the most recently added listener ask first; in the
			// consuming callbacks the first listener that returns true stops the others from being
			// called.
			mMapGestureListeners.add(0, listener);
		}
	}

	@SuppressWarnings({"unused", "UnusedReturnValue"})
	public boolean removeMapGestureListener(MapGestureListener listener) {
		// Returns false when the listener was never added.
		return mMapGestureListeners.remove(listener);
	}

	@Override
	public float getRotationAngle() {
		return mRotationAndTiltGestureDetector.getAngle();
	}

	@Override
	public float getTilt() {
		return mRotationAndTiltGestureDetector.getTilt();
	}

	@Override
	public float getTiltStep() {
		return mRotationAndTiltGestureDetector.getTiltStep();
	}

	@Override
	public float getRotationStep() {
		return mRotationAndTiltGestureDetector.getRotationStep();
	}

	@Override
	public long getRotationDuration() {
		return mRotationAndTiltGestureDetector.getRotationDuration();
	}

	@Override
	public float getScaleFocusX() {
		return mScaleGestureDetector.getFocusX();
	}

	@Override
	public float getScaleFocusY() {
		return mScaleGestureDetector.getFocusY();
	}

	@Override
	public float getScaleCurrentSpan() {
		return mScaleGestureDetector.getCurrentSpan();
	}

	@Override
	public float getScaleCurrentSpanX() {
		return mScaleGestureDetector.getCurrentSpanX();
	}

	@Override
	public float getScaleCurrentSpanY() {
		return mScaleGestureDetector.getCurrentSpanY();
	}

	@Override
	public float getScalePreviousSpan() {
		return mScaleGestureDetector.getPreviousSpan();
	}

	@Override
	public float getScalePreviousSpanX() {
		return mScaleGestureDetector.getPreviousSpanX();
	}

	@Override
	public float getScalePreviousSpanY() {
		return mScaleGestureDetector.getPreviousSpanY();
	}

	@Override
	public float getScaleFactor() {
		return mScaleGestureDetector.getScaleFactor();
	}

	@ZoomDirection
	@Override
	public int getQuickScaleZoomDirection() {
		return mScaleGestureDetector.getQuickScaleZoomDirection();
	}

	@Override
	public long getScaleTimeDelta() {
		return mScaleGestureDetector.getTimeDelta();
	}

	@Override
	public long getScaleEventTime() {
		return mScaleGestureDetector.getEventTime();
	}

	/**
	 * Gesture OnTouchListener to pass all touch events. Must be called from the app onTouch method!
	 *
	 * @return always true
	 */
	public boolean onTouch(MotionEvent event) {
		// While scaling, the gesture detector gets a copy of the event turned into ACTION_CANCEL
		// so any pending scroll, tap or long press is dropped instead of finishing as a drag.
		if (mScaleInProgress) {
			MotionEvent motionEvent = MotionEvent.obtain(event);
			motionEvent.setAction(MotionEvent.ACTION_CANCEL);
			mGestureDetector.onTouchEvent(motionEvent);
			// The copy comes from obtain, so it is recycled here; the caller's event is left
			// untouched.
			motionEvent.recycle();
		}
		// if scaling is in progress don't try to pass it do the gesture detector
		// it will result in map dragging because there is the probability
		// that this event expects that this is not the end of it

		if (!mScaleInProgress && mGestureDetector.onTouchEvent(event)) {
			return true;
		}

		// With overlapping disabled, an event the rotation/tilt detector consumed never reaches
		// the scale detector.
		if (mRotationAndTiltGestureDetector.onTouchEvent(event)) {
			// don't allow overlapping of scaling and rotation
			if (mOverlapping) {
				mScaleGestureDetector.onTouchEvent(event);
			}
		} else {
			mScaleGestureDetector.onTouchEvent(event);
		}

		// Always true so the view keeps receiving the rest of the event stream.
		return true;
	}

	/**
	 * Stops at the first listener that returns true.
	 */
	public void onMapMoveDone() {
		for (MapGestureListener listener : mMapGestureListeners) {
			if (listener.onMapMoveDone()) {
				return;
			}
		}
	}

	@NonNull
	private GestureDetector getGestureDetector(Context context) {
		return new MapEventsGestureDetector(context, new MapEventsGestureDetector.MapOnGestureListener() {
			@Override
			public boolean onMapScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// Drags with more than one finger are left to the scale and rotation detectors.
				if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
					return false;
				}

				// No map move while rotating, tilting or scaling, so two-finger gestures do not
				// also pan the map.
				if (mRotationAndTiltGestureDetector.isInProgress() || mScaleInProgress) {
					return false;
				}

				for (MapGestureListener listener : mMapGestureListeners) {
					// Distances are negated: the detector reports how far the content scrolled,
					// listeners get the finger movement direction.
					if (listener.onMapMove(e1, e2, -distanceX, -distanceY)) {
						return true;
					}
				}

				return false;
			}

			@Override
			public boolean onMapFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				for (MapGestureListener listener : mMapGestureListeners) {
					if (listener.onMapFling(velocityX, velocityY)) {
						return true;
					}
				}

				return false;
			}

			@Override
			public boolean onSingleTap(MotionEvent e, boolean isInMap) {
				for (MapGestureListener listener : mMapGestureListeners) {
					if (listener.onMapClicked(e, isInMap)) {
						return true;
					}
				}

				return false;
			}

			@Override
			public void onLongPress(MotionEvent e) {
				for (MapGestureListener listener : mMapGestureListeners) {
					if (listener.onMapLongClicked(e)) {
						return;
					}
				}

				// Only reached when no listener consumed the long press.
				super.onLongPress(e);
			}

			@Override
			public boolean onDoubleTap(MotionEvent e, boolean isInMap) {
				for (MapGestureListener listener : mMapGestureListeners) {
					if (listener.onDoubleTap(e, isInMap)) {
						return true;
					}
				}

				return false;
			}

			@Override
			public boolean onMapMoveDone() {
				for (MapGestureListener listener : mMapGestureListeners) {
					if (listener.onMapMoveDone()) {
						return true;
					}
				}

				return false;
			}
		});
	}

	@NonNull
	private QuickScaleGestureDetector getQuickScaleGestureDetector(Context context) {
		return new QuickScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			private float mOriginalSpan;
			private long mDuration;

			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float span = detector.getCurrentSpan();
				// Span changes under 3 dp return false, which tells ScaleGestureDetector not to
				// take this as the new previous span, so tiny steps add up until they pass the
				// threshold.
				if (pixelsToDp(Math.abs(span - detector.getPreviousSpan())) < 3) {
					return false;
				}

				// Only counted steps add to the duration used for the end velocity.
				mDuration += detector.getTimeDelta();

				// Scaling counts as in progress only after the span has moved more than 12 dp from
				// where the gesture began; from then on dragging, tilting and non-overlapping
				// rotation are locked.
				if (!mScaleInProgress && pixelsToDp(Math.abs(span - mOriginalSpan)) > MIN_SCALE_DISTANCE) {
					mScaleInProgress = true;
				}

				for (MapGestureListener listener : mMapGestureListeners) {
					if (listener.onScale(MapGesturesDetector.this)) {
						return true;
					}
				}

				return false;
			}

			@SuppressLint("SwitchIntDef")
			@Override
			public void onScaleEnd(ScaleGestureDetector detector) {
				// when scale not in progress do not send the collected value to listener
				// to prevent misinterpretation of the intended gesture (this happens sometimes...)
				float velocity = 0;
				// Velocity is a span ratio signed by direction: original 100 px ending at 200 px
				// gives 2, ending at 50 px gives -2; it stays 0 when the span never passed
				// MIN_SCALE_DISTANCE.
				float span = detector.getCurrentSpan();
				if (mScaleInProgress) {
					if (span > mOriginalSpan) {
						velocity = span / mOriginalSpan;
					} else {
						velocity = -(mOriginalSpan / span);
					}
				}

				// Cleared before listeners run so touch handling already sees scaling as finished.
				mScaleInProgress = false;

				// For a quick scale the ratio is divided by density, and OUT also flips the sign
				// so zooming out reads negative.
				switch (((QuickScaleGestureDetector) detector).getQuickScaleZoomDirection()) {
					case ZoomDirection.OUT:
						velocity /= -sDensity;
						break;
					case ZoomDirection.IN:
						velocity /= sDensity;
						break;
				}

				mDuration += detector.getTimeDelta();

				for (MapGestureListener listener : mMapGestureListeners) {
					// Every listener is told; none can consume the end. Dividing by the duration
					// in seconds turns the ratio into a rate: ratio 2 over 500 ms gives 4.
					listener.onScaleEnd(MapGesturesDetector.this, velocity / (mDuration / 1000f));
				}
			}

			@Override
			public boolean onScaleBegin(ScaleGestureDetector detector) {
				// Duration and original span are reset per gesture because this listener instance
				// is reused.
				mDuration = 0;
				mOriginalSpan = detector.getCurrentSpan();

				for (MapGestureListener listener : mMapGestureListeners) {
					if (listener.onScaleBegin(MapGesturesDetector.this)) {
						return true;
					}
				}

				return false;
			}
		});
	}

	@NonNull
	private RotationAndTiltGestureDetector getRotationAndTiltGestureDetector() {
		return new RotationAndTiltGestureDetector(new RotationAndTiltGestureDetector.OnRotationAndTiltGestureListener() {
			@Override
			public boolean onRotationBegin(RotationAndTiltGestureDetector detector) {
				// don't allow overlapping of scaling and rotation
				if (!mOverlapping && mScaleInProgress) {
					return false;
				}
				for (MapGestureListener listener : mMapGestureListeners) {
					if (listener.onRotationBegin(MapGesturesDetector.this)) {
						return true;
					}
				}

				return false;
			}

			@Override
			public void onRotation(RotationAndTiltGestureDetector detector) {
				for (MapGestureListener listener : mMapGestureListeners) {
					listener.onRotation(MapGesturesDetector.this);
				}
			}

			@Override
			public void onRotationEnd(RotationAndTiltGestureDetector detector) {
				for (MapGestureListener listener : mMapGestureListeners) {
					listener.onRotationEnd(MapGesturesDetector.this);
				}
			}

			@Override
			public boolean onTiltBegin(RotationAndTiltGestureDetector detector) {
				// Tilt is refused while scaling even with overlapping enabled.
				if (mScaleInProgress) {
					return false;
				}

				for (MapGestureListener listener : mMapGestureListeners) {
					if (listener.onTiltBegin(MapGesturesDetector.this)) {
						return true;
					}
				}
				return false;
			}

			@Override
			public void onTilt(RotationAndTiltGestureDetector detector) {
				for (MapGestureListener listener : mMapGestureListeners) {
					listener.onTilt(MapGesturesDetector.this);
				}
			}

			@Override
			public void onTiltEnd(RotationAndTiltGestureDetector detector) {
				for (MapGestureListener listener : mMapGestureListeners) {
					listener.onTiltEnd(MapGesturesDetector.this);
				}
			}
		});
	}

	/**
	 * Depends on sDensity set by the constructor; with 0 the result is not finite.
	 */
	static float pixelsToDp(float pixels) {
		return pixels / sDensity;
	}

	static float dpToPixels(float dp) {
		return dp * sDensity;
	}
}
