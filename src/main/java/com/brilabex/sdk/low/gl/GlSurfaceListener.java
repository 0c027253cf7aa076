package com.brilabex.sdk.low.gl;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

import com.brilabex.sdk.low.LowGL;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.microedition.khronos.egl.EGLSurface;

/**
 * The view the native renderer draws into: it passes the surface's life cycle to a
 * {@link GlSurfaceChangeListener}, keeps the EGL surface made for it and runs the
 * {@link EglCallback}s on every buffer swap. Made by {@link GlSurfaceListenerFactory}.
 */
public class GlSurfaceListener implements SurfaceHolder.Callback
{
	public interface GlSurfaceChangeListener
	{
		void onSurfaceCreated();

		/**
		 * @param width  width in the renderer's (scaled) pixels
		 * @param height height in the renderer's (scaled) pixels
		 */
		void onSurfaceSizeChanged(int width, int height);

		void onSurfaceDestroyed();
	}

	public interface EglCallback
	{
		/**
		 * Called on the render thread before each buffer swap.
		 */
		void eglSwapBuffers();
	}

	@NonNull
	private final SurfaceView mView;
	@GlSurfaceListenerFactory.Type
	private final int mType;
	@NonNull
	private final GlSurfaceChangeListener mChangeListener;
	private final Set<EglCallback> mEglCallbacks = new CopyOnWriteArraySet<>();
	private EGLSurface mEglSurface;
	private volatile boolean mSurfaceAvailable;

	GlSurfaceListener(@NonNull Context context, @GlSurfaceListenerFactory.Type int type, @NonNull GlSurfaceChangeListener changeListener)
	{
		mView = new GlView(context);
		mType = type;
		mChangeListener = changeListener;
		mView.getHolder().addCallback(this);
	}

	@NonNull
	public View getView()
	{
		return mView;
	}

	@GlSurfaceListenerFactory.Type
	public int getType()
	{
		return mType;
	}

	/**
	 * @return the Surface that EGL makes its window surface for
	 */
	public Object getNativeWindow()
	{
		return mView.getHolder().getSurface();
	}

	public boolean isSurfaceAvailable()
	{
		return mSurfaceAvailable;
	}

	public EGLSurface getEglSurface()
	{
		return mEglSurface;
	}

	public void setEglSurface(EGLSurface eglSurface)
	{
		mEglSurface = eglSurface;
	}

	public void swapBuffers()
	{
		for (EglCallback callback : mEglCallbacks)
		{
			callback.eglSwapBuffers();
		}
	}

	public void addEglCallback(@NonNull EglCallback callback)
	{
		mEglCallbacks.add(callback);
	}

	public void removeEglCallback(@NonNull EglCallback callback)
	{
		mEglCallbacks.remove(callback);
	}

	public void setZOrderOnTop(boolean onTop)
	{
		mView.setZOrderOnTop(onTop);
	}

	public void setZOrderMediaOverlay(boolean isMediaOverlay)
	{
		mView.setZOrderMediaOverlay(isMediaOverlay);
	}

	public void setPixelFormat(int format)
	{
		mView.getHolder().setFormat(format);
	}

	/**
	 * The view the renderer's window surface belongs to.
	 */
	private static final class GlView extends SurfaceView
	{
		GlView(Context context)
		{
			super(context);
		}
	}

	@Override
	public void surfaceCreated(@NonNull SurfaceHolder holder)
	{
		mSurfaceAvailable = true;
		mChangeListener.onSurfaceCreated();
	}

	@Override
	public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height)
	{
		mChangeListener.onSurfaceSizeChanged(LowGL.getScaledValue(width), LowGL.getScaledValue(height));
	}

	@Override
	public void surfaceDestroyed(@NonNull SurfaceHolder holder)
	{
		mSurfaceAvailable = false;
		mChangeListener.onSurfaceDestroyed();
	}
}
