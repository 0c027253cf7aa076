package com.brilabex.enginestandin;

import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;

/**
 * Part of the engine stand-in (see {@link Engine}): the device's window system for the view the
 * engine renders into (sdk/low/gl/GlSurfaceListener), which gets its surface once it is in a
 * window (sized with the view) and loses it when it leaves. Robolectric's SurfaceView never
 * reports a surface, and the engine's map view starts only on one (see {@link ShadowMapView}).
 */
@Implements(className = "com.brilabex.sdk.low.gl.GlSurfaceListener$GlView")
public class ShadowGlView extends ShadowSurfaceView {
    @RealObject
    private SurfaceView surfaceView;

    @Implementation
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        FakeSurfaceHolder holder = getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        surfaceView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    holder.emitSurfaceChanged(PixelFormat.RGBA_8888, right - left, bottom - top);
                }
            }
        });
        surfaceView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                surfaceView.removeOnAttachStateChangeListener(this);
                for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                    callback.surfaceDestroyed(holder);
                }
            }
        });
    }
}
