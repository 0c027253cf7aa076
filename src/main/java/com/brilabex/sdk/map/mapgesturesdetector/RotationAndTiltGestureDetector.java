/*
 * Recognises two-finger rotation and tilt gestures from MotionEvents fed into onTouchEvent and
 * reports them through an OnRotationAndTiltGestureListener. Pointer positions are captured when
 * the second finger lands, and every later move is measured against them. A parallel vertical drag
 * of both fingers that start at similar heights becomes a tilt; otherwise a twist of at least
 * MIN_ROTATION degrees becomes a rotation. Within one gesture the first begin callback that
 * accepts decides which kind runs. The listener reads current values through the getters during
 * its callbacks, and endGesture records the duration and resets all per-gesture state when a
 * finger lifts or the stream is cancelled.
 */
package com.brilabex.sdk.map.mapgesturesdetector;

import android.view.MotionEvent;

class RotationAndTiltGestureDetector
{
    /**
     * Marks a pointer slot as unused; both slots start here and return here whenever tracking is
     * abandoned.
     */
    private static final int INVALID_POINTER_ID = -1;
    /**
     * Vertical travel each finger needs before a tilt can start, compared against coordinates
     * passed through pixelsToDp; it is subtracted back out so the reported tilt starts near zero.
     */
    private static final float MINIMUM_DISTANCE = 8;
    /**
     * Largest vertical gap between the two fingers' start positions for which a tilt may begin.
     */
    private static final float FINGERS_OFFSET = 70;
    /**
     * Degrees of twist needed before a rotation begins; like MINIMUM_DISTANCE, it is subtracted
     * from the reported angle.
     */
    private static final int	MIN_ROTATION = 5;

    private int		mPtrID1;
    private int		mPtrID2;
    /**
     * Either +1 or -1: the direction of the movement that started the gesture, used to remove the
     * start threshold on the correct side.
     */
    private int		mRotationSignum = 1;
    private int		mTiltSignum = 1;
    private long	mStartTime;
    private long	mDuration = 0;
    private float   mFirstX;
    private float   mFirstY;
    private float   mSecondX;
    private float   mSecondY;
    private float	mAngle = 0f;
    private float   mTiltDistance = 0f;
    /**
     * Both step fields hold the change since the previous move event, computed as previous value
     * minus new value.
     */
    private float	mTiltStep = 0f;
    private float	mRotationStep = 0f;
    private float	mLastY;
    private boolean	mInProgress = false;
    private boolean	mIsRotation = false;
    private boolean	mIsTilt = false;
    /**
     * Cleared when the listener refuses the matching begin callback; once both are cleared the
     * pointers are dropped, and endGesture sets both back to true.
     */
    private boolean	mTiltEnabled = true;
    private boolean	mRotationEnabled = true;

    private OnRotationAndTiltGestureListener mListener;

    RotationAndTiltGestureDetector(OnRotationAndTiltGestureListener listener)
    {
        mListener = listener;
        mPtrID1 = INVALID_POINTER_ID;
        mPtrID2 = INVALID_POINTER_ID;
    }

    float getAngle()
    {
        return mAngle;
    }

    float getTilt()
    {
        return mTiltDistance;
    }

    float getTiltStep()
    {
        return mTiltStep;
    }

    float getRotationStep()
    {
        return mRotationStep;
    }

    long getRotationDuration()
    {
        return mDuration;
    }

