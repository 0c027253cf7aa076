/*
 * Turns map gesture callbacks into moves on the view's camera model. Finger rotation, drags, tilt
 * and pinch scale are applied step by step, and the end of a rotation, a fling or a fast pinch
 * adds a decelerating follow-up. Screen focus points are first normalized by the view, and each
 * camera call is skipped when that returns null. Single taps go to the view's own tap handling,
 * while double taps and two-finger taps zoom in or out by a fixed factor with linear animation.
 */
package com.brilabex.sdk.map;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.brilabex.sdk.map.mapgesturesdetector.MapGesturesDetector;
import com.brilabex.sdk.map.mapgesturesdetector.listener.MapGestureAdapter;

class DefaultMapGestureListener extends MapGestureAdapter {

    private static final long ANIMATION_DURATION = 600;
    private static final float SCALE_VELOCITY_THRESHOLD = 3.0f;
    private static final float ZOOM_STEP_CONSTANT = 3.0f;
    private static final float TILT_COEFFICIENT = 1.0f;

    /**
     * Both animations share the 600 duration and differ only in their curve argument.
     */
    private final static MapAnimation DECELERATE_ANIMATION = new MapAnimation(ANIMATION_DURATION, 2);
    private final static MapAnimation LINEAR_ANIMATION = new MapAnimation(ANIMATION_DURATION, 0);

    private final MapView mMapView;
    private final Camera.CameraModel mCameraModel;

    DefaultMapGestureListener(MapView mapView) {
        mMapView = mapView;
        mCameraModel = mMapView.getCameraModel();
    }

    @Override
    public boolean onRotationBegin(MapGesturesDetector detector) {
        return true;
    }

    @Override
    public void onRotation(MapGesturesDetector detector) {
        final PointF sp = mMapView.createNormalizedScreenPoint(detector.getScaleFocusX(), detector.getScaleFocusY());
        if (sp != null) {
            mCameraModel.rotateBy(detector.getRotationStep(), sp);
        }

    }

    @Override
    public void onRotationEnd(MapGesturesDetector detector) {
        // Velocity is the total angle divided by the duration over 1000. For example, an angle of
        // 30 with a duration of 500 gives 30 / 0.5 = 60, so the camera rotates by -60 * 0.05 = -3
        // with the decelerating animation.
        float rotationVelocity = detector.getRotationAngle() / (detector.getRotationDuration() / 1000f);
        final PointF sp = mMapView.createNormalizedScreenPoint(detector.getScaleFocusX(), detector.getScaleFocusY());
        if (sp != null) {
            mCameraModel.rotateBy(-rotationVelocity * 0.05f, sp, DECELERATE_ANIMATION);
        }
    }

    @Override
    public boolean onMapMove(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        // Drags the camera from the current touch point to that point shifted by dx and dy, so the
        // map follows the scroll delta.
        return mCameraModel.drag(e2.getX(), e2.getY(), e2.getX() + dx, e2.getY() + dy);
    }

    @Override
    public boolean onMapFling(float velocityX, float velocityY) {
        // A fling continues as one animated drag. For example, velocities of 1000 and -400 give
        // offsets of -50 and 20.
        return mCameraModel.dragBy(-velocityX * 0.05f, -velocityY * 0.05f, DECELERATE_ANIMATION);
    }

    @Override
    public boolean onMapMoveDone() {
        return true;
    }

    @Override
    public boolean onTiltBegin(MapGesturesDetector detector) {
        return true;
    }

    @Override
    public void onTilt(MapGesturesDetector detector) {
        // Tilt moves opposite to the reported step, scaled by a coefficient of 1.
        mCameraModel.tiltBy(-detector.getTiltStep() * TILT_COEFFICIENT);
    }

    @Override
    public boolean onScaleBegin(MapGesturesDetector detector) {
        return true;
    }

    @Override
    public boolean onScale(MapGesturesDetector detector) {
        final PointF sp = mMapView.createNormalizedScreenPoint(detector.getScaleFocusX(), detector.getScaleFocusY());
        // Returns false when no focus point can be made, otherwise the result of zoomBy.
        return (sp != null) && mCameraModel.zoomBy(detector.getScaleFactor(), sp);
    }

    @Override
    public void onScaleEnd(MapGesturesDetector detector, float velocity) {
        // A pinch ending at 3 or less in absolute velocity gets no follow-up zoom.
        if (Math.abs(velocity) > SCALE_VELOCITY_THRESHOLD) {
            // The step is capped at 2. For example, a velocity of 50 gives 1.5, and 100 or more
            // gives 2. A negative velocity gives the reciprocal, so -100 or less gives 1/2.
            float step = 1 + Math.min(1, Math.abs(velocity) * 0.01f);
            if (velocity < 0) {
                step = 1 / step;
            }
            final PointF sp = mMapView.createNormalizedScreenPoint(detector.getScaleFocusX(), detector.getScaleFocusY());
            if (sp != null) {
                mCameraModel.zoomBy(step, sp, DECELERATE_ANIMATION);
            }
        }
    }

    @Override
    public boolean onMapClicked(MotionEvent e, boolean more) {
        if (!more) {
            if (mMapView.isValid()) {
                mMapView.singleTap(e.getX(), e.getY());
            } else {
                return false;
            }
        } else {
            // Uses the midpoint of the first two pointers as the zoom focus, and zooms out by a
            // factor of 1/3.
            final PointF sp = mMapView.createNormalizedScreenPoint((e.getX(0) + e.getX(1)) / 2, (e.getY(0) + e.getY(1)) / 2);
            if (sp != null) {
                //zoom out, two fingers tap
                mCameraModel.zoomBy(1 / ZOOM_STEP_CONSTANT, sp, LINEAR_ANIMATION);
            }
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e, boolean more) {
        // A multi-finger double tap returns false without any action, and an invalid view also
        // returns false before any zoom.
        if (!more) {
            if (mMapView.isValid()) {
                mMapView.doubleTap(e.getX(), e.getY());
            } else {
                return false;
            }
            final PointF sp = mMapView.createNormalizedScreenPoint(e.getX(), e.getY());

            if (sp != null) {
                //zoom in, single finger double tap
                mCameraModel.zoomBy(ZOOM_STEP_CONSTANT, sp, LINEAR_ANIMATION);
            }
            return true;
        }
        return false;
    }
}
