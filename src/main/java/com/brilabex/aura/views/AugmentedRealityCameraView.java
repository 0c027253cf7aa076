/*
 * Shows a live camera preview behind the map during augmented reality. The surface callbacks do
 * the work: creating the surface opens the camera, changing it sets orientation and autofocus and
 * starts the preview, and destroying it stops and releases the camera. While the preview runs, the
 * map's own SurfaceView (R.id.surface in the host activity) is switched to translucent and raised
 * to the media-overlay layer so the map draws over the camera image. Augmented-reality start and
 * finish events, received only while the view is attached, show or hide the view.
 */
package com.brilabex.aura.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.brilabex.aura.blackbox.camera.api.CameraUtils;
import com.brilabex.aura.helper.CrashlyticsHelper;
import com.brilabex.aura.helper.EventReceivers.MapEventsReceiver;
import com.brilabex.aura.helper.interfaces.AugmentedRealityListener;

import cz.talriria.bor3.R;

import java.io.IOException;

public class AugmentedRealityCameraView extends SurfaceView implements SurfaceHolder.Callback, AugmentedRealityListener {

    private SurfaceView mMapCoreSurface;
    /**
     * Null when the device has no camera, when opening failed, or after the surface is destroyed.
     * Every camera step checks it.
     */
    private Camera mCamera;

    public AugmentedRealityCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        final SurfaceHolder holder = getHolder();
        holder.addCallback(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The context must be an Activity, or this cast throws. The map surface is looked up on
        // attach, so it is null if that view is not in the activity at that point.
        mMapCoreSurface = (SurfaceView) ((Activity)getContext()).findViewById(R.id.surface);
        MapEventsReceiver.registerAugmentedRealityListener(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A failed open is logged and leaves mCamera null, so the later callbacks skip all camera
        // work.
        final int cameraId = CameraUtils.getCameraId();
        if (Camera.getNumberOfCameras() != 0) {
            try {
                mCamera = Camera.open(cameraId);
            } catch (RuntimeException e) {
                CrashlyticsHelper.logException(getClass().getName(), "getCamera", e);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // This callback can run several times for one surface, and each run reapplies orientation
        // and parameters before starting the preview.
        if (mCamera != null) {
            final Camera.Parameters parameters = mCamera.getParameters();
            mCamera.setDisplayOrientation(CameraUtils.calculateCameraOrientation(getContext(), CameraUtils.getCameraId()));
            mCamera.setParameters(CameraUtils.disableAutoFocus(parameters));

            try {
                mCamera.setPreviewDisplay(holder);
                mCamera.startPreview();
                // The map surface is switched to the overlay only after the preview has started
                // without an IOException.
                if (mMapCoreSurface != null) {
                    mMapCoreSurface.getHolder().setFormat(PixelFormat.TRANSLUCENT);
                    mMapCoreSurface.setZOrderMediaOverlay(true);
                }
            } catch (IOException e) {
                CrashlyticsHelper.logException(getClass().getName(), "startPreview", e);
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            // The camera is stopped, released and cleared in that order. The map surface then goes
            // back to opaque and non-overlay, so the map is no longer drawn as a transparent
            // layer.
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
            if (mMapCoreSurface != null) {
                mMapCoreSurface.getHolder().setFormat(PixelFormat.OPAQUE);
                mMapCoreSurface.setZOrderMediaOverlay(false);
            }
        }
    }

    @Override
    public void onAugmentedRealityStarted() {
        // A SurfaceView's surface is created when it becomes visible and destroyed when it is
        // hidden. Toggling visibility here therefore opens and releases the camera through the
        // callbacks above.
        setVisibility(VISIBLE);
    }

    @Override
    public void onAugmentedRealityFinished() {
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the listener registration made in onAttachedToWindow.
        MapEventsReceiver.unregisterAugmentedRealityListener(this);
    }
}
