/*
 * Shows turn lanes on a translucent GL surface that is created once the view first becomes visible
 * and is backed by a native renderer reference. When the surface is created, the native side is
 * initialized with rendering off and the view subscribes to lane updates. Each update switches
 * rendering on only while lanes are present and active. Destroying the surface unsubscribes, turns
 * rendering off and releases the native reference.
 */
package com.brilabex.sdk.map;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.low.gl.GlSurfaceListener;
import com.brilabex.sdk.low.gl.GlSurfaceListenerFactory;
import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.navigation.warnings.LanesInfo;

/**
 * View with dynamic turn lanes. View is auto updated based on info about turn lanes from NavigationManager through
 * corresponding listener.
 */
public class LanesView extends FrameLayout implements GlSurfaceListener.GlSurfaceChangeListener {

    private GlSurfaceListener mSurfaceListener;

    /**
     * Zero means no native renderer; every native call checks it first.
     */
    private long mNativeRef;
    /**
     * Starts false, matching the rendering state set in onSurfaceCreated, so only a change to true
     * triggers work at first.
     */
    private boolean mLastAvailability;

    /**
     * Listener that notifies about available lanes information.
     */
    private NavigationManager.OnLanesListener mOnLanesListener;

    public LanesView(Context context) {
        super(context);
    }

    public LanesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LanesView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Only a change to VISIBLE creates the surface. init returns early after the first time,
        // so later visibility changes add no extra views.
        if (visibility == VISIBLE) {
            init(getContext());
        }
    }

    protected void startListening() {
        super.onAttachedToWindow();

        // Created once and reused, so stopListening removes the same instance that was added.
        if (mOnLanesListener == null) {
            mOnLanesListener = (LanesInfo lanesInfo) -> setAvailability(!lanesInfo.getComplexLanesInfo().isEmpty() && lanesInfo.isActive());
        }

        if (!isInEditMode()) {
            NavigationManager.getInstance().addOnLanesListener(mOnLanesListener);
        }
    }

    protected void stopListening() {
        NavigationManager.getInstance().removeOnLanesListener(mOnLanesListener);
        super.onDetachedFromWindow();
    }

    private void setAvailability(boolean availability) {
        // Acts only on a change. The hook sees the new value before mLastAvailability is updated
        // and before rendering is toggled.
        if (mLastAvailability != availability) {
            onDataAvailabilityChanged(availability);
            mLastAvailability = availability;
            enableRendering(availability);
        }
    }

    /**
     * Called after lanes availability is changed.
     *
     * @param availability Lanes data availability.
     */
    protected void onDataAvailabilityChanged(boolean availability) {

    }

    private void init(Context context) {
        if (mSurfaceListener != null) {
            return;
        }
        mSurfaceListener = GlSurfaceListenerFactory.createGlListener(context, getGlType(), this);
        mSurfaceListener.setZOrderMediaOverlay(true);
        mSurfaceListener.setPixelFormat(PixelFormat.TRANSLUCENT);
        addView(mSurfaceListener.getView());
    }

    void destroy() {
        if (mNativeRef != 0) {
            Destroy(mNativeRef);
            mNativeRef = 0;
        }
    }

    /**
     * Releases the native reference if the surface was never destroyed. destroy ignores a zero
     * reference, so a second call does nothing.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            destroy();
        } finally {
            super.finalize();
        }
    }

    void resize(int width, int height) {
        if (mNativeRef != 0) {
            ResizeScreen(mNativeRef, width, height);
        }
    }

    /**
     * Enables or disables drawing to view.
     *
     * @param enabled It enables/disables rendering.
     */
    public void enableRendering(boolean enabled) {
        if (mNativeRef != 0) {
            EnableRendering(mNativeRef, enabled);
        }
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        resize(width, height);
    }

    @Override
    public void onSurfaceCreated() {
        // Keeps an existing reference if the surface is created again before destroy has run.
        if (mNativeRef == 0) {
            mNativeRef = Initialize(mSurfaceListener);
        }
        // Rendering starts off until lane data says otherwise.
        enableRendering(false);
        startListening();
    }

    @Override
    public void onSurfaceDestroyed() {
        stopListening();
        // Runs before destroy so the disable reaches the native renderer while the reference is
        // still set. It also resets mLastAvailability, so a later surface starts from false.
        setAvailability(false);
        destroy();
    }

    @GlSurfaceListenerFactory.Type
    protected int getGlType() {
        return 0;
    }

    /**
     * Initializes the native view and returns its reference.
     *
     * @param listener GL surface listener.
     */
    private native long Initialize(GlSurfaceListener listener);
    private native void Destroy(long ref);
    private native void ResizeScreen(long ref, int width, int height);
    private native void EnableRendering(long ref, boolean enabled);
}
