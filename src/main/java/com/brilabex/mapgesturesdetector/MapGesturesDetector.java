/*
 * Feeds touch events to three detectors in turn: a tap, scroll and fling detector, a rotation and
 * tilt detector, and a quick-scale pinch detector. Each map event is offered to the listeners,
 * newest first, and stops at the first listener that returns true. For scale, rotation and tilt,
 * the index of the listener that accepted the begin callback is remembered, and only that listener
 * gets the rest of the gesture. The shared flags mScaleInProgress, mRotationInProgress and
 * mOverlapping let a gesture that is running block scrolling, tilting or rotating.
 */
package com.brilabex.mapgesturesdetector;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.brilabex.mapgesturesdetector.listener.SimpleMapGestureListener;

import java.util.LinkedList;

public class MapGesturesDetector {

	/**
	 * Static, and written by every constructor, so the display density of the most recently built
	 * detector applies to pixelsToDp in all instances.
	 */
	private static float sDensity;

	private final QuickScaleGestureDetector mScaleGestureDetector;
	private final GestureDetector mGestureDetector;
	private final RotationAndTiltGestureDetector mRotationAndTiltGestureDetector;

	/**
	 * When true, events consumed by rotation or tilt also reach the scale detector, and a rotation
	 * may begin during a scale. onScaleBegin clears it unless a rotation is running, and
	 * onScaleEnd sets it again.
	 */
	private boolean mOverlapping = false;
	/**
	 * Becomes true only after the span has moved more than 12 dp from its starting value. While
	 * true, it blocks single-finger scrolling and tilting, and it blocks rotation unless
	 * overlapping is on.
	 */
	private boolean mScaleInProgress = false;
	private boolean mRotationInProgress = false;

	public interface MapGestureListener {

		boolean onMapMove(MotionEvent e1, MotionEvent e2, float distX, float distY);

		boolean onMapFling(float flingReference);

		boolean onMapClicked(MotionEvent e, boolean up);

		boolean onDoubleTap(MotionEvent e, boolean up);

		boolean onScale(MapGesturesDetector detector);

		boolean onScaleBegin(MapGesturesDetector detector);

		void onScaleEnd(MapGesturesDetector detector, float scaleFactor);

		boolean onRotationBegin(MapGesturesDetector detector);

		void onRotation(MapGesturesDetector detector);

		void onRotationEnd(MapGesturesDetector detector);

		boolean onTiltBegin(MapGesturesDetector detector);

		void onTilt(MapGesturesDetector detector);

		void onTiltEnd(MapGesturesDetector detector);
	}

	/**
	 * Listeners are added at the front, so the newest is asked first. Stored listener indexes
	 * point into this list, so adding a listener during a gesture shifts them onto a different
	 * listener.
	 */
	private final LinkedList<MapGesturesDetector.MapGestureListener> mGestureListeners = new LinkedList<>();

	public MapGesturesDetector(Context context, MapGesturesDetector.MapGestureListener gestureListener) {
		// A null listener is replaced by a default one, so the list never starts empty.
		if (gestureListener == null) {
			gestureListener = new SimpleMapGestureListener();
		}
		addGestureDetectorListener(gestureListener);

		mScaleGestureDetector = getQuickScaleGestureDetector(context);
		mGestureDetector = getGestureDetector(context);
		mGestureDetector.setIsLongpressEnabled(false);
		mRotationAndTiltGestureDetector = getRotationAndTiltGestureDetector();

		// Set last, but onTouch callbacks need it, and those can only run once construction has
		// finished.
		sDensity = context.getResources().getDisplayMetrics().density;
	}

	public void addGestureDetectorListener(MapGesturesDetector.MapGestureListener gestureListener) {
		mGestureListeners.addFirst(gestureListener);
	}

	public void setGestureOverlappingEnabled(boolean enabled) {
		mOverlapping = enabled;
	}

	public float getRotationAngle() {
		return mRotationAndTiltGestureDetector.getAngle();
	}

	public float getTiltStep() {
		return mRotationAndTiltGestureDetector.getTiltStep();
	}

	public long getRotationDuration() {
		return mRotationAndTiltGestureDetector.getRotationDuration();
	}

	public float getScaleFactor() {
		return mScaleGestureDetector.getScaleFactor();
	}