    /**
     * Returns true when an active tilt or rotation consumed the event or endGesture closed a
     * running gesture; other events return whether a gesture is in progress.
     */
    boolean onTouchEvent(MotionEvent event)
    {
        if (mListener == null)
            return false;

        int index;
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                mPtrID1 = event.getPointerId(event.getActionIndex());
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                mPtrID2 = event.getPointerId(event.getActionIndex());
                // Start positions are taken only here, so every later tilt distance and angle is
                // relative to the moment the second finger went down.
                int fingerPtrIndex = event.findPointerIndex(mPtrID1);
                index = event.findPointerIndex(mPtrID2);
                if (fingerPtrIndex != -1 && index != -1)
                {
                    mSecondX = MapGesturesDetector.pixelsToDp(event.getX(index));
                    mSecondY = MapGesturesDetector.pixelsToDp(event.getY(index));
                    mFirstX = MapGesturesDetector.pixelsToDp(event.getX(fingerPtrIndex));
                    mFirstY = MapGesturesDetector.pixelsToDp(event.getY(fingerPtrIndex));
                } 
                else
                {
                	// If either pointer is missing from this event, both slots are dropped and
                	// move events are ignored until a new pointer pair forms.
                	mPtrID2 = mPtrID1 = INVALID_POINTER_ID;
                }
                break;

            case MotionEvent.ACTION_MOVE:
            	if (mPtrID1 != INVALID_POINTER_ID && mPtrID2 != INVALID_POINTER_ID)
            	{
                    final int fPtrIndex = event.findPointerIndex(mPtrID1);
                    final int sPtrIndex = event.findPointerIndex(mPtrID2);
                    if (fPtrIndex != -1 && sPtrIndex != -1)
                    {
                    	final float sX = MapGesturesDetector.pixelsToDp(event.getX(sPtrIndex));
                    	final float sY = MapGesturesDetector.pixelsToDp(event.getY(sPtrIndex));
                    	final float fX = MapGesturesDetector.pixelsToDp(event.getX(fPtrIndex));
                    	final float fY = MapGesturesDetector.pixelsToDp(event.getY(fPtrIndex));
                        
                        // Each entry is one finger's start Y minus its current Y, so a positive
                        // value means the finger moved up. Example: first finger 300 to 285 and
                        // second 310 to 296 give 15 and 14, both above 8, and the start gap of 10
                        // is under 70, so a tilt begins with signum +1.
                        final float[] dyFingers = distanceYBetweenPoints(mFirstY, mSecondY, fY, sY);
                        if (!mInProgress && ((dyFingers[0] < -MINIMUM_DISTANCE && dyFingers[1] < -MINIMUM_DISTANCE) || (dyFingers[0] > MINIMUM_DISTANCE && dyFingers[1] > MINIMUM_DISTANCE)) && 
                        		Math.abs(mFirstY - mSecondY) < FINGERS_OFFSET)
                        {
                            mInProgress = mIsTilt = mListener.onTiltBegin(this);
                            mStartTime = event.getEventTime();
                            mTiltSignum = (int)Math.signum(dyFingers[0]);
                            // Offsetting by the threshold makes the first step count only the
                            // movement beyond it; in the example, mLastY becomes 292.
                            mLastY = mFirstY - mTiltSignum * MINIMUM_DISTANCE;
                            if (!mInProgress)
                            {
                            	mTiltEnabled = false;
                            }
                        }
                        // Tilt is checked before rotation and returns early, so no angle is
                        // computed while a tilt runs. Continuing the example, the tilt distance is
                        // 15 - 8 = 7 and the step is 292 - 285 = 7.
                        if (mInProgress && mIsTilt)
                        {
                        	mTiltDistance = dyFingers[0] - mTiltSignum * MINIMUM_DISTANCE;
                        	mTiltStep = mLastY - fY;
                        	mLastY = fY;
                            mListener.onTilt(this);
                            return true;
                        }

                        float currAngle = angleBetweenPoints(mFirstX, mFirstY, mSecondX, mSecondY, fX, fY, sX, sY);
                        // A rotation can begin only when no tilt has started, because mInProgress
                        // is already true otherwise.
                        if (!mInProgress && Math.abs(currAngle) >= MIN_ROTATION)
                        {
                            mInProgress = mIsRotation = mListener.onRotationBegin(this);
                            mStartTime = event.getEventTime();
                            mRotationSignum = (int)Math.signum(currAngle);
                            if (!mInProgress)
                            {
                            	mRotationEnabled = false;
                            }
                        }
                        if (mInProgress && mIsRotation)
                        {
                        	// Removes the start threshold so the angle grows from zero: a raw 12
                        	// degrees reports 7, and from mAngle 0 the first step is 0 - 7 = -7.
                        	currAngle = currAngle - mRotationSignum * MIN_ROTATION;
                            mRotationStep = mAngle - currAngle;
                            mAngle = currAngle;
                            mListener.onRotation(this);
                            return true;
                        }
                        if (!mRotationEnabled && !mTiltEnabled)
                        {
                        	mPtrID2 = mPtrID1 = INVALID_POINTER_ID;
                        }
                        return false;
                    }
                    else
                    {
                    	// A tracked pointer missing from a move event ends tracking without
                    	// calling any end callback.
                    	mPtrID2 = mPtrID1 = INVALID_POINTER_ID;
                    	mInProgress = mIsRotation = mIsTilt = false;
                    }
            	}
                break;

            case MotionEvent.ACTION_UP:
            	mPtrID1 = INVALID_POINTER_ID;
                return endGesture(event.getEventTime());

            // Lifting a non-primary finger clears only the second slot and closes the gesture; the
            // first slot is kept.
            case MotionEvent.ACTION_POINTER_UP:
            	mPtrID2 = INVALID_POINTER_ID;
                return endGesture(event.getEventTime());

            case MotionEvent.ACTION_CANCEL:
            	mPtrID2 = mPtrID1 = INVALID_POINTER_ID;
                return endGesture(event.getEventTime());
        }
        return mInProgress;
    }

    boolean isInProgress()
    {
        return mInProgress;
    }

    /**
     * Returns true only when a gesture was running, in which case it stores the time elapsed since
     * the begin callback and fires the matching end callback. All other per-gesture values are
     * reset in every case, so the getters read zero afterwards.
     */
    private boolean endGesture(long eventTime)
    {
        boolean success = false;
        if (mInProgress && mListener != null)
        {
            success = true;
            mDuration = eventTime - mStartTime;
            if (mIsRotation)
                mListener.onRotationEnd(this);
            if (mIsTilt)
            	mListener.onTiltEnd(this);
        }
        else
        {
        	mDuration = 0;
        }
        mInProgress = false;
        mIsRotation = false;
        mIsTilt = false;
        mRotationStep = 0;
        mTiltStep = 0;
        mTiltDistance = 0;
        mAngle = 0;
        mTiltEnabled = true;
        mRotationEnabled = true;
        
        return success;
    }

    /**
     * Returns each finger's vertical travel as start minus end, first finger then second.
     */
    private float[] distanceYBetweenPoints(float startY1, float startY2, float endY1, float endY2)
    {
        return new float[] { startY1 - endY1, startY2 - endY2 };
    }

    /**
     * Returns how far the line from the second finger to the first has turned, as start angle
     * minus current angle in degrees folded into -180 to 180. Example: a start angle of 170 and a
     * current angle of -170 give 340, which folds to -20.
     */
    private float angleBetweenPoints(float startX1, float startY1, float startX2, float startY2, float endX1, float endY1, float endX2, float endY2)
    {
        float angle1 = (float) Math.atan2((startY1 - startY2), (startX1 - startX2));
        float angle2 = (float) Math.atan2((endY1 - endY2), (endX1 - endX2));
        float angle = ((float) Math.toDegrees(angle1 - angle2)) % 360;
        if (angle < -180.f)
            angle += 360.0f;
        if (angle > 180.f)
            angle -= 360.0f;

        return angle;
    }

    interface RotationGestureDetectorInterface
    {
        float getRotationAngle();
        float getTilt();
        float getTiltStep();
        float getRotationStep();
        long getRotationDuration();
    }

    /**
     * The begin callbacks return whether the listener accepts the gesture; a false return leaves
     * the detector idle for that move and disables that gesture kind until endGesture.
     */
    interface OnRotationAndTiltGestureListener
    {
        boolean onRotationBegin(RotationAndTiltGestureDetector rotationDetector);

        boolean onTiltBegin(RotationAndTiltGestureDetector rotationDetector);

        void onRotation(RotationAndTiltGestureDetector rotationDetector);

        void onTilt(RotationAndTiltGestureDetector rotationDetector);

        void onRotationEnd(RotationAndTiltGestureDetector rotationDetector);

        void onTiltEnd(RotationAndTiltGestureDetector rotationDetector);
    }
}
