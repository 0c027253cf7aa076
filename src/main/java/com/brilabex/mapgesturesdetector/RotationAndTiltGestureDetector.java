/*
 * Turns a two-finger touch stream into either a tilt gesture or a rotation gesture, and reports
 * its begin, each update and its end to a listener. ACTION_DOWN and then ACTION_POINTER_DOWN
 * record the two pointer ids and their touch-down positions. ACTION_MOVE measures against those
 * positions: moving both fingers vertically together is checked before the angle between them.
 * Once the listener accepts one kind, later moves feed only that kind until a pointer goes up or
 * the stream is cancelled. Then endGesture fires the end callback and resets all shared state.
 */
package com.brilabex.mapgesturesdetector;

import android.view.MotionEvent;

/**
 * Gesture detector detecting rotation and tilt gestures
 */
class RotationAndTiltGestureDetector {

    /**
     * When null, onTouchEvent returns false for every event and tracks nothing.
     */
    private OnRotationAndTiltGestureListener mListener;

    /**
     * Pointer ids of the first and second finger, with -1 meaning not tracked; moves are ignored
     * unless both are set.
     */
    private int mPtrID1;
    private int mPtrID2;
    /**
     * Positions at the moment the second finger touched down; all distances and angles are
     * measured against these until the next ACTION_POINTER_DOWN.
     */
    private float mFirstX;
    private float mFirstY;
    private float mSecondX;
    private float mSecondY;
    private long mStartTime;
    /**
     * Sign of the angle when rotation began, used to take the 5 degree start threshold off the
     * reported angle in the right direction.
     */
    private int mRotationSignum = 1;
    private long mDuration = 0;

    private float mAngle = 0;
    private float mTiltDistance = 0f;
    /**
     * Pixel change of the first finger's Y since the previous tilt move, positive when the finger
     * moved up: last Y 500 and new Y 490 give 10.
     */
    private float mTiltStep = 0;
    private float mRotationStep = 0;
    private float mLastY;

    private boolean mInProgress = false;

    private boolean mIsRotation = false;
    private boolean mIsTilt = false;

    /**
     * Cleared when the listener declines a begin call; once both are false, the next move that
     * starts nothing drops both pointers.
     */
    private boolean mTiltEnabled = true;
    private boolean mRotationEnabled = true;

    RotationAndTiltGestureDetector(OnRotationAndTiltGestureListener listener) {
        mListener = listener;
        mPtrID1 = -1;
        mPtrID2 = -1;
    }

    float getAngle() {
        return mAngle;
    }

    float getTiltStep() {
        return mTiltStep;
    }

    long getRotationDuration() {
        return mDuration;
    }