	/**
	 * Precedence: when the tap, scroll and fling detector consumes an event, the other two never
	 * see it. Otherwise rotation and tilt get the event, and the scale detector sees it as well
	 * only when overlapping is on. If rotation and tilt do not consume it, it goes to the scale
	 * detector.
	 */
	public boolean onTouch(MotionEvent event) {
		boolean result = mGestureDetector.onTouchEvent(event);
		if (result) {
			return true;
		}

		result = mRotationAndTiltGestureDetector.onTouchEvent(event);
		if (result) {
			if (mOverlapping) {
				result |= mScaleGestureDetector.onTouchEvent(event);
			}
			return result;
		} else {
			return mScaleGestureDetector.onTouchEvent(event);
		}
	}

	private GestureDetector getGestureDetector(Context context) {
		return new MapEventsGestureDetector(context,
				new MapEventsGestureDetector.MapOnGestureListener() {
					@Override
					public boolean onMapScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
						// Scrolling is passed on only for single-pointer events while no rotation,
						// tilt or counted scale is running. The distances are sign-flipped before
						// listeners get them.
						if (e1.getPointerCount() <= 1 &&
								e2.getPointerCount() <= 1 &&
								!mRotationAndTiltGestureDetector.isInProgress() &&
								!mScaleInProgress) {
							for (MapGesturesDetector.MapGestureListener listener : mGestureListeners) {
								if (listener.onMapMove(e1, e2, -distanceX, -distanceY)) {
									return true;
								}
							}
						}
						return false;
					}

					@Override
					public boolean onMapFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
						// The fling reference is the speed magnitude: velocities of 300 and 400
						// px/s give 500.
						final float flingReference = (float)Math.hypot(velocityX, velocityY);
						for (MapGesturesDetector.MapGestureListener listener : mGestureListeners) {
							if (listener.onMapFling(flingReference)) {
								return true;
							}
						}
						return false;
					}

					@Override
					public boolean onSingleTap(MotionEvent e, boolean up) {
						for (MapGesturesDetector.MapGestureListener listener : mGestureListeners) {
							if (listener.onMapClicked(e, up)) {
								return true;
							}
						}
						return false;
					}

					@Override
					public boolean onDoubleTap(MotionEvent e, boolean up) {
						for (MapGesturesDetector.MapGestureListener listener : mGestureListeners) {
							if (listener.onDoubleTap(e, up)) {
								return true;
							}
						}
						return false;
					}
				});
	}

	private QuickScaleGestureDetector getQuickScaleGestureDetector(Context context) {
		return new QuickScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {

			private float mOriginalSpan;
			private long mDuration;
			private int listenerIndex = -1;

			@Override
			public boolean onScale(ScaleGestureDetector detector) {

				final float span = detector.getCurrentSpan();
				final float dist = Math.abs(span - detector.getPreviousSpan());

				// Ignore span changes of less than 3 dps.
				if (pixelsToDp(dist) < 3f) {
					// Returning false tells ScaleGestureDetector the event was not handled, so it
					// keeps the previous span and small moves add up until one passes 3 dp. For
					// example, at density 2 a 5 px change is 2.5 dp and is ignored.
					return false;
				} else {
					// The duration grows only over events that pass the 3 dp filter.
					mDuration += detector.getTimeDelta();
				}

				// Scaling counts as in progress once the span changed by more than 12 dps.
				if (!mScaleInProgress && pixelsToDp(Math.abs(span - mOriginalSpan)) > 12f) {
					// For example, at density 3 a span 40 px away from the start is about 13.3 dp,
					// so scaling now counts as in progress.
					mScaleInProgress = true;
				}

				// Returns false while no listener accepted onScaleBegin, or when the stored index
				// no longer fits the list.
				return (listenerIndex >= 0) &&
						(listenerIndex < mGestureListeners.size()) &&
						mGestureListeners.get(listenerIndex).onScale(MapGesturesDetector.this);
			}

			@SuppressLint("SwitchIntDef")
			@Override
			public void onScaleEnd(ScaleGestureDetector detector) {
				setGestureOverlappingEnabled(true);
				mScaleInProgress = false;
				float scaleFactor;
				final float span = detector.getCurrentSpan();
				// The scale factor is a signed ratio. With a start span of 200 px, an end span of
				// 300 px gives 1.5 and an end span of 100 px gives -2.
				if (span > mOriginalSpan) {
					scaleFactor = span / mOriginalSpan;
				} else {
					scaleFactor = -(mOriginalSpan / span);
				}

				final int direction = ((QuickScaleGestureDetector) detector).getQuickScaleZoomDirection();
				// A quick-scale gesture divides the factor by density, and zoom-out also flips its
				// sign. At density 2, a factor of 1.5 becomes 0.75 when zooming in and -0.75 when
				// zooming out.
				switch (direction) {
					case QuickScaleGestureDetector.QUICK_SCALE_ZOOM_IN_DIRECTION:
						scaleFactor /= sDensity;
						break;
					case QuickScaleGestureDetector.QUICK_SCALE_ZOOM_OUT_DIRECTION:
						scaleFactor /= -sDensity;
						break;
					case QuickScaleGestureDetector.QUICK_SCALE_ZOOM_UNDEFINED_DIRECTION:
					default:
						break;
				}

				mDuration += detector.getTimeDelta();
				if ((listenerIndex >= 0) && (listenerIndex < mGestureListeners.size())) {
					// The factor is divided by the elapsed seconds, so 1.5 over 500 ms reports 3.
					mGestureListeners.get(listenerIndex).onScaleEnd(MapGesturesDetector.this, scaleFactor / (mDuration / 1000.f));
				}
			}

			@Override
			public boolean onScaleBegin(ScaleGestureDetector detector) {
				// Overlapping is turned off for a new scale unless a rotation is already running,
				// and that running rotation keeps events flowing to the scale detector.
				if (!mRotationInProgress) {
					setGestureOverlappingEnabled(false);
				}

				// Reset for every gesture, so both duration and starting span belong only to this
				// pinch.
				mDuration = 0;
				mOriginalSpan = detector.getCurrentSpan();

				for (int i = 0; i < mGestureListeners.size(); i++) {
					if (mGestureListeners.get(i).onScaleBegin(MapGesturesDetector.this)) {
						listenerIndex = i;
						return true;
					}
				}
				return false;
			}
		});
	}

	private RotationAndTiltGestureDetector getRotationAndTiltGestureDetector() {
		return new RotationAndTiltGestureDetector(new RotationAndTiltGestureDetector.OnRotationAndTiltGestureListener() {
			private int tiltListenerIndex = -1;
			private int rotationListenerIndex = -1;

			@Override
			public boolean onRotationBegin(RotationAndTiltGestureDetector detector) {
				// A rotation may begin while overlapping is on or before the scale has passed 12
				// dp. The rotation flag is set before listeners are asked, even when none of them
				// accepts.
				if (mOverlapping || !mScaleInProgress) {
					mRotationInProgress = true;

					for (int i = 0; i < mGestureListeners.size(); i++) {
						if (mGestureListeners.get(i).onRotationBegin(MapGesturesDetector.this)) {
							rotationListenerIndex = i;
							return true;
						}
					}
				}

				return false;
			}

			@Override
			public void onRotation(RotationAndTiltGestureDetector detector) {
				if (rotationListenerIndex >= 0 && rotationListenerIndex < mGestureListeners.size()) {
					mGestureListeners.get(rotationListenerIndex).onRotation(MapGesturesDetector.this);
				}
			}

			@Override
			public void onRotationEnd(RotationAndTiltGestureDetector detector) {
				// Clearing the flag lets the next onScaleBegin turn overlapping off again.
				mRotationInProgress = false;
				if (rotationListenerIndex >= 0 && rotationListenerIndex < mGestureListeners.size()) {
					mGestureListeners.get(rotationListenerIndex).onRotationEnd(MapGesturesDetector.this);
				}
			}

			@Override
			public boolean onTiltBegin(RotationAndTiltGestureDetector detector) {
				// Tilt ignores the overlapping setting and is refused whenever a scale is counted
				// as in progress.
				if (!mScaleInProgress) {
					for (int i = 0; i < mGestureListeners.size(); i++) {
						if (mGestureListeners.get(i).onTiltBegin(MapGesturesDetector.this)) {
							tiltListenerIndex = i;
							return true;
						}
					}
				}

				return false;
			}

			@Override
			public void onTilt(RotationAndTiltGestureDetector detector) {
				if (tiltListenerIndex >= 0 && tiltListenerIndex < mGestureListeners.size()) {
					mGestureListeners.get(tiltListenerIndex).onTilt(MapGesturesDetector.this);
				}
			}

			@Override
			public void onTiltEnd(RotationAndTiltGestureDetector detector) {
				if (tiltListenerIndex >= 0 && tiltListenerIndex < mGestureListeners.size()) {
					mGestureListeners.get(tiltListenerIndex).onTiltEnd(MapGesturesDetector.this);
				}
			}
		});
	}

	/**
	 * Uses the shared static density: at density 2, 30 px is 15 dp.
	 */
	static float pixelsToDp(float pixels) {
		return pixels / sDensity;
	}
}
