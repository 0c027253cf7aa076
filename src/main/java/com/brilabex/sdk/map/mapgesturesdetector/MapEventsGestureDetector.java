/*
 * Extends the platform gesture detector with two-finger single and double tap recognition and with
 * map-specific scroll, fling and up callbacks. onTouchEvent updates the shared tap state for each
 * event and then hands the event to the base detector, unless a two-finger double tap consumes it.
 * Delayed TAP and immediate UP messages go through GestureHandler, so those callbacks reach
 * MapOnGestureListener on the handler's looper after the touch event returns. The detector writes
 * the listener's mMapMovePossible flag: a new first finger enables map movement and any second
 * pointer disables it until the next first finger.
 */
package com.brilabex.sdk.map.mapgesturesdetector;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/*package*/ class MapEventsGestureDetector extends GestureDetector{

    private final MapOnGestureListener mListener;
    private final GestureHandler mGestureHandler;

    private static final int TAP = 1;
    private static final int UP = 2;
    /**
     * Static, so every instance shares them; each init call overwrites them with the latest
     * context's values, and while they are zero the square checks report false.
     */
    private static int sDoubleTapSlopSquare;
    private static int sDoubleTapTouchSlopSquare;
    /**
     * Window for a two-finger double tap: the system double tap timeout plus 100 ms, measured from
     * the down time of the touch that opened the sequence.
     */
    private static final int DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout() + 100;

    /**
     * Down time of the touch that opened the current two-finger sequence; zero means no sequence
     * is open.
     */
    private long mFirstDownTime = 0;
    private MotionEvent mFirstFingerDown;
    private MotionEvent mSecondFingerDown;
    private MotionEvent mCurrentUpEvent;
    /**
     * False until the first ACTION_UP after startGesture, so only the up of a later touch can
     * complete a two-finger double tap.
     */
    private boolean mSeparateTouches = false;
    /**
     * Counts ACTION_POINTER_UP events seen with exactly two pointers; a value of 2 means two
     * two-finger lifts within one sequence.
     */
    private byte mTwoFingerTapCount = 0;
    private boolean mFingerDown = false;
    /**
     * True when the current down continues an open sequence, which keeps a second pointer from
     * scheduling another two-finger single tap.
     */
    private boolean mIsSecondTouch = false;

    MapEventsGestureDetector(Context context, MapOnGestureListener listener) {
        super(context, listener);
        mListener = listener;
        mGestureHandler = new GestureHandler();
        init(context);
    }

    MapEventsGestureDetector(Context context, MapOnGestureListener listener, Handler handler) {
        super(context, listener, handler);
        mListener = listener;
        mGestureHandler = new GestureHandler(handler);
        init(context);
    }

    MapEventsGestureDetector(Context context, MapOnGestureListener listener, Handler handler, boolean unused) {
        super(context, listener, handler, unused);
        mListener = listener;
        mGestureHandler = new GestureHandler(handler);
        init(context);
    }

    /**
     * Computes the squared double tap slop and touch slop from the view configuration.
     *
     * @param context context used to obtain the view configuration
     */
    private void init(final Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        int doubleTapSlop = configuration.getScaledDoubleTapSlop();
        int touchSlop = configuration.getScaledTouchSlop();

        // Squared so callers compare squared distances without a square root; a slop of 100 px
        // becomes 10000.
        sDoubleTapSlopSquare = doubleTapSlop * doubleTapSlop;
        sDoubleTapTouchSlopSquare = touchSlop * touchSlop;
    }

    private static boolean isInSquare(@Nullable MotionEvent firstEvent, @Nullable MotionEvent secondEvent) {
        if (firstEvent == null || secondEvent == null || sDoubleTapSlopSquare == 0) {
            return false;
        }

        // Compares the last pointer of the stored event with the primary pointer of the new one,
        // truncating to int first: x 10.7 against 30.2 gives deltaX 10 - 30 = -20, a squared
        // distance of 400.
        int index = firstEvent.getPointerCount() -1;
        int deltaX = (int) firstEvent.getX(index) - (int) secondEvent.getX();
        int deltaY = (int) firstEvent.getY(index) - (int) secondEvent.getY();
        return deltaX * deltaX + deltaY * deltaY < sDoubleTapSlopSquare;
    }

    /**
     * Same test as isInSquare but against the touch slop, deciding whether a finger has moved too
     * far to still count as a tap.
     */
    private static boolean isInTouchSquare(@Nullable MotionEvent firstEvent, @Nullable MotionEvent secondEvent) {
        if (firstEvent == null || secondEvent == null || sDoubleTapTouchSlopSquare == 0) {
            return false;
        }

        int index = firstEvent.getPointerCount()-1;
        int deltaX = (int) firstEvent.getX(index) - (int) secondEvent.getX();
        int deltaY = (int) firstEvent.getY(index) - (int) secondEvent.getY();
        return (deltaX * deltaX + deltaY * deltaY) < sDoubleTapTouchSlopSquare;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // A new first finger re-enables map scroll and fling, and any pending two-finger
                // tap is dropped because a finger is down again.
                mListener.mMapMovePossible = true;
                mGestureHandler.removeMessages(TAP);
                mFingerDown = true;
                // A down within the window continues the sequence. Near either stored finger it is
                // a second touch; elsewhere the sequence is cleared, yet the down still counts as
                // a second touch, so no new two-finger single tap is scheduled.
                if (mFirstDownTime != 0 && event.getEventTime() - mFirstDownTime <= DOUBLE_TAP_TIMEOUT) {
                    if (isInSquare(mFirstFingerDown, event) || isInSquare(mSecondFingerDown, event)) {
                        mIsSecondTouch = true;
                    } else { // Reset 2-finger tap
                        mFirstDownTime = 0;
                        mTwoFingerTapCount = 0;
                        mIsSecondTouch = true;
                    }
                } else {
                    // Do the new start of the two-finger gesture
                    startGesture(event);
                    mIsSecondTouch = false;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mListener.mMapMovePossible = false;
                // Only exactly two pointers can form a two-finger tap; a further pointer cancels
                // the pending one.
                if (event.getPointerCount() != 2) {
                    mGestureHandler.removeMessages(TAP);
                } else if (!mIsSecondTouch) {
                    // Kept as a copy so it outlives this dispatch; this copy is what
                    // onTwoFingerSingleTapConfirmed receives.
                    mSecondFingerDown = MotionEvent.obtain(event);
                    // Two-finger tap is delayed by the double tap timeout and delivered
                    // only if no finger is down by then
                    mGestureHandler.sendEmptyMessageDelayed(TAP, ViewConfiguration.getDoubleTapTimeout());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Movement within touch slop of either stored finger keeps the pending tap alive;
                // farther movement cancels it.
                if (isInTouchSquare(mFirstFingerDown, event) || isInTouchSquare(mSecondFingerDown, event)) {
                    break;
                }
                mGestureHandler.removeMessages(TAP);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Only lifts from exactly two pointers count; a lift from three or more pointers
                // closes the sequence by clearing the start time.
                if (event.getPointerCount() == 2) {
                    mTwoFingerTapCount++;
                } else { // Cancel
                    mFirstDownTime = 0;
                }
                break;
            case MotionEvent.ACTION_UP:
                mFingerDown = false;
                // Trace of a two-finger double tap: the first touch's UP only sets this flag, with
                // the count at 1; the second touch's two-pointer lift raises the count to 2, so
                // its UP fires the double tap if it comes within DOUBLE_TAP_TIMEOUT of the first
                // down.
                if (!mSeparateTouches) {
                    mSeparateTouches = true;
                } else if (mTwoFingerTapCount == 2) {
                    if ((event.getEventTime() - mFirstDownTime) < DOUBLE_TAP_TIMEOUT) {
                        mListener.onTwoFingerDoubleTap(event);
                        mFirstDownTime = 0;
                        // Returning here skips both the UP message and the base detector for this
                        // event.
                        return true;
                    }
                }

                // Copied for the UP message, which reaches onUp after this method returns.
                mCurrentUpEvent = MotionEvent.obtain(event);
                mGestureHandler.sendEmptyMessage(UP);
                break;
            default:
                mGestureHandler.removeMessages(TAP);
                break;
        }

        return super.onTouchEvent(event);
    }

    private void startGesture(@NonNull MotionEvent event) {
        // Uses the event's down time, so the window is measured from the start of the gesture.
        mFirstDownTime = event.getDownTime();
        mSeparateTouches = false;
        mTwoFingerTapCount = 0;
        // Only the first finger is stored here; ACTION_POINTER_DOWN fills in the second.
        mFirstFingerDown = MotionEvent.obtain(event);
        mSecondFingerDown = null;
    }

    private class GestureHandler extends Handler {

        GestureHandler(Handler handler) {
            // Uses the looper of the handler given to the detector, the same handler passed to the
            // base detector.
            super(handler.getLooper());
        }

        GestureHandler() {
            // Binds to the looper of the thread that constructs the detector.
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TAP:
                    // Fires only if every finger has lifted when the delay expires; otherwise this
                    // two-finger tap is dropped.
                    if (!mFingerDown) {
                        mListener.onTwoFingerSingleTapConfirmed(mSecondFingerDown);
                    }
                    break;
                case UP:
                    mListener.onUp(mCurrentUpEvent);
                    break;
                default:
                    throw new RuntimeException("Unknown message " + msg); //never
            }
        }
    }

    // Override some methods in this listener to solve custom functionality
    abstract static class MapOnGestureListener extends SimpleOnGestureListener {

        /**
         * Set by any scroll and cleared by a handled fling, so onUp reports onMapMoveDone only for
         * drags that did not end in a fling.
         */
        private boolean mMapScroll;
        private MotionEvent mDoubleTapDownEvent;
        /**
         * Written by the enclosing detector; false blocks onMapScroll and onMapFling.
         */
        boolean mMapMovePossible = false;

        @Override
        public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Marked even when movement is blocked, so onMapMoveDone still follows a blocked
            // scroll.
            mMapScroll = true;
            return mMapMovePossible && onMapScroll(e1, e2, distanceX, distanceY);
        }

        public boolean onMapScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean isFling = mMapMovePossible && onMapFling(e1, e2, velocityX, velocityY);
            if (isFling) mMapScroll = false;
            return isFling;
        }

        /* Solve fling functionality into new function onMapFling
         */
        public boolean onMapFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public final boolean onDoubleTapEvent(MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDoubleTapDownEvent = MotionEvent.obtain(e);
                    break;
                case MotionEvent.ACTION_UP:
                    // The second up counts as a double tap only if it stayed within touch slop of
                    // its own down and came under DOUBLE_TAP_TIMEOUT after that down.
                    return isInTouchSquare(mDoubleTapDownEvent, e) && ((e.getEventTime() - e.getDownTime()) < DOUBLE_TAP_TIMEOUT)
                            && onDoubleTap(e, false);
            }

            // Other actions, such as moves between the second down and up, get the default
            // handling.
            return super.onDoubleTapEvent(e);
        }

        final boolean onTwoFingerDoubleTap(MotionEvent e){
            return onDoubleTap(e, true);
        }

        @Override
        public final boolean onDoubleTap(MotionEvent e) {
            // Final so subclasses use the two-argument form; onDoubleTapEvent reports one-finger
            // double taps instead.
            return super.onDoubleTap(e);
        }

        public boolean onDoubleTap(MotionEvent e, boolean twoFingers) {
            return false;
        }

        @Override
        public final boolean onSingleTapConfirmed(MotionEvent e) {
           return onSingleTap(e, false);
        }

        final boolean onTwoFingerSingleTapConfirmed(MotionEvent e) {
            return onSingleTap(e, true);
        }

        public boolean onSingleTap(MotionEvent e, boolean twoFingers) {
            return false;
        }

        // Called through the handler once the up event has been posted
        public final boolean onUp(MotionEvent event) {
            // Consumes the scroll flag so each drag reports onMapMoveDone once.
            if (mMapScroll) onMapMoveDone();
            mMapScroll = false;
            return false;
        }

        public boolean onMapMoveDone() {
            return false;
        }
    }


}