    /**
     * Returns true on a move that updated a tilt or rotation, otherwise whether a gesture is in
     * progress, or what endGesture reports.
     */
    boolean onTouchEvent(MotionEvent event) {
        if (mListener == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // First pressed, remember ID
                mPtrID1 = event.getPointerId(event.getActionIndex());
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPtrID1 == -1 || mPtrID2 == -1) {
                    break;
                }
                // Find indices of both fingers
                int ptrID1 = event.findPointerIndex(mPtrID1);
                int ptrID2 = event.findPointerIndex(mPtrID2);
                // A tracked pointer is missing from this event, so all state is dropped without
                // calling any end callback.
                if ((ptrID1 == -1) || (ptrID2 == -1)) {
                    mPtrID2 = -1;
                    mPtrID1 = -1;
                    mInProgress = false;
                    mIsRotation = false;
                    mIsTilt = false;
                    break;
                }
                // Current positions of both fingers
                float x0 = event.getX(ptrID2);
                float y0 = event.getY(ptrID2);
                float x1 = event.getX(ptrID1);
                float y1 = event.getY(ptrID1);

                // Positive values mean the finger moved up: touch-down Y 400 px and current Y 380
                // px give +20 px converted to dp.
                float[] currentYDistances = distanceYBetweenPoints(mFirstY, mSecondY, y1, y0);

                // Both fingers moved vertically in the same direction and started at a similar height
                if (!mInProgress && ((currentYDistances[0] < -8 && currentYDistances[1] < -8) || (currentYDistances[0] > 8 && currentYDistances[1] > 8))
                        && MapGesturesDetector.pixelsToDp(Math.abs(mFirstY - mSecondY)) < 70) {
                    // The listener's answer decides whether the tilt starts; the start time is
                    // kept for the duration reported at the end.
                    mInProgress = mIsTilt = mListener.onTiltBegin(this);
                    mStartTime = event.getEventTime();
                    if (!mInProgress) {
                        mTiltEnabled = false;
                    }
                }
                if (mInProgress && mIsTilt) {
                    mTiltDistance = currentYDistances[0];
                    mTiltStep = mLastY - y1;
                    mLastY = y1;
                    mListener.onTilt(this);
                    return true;
                }
                // Angle in degrees between the finger line at touch-down and now, in the range
                // -180 to 180.
                float angle = angleBetweenPoints(mFirstX, mFirstY, mSecondX, mSecondY, x1, y1, x0, y0);
                if (!mInProgress && Math.abs(angle) >= 5) {
                    mInProgress = mIsRotation = mListener.onRotationBegin(this);
                    mStartTime = event.getEventTime();
                    mRotationSignum = (int) Math.signum(angle);
                    if (!mInProgress) {
                        mRotationEnabled = false;
                    }
                }

                if (mInProgress && mIsRotation) {
                    // Makes the reported angle start near zero: beginning at -6 degrees gives
                    // signum -1 and a reported angle of -1.
                    float newAngle = angle - 5 * mRotationSignum;
                    mRotationStep = mAngle - newAngle;
                    mAngle = newAngle;
                    mListener.onRotation(this);
                    return true;
                }
                // While either gesture may still start, the pointers are kept so a later move can
                // trigger it.
                if (mRotationEnabled || mTiltEnabled) {
                    return false;
                }
                mPtrID2 = -1;
                mPtrID1 = -1;
                break;
            case MotionEvent.ACTION_UP:
                mPtrID1 = -1;
                return endGesture(event.getEventTime());
            // Any non-primary pointer going up clears the second id and ends the gesture,
            // whichever finger it was.
            case MotionEvent.ACTION_POINTER_UP:
                mPtrID2 = -1;
                return endGesture(event.getEventTime());
            case MotionEvent.ACTION_POINTER_DOWN:
                // Second finger pressed, remember ID
                mPtrID2 = event.getPointerId(event.getActionIndex());
                // Check if both fingers are valid
                int fptrID1 = event.findPointerIndex(mPtrID1);
                int fptrID2 = event.findPointerIndex(mPtrID2);
                if ((fptrID1 == -1) || (fptrID2 == -1)) {
                    // Forget both finger IDs, wait for next gesture
                    mPtrID2 = -1;
                    mPtrID1 = -1;
                    break;
                }
                // Remember where fingers touched
                mSecondX = event.getX(fptrID2);
                mSecondY = event.getY(fptrID2);
                mFirstX = event.getX(fptrID1);
                // mLastY starts at the first finger's touch-down Y, so the first tilt step is
                // measured from there.
                mLastY = mFirstY = event.getY(fptrID1);
                break;
            case MotionEvent.ACTION_CANCEL:
                mPtrID2 = -1;
                mPtrID1 = -1;
                return endGesture(event.getEventTime());
            default:
                break;
        }
        return mInProgress;
    }

    boolean isInProgress() {
        return mInProgress;
    }

    /**
     * Calls the end callback only for the gesture that began, sets the duration since its begin,
     * or 0 if none began, resets every per-gesture field and returns whether a gesture was in
     * progress.
     */
    private boolean endGesture(long eventTime) {
        boolean wasInProgress = false;
        if ((mInProgress) && (mListener != null)) {
            wasInProgress = true;
            mDuration = eventTime - mStartTime;
            if (mIsRotation) {
                mListener.onRotationEnd(this);
            }
            if (mIsTilt) {
                mListener.onTiltEnd(this);
            }
        } else {
            mDuration = 0;
        }

        mInProgress = false;
        mIsRotation = false;
        mIsTilt = false;
        mRotationStep = 0f;
        mTiltStep = 0f;
        mTiltDistance = 0f;
        mAngle = 0f;
        mTiltEnabled = true;
        mRotationEnabled = true;
        return wasInProgress;
    }

    /**
     * The two begin methods return whether to accept the gesture; declining also disables that
     * kind until endGesture.
     */
    interface OnRotationAndTiltGestureListener {

        boolean onRotationBegin(RotationAndTiltGestureDetector detector);

        void onRotation(RotationAndTiltGestureDetector detector);

        void onRotationEnd(RotationAndTiltGestureDetector detector);

        boolean onTiltBegin(RotationAndTiltGestureDetector detector);

        void onTilt(RotationAndTiltGestureDetector detector);

        void onTiltEnd(RotationAndTiltGestureDetector detector);
    }

    /**
     * Returns the vertical distances in dp each finger moved from where it touched down.
     * Index 0 is the first finger, index 1 the second finger.
     */
    private float[] distanceYBetweenPoints(float firstFingerPosition, float secondFingerPosition, float pointer1Y, float pointer2Y) {
        float[] distance = new float[2];
        // The sign follows touch-down minus current, so upward movement gives positive values.
        distance[0] = MapGesturesDetector.pixelsToDp(firstFingerPosition - pointer1Y);
        distance[1] = MapGesturesDetector.pixelsToDp(secondFingerPosition - pointer2Y);

        return distance;
    }

    private float angleBetweenPoints(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        // Takes the direction from the second point to the first at touch-down and now, subtracts
        // the current direction from the start direction and wraps the result: start 170 and now
        // -170 degrees give 340, reduced to -20.
        float angle1 = (float) Math.atan2(y1 - y2, x1 - x2);
        float angle2 = (float) Math.atan2(y3 - y4, x3 - x4);

        float angle = ((float) Math.toDegrees(angle1 - angle2)) % 360;
        if (angle < -180.f) {
            angle += 360.0f;
        }
        if (angle > 180.f) {
            angle -= 360.0f;
        }
        return angle;
    }
}
