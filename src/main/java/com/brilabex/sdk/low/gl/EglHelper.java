package com.brilabex.sdk.low.gl;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Holds the one EGL display and rendering context that the native renderer draws with; window
 * surfaces are made per {@link GlSurfaceListener} with the config the context was created for.
 */
public final class EglHelper
{
	private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
	private static final int EGL_OPENGL_ES2_BIT = 0x04;
	private static final int EGL_OPENGL_ES3_BIT = 0x40;

	private static EglHelper sInstance;

	private EGL10 mEgl;
	private EGLDisplay mDisplay;
	private EGLConfig mConfig;
	private EGLContext mContext;
	private float mEglVersion;

	private EglHelper()
	{
	}

	public static synchronized EglHelper getInstance()
	{
		if (sInstance == null)
		{
			sInstance = new EglHelper();
		}
		return sInstance;
	}

	/**
	 * Opens the default display once; later calls only report whether that worked.
	 */
	public synchronized boolean initEgl()
	{
		if (mDisplay != null)
		{
			return true;
		}
		mEgl = (EGL10) EGLContext.getEGL();
		EGLDisplay display = mEgl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
		int[] version = new int[2];
		if (display == EGL10.EGL_NO_DISPLAY || !mEgl.eglInitialize(display, version))
		{
			return false;
		}
		mDisplay = display;
		mEglVersion = version[0] + version[1] / 10f;
		return true;
	}

	/**
	 * @param version OpenGL ES major version the configs must render (2 or 3)
	 */
	public synchronized EGLConfig[] getAllConfigs(int version)
	{
		int[] attributes = {EGL10.EGL_RENDERABLE_TYPE, version >= 3 ? EGL_OPENGL_ES3_BIT : EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE};
		int[] count = new int[1];
		if (!mEgl.eglChooseConfig(mDisplay, attributes, null, 0, count) || count[0] <= 0)
		{
			return new EGLConfig[0];
		}
		EGLConfig[] configs = new EGLConfig[count[0]];
		mEgl.eglChooseConfig(mDisplay, attributes, configs, configs.length, count);
		return configs;
	}

	public synchronized int getConfigAttr(EGLConfig config, int attributeID)
	{
		int[] value = new int[1];
		return mEgl.eglGetConfigAttrib(mDisplay, config, attributeID, value) ? value[0] : -1;
	}

	public synchronized float getEglVersion()
	{
		return mEglVersion;
	}

	/**
	 * Creates the rendering context for the config; surfaces made later use the same config.
	 */
	public synchronized EGLContext createContext(EGLConfig config)
	{
		int clientVersion = (getConfigAttr(config, EGL10.EGL_RENDERABLE_TYPE) & EGL_OPENGL_ES3_BIT) != 0 ? 3 : 2;
		int[] attributes = {EGL_CONTEXT_CLIENT_VERSION, clientVersion, EGL10.EGL_NONE};
		mContext = mEgl.eglCreateContext(mDisplay, config, EGL10.EGL_NO_CONTEXT, attributes);
		mConfig = config;
		return mContext;
	}

	/**
	 * @param nativeWindow the Surface of the view to draw into
	 */
	public synchronized EGLSurface createSurface(Object nativeWindow)
	{
		if (mDisplay == null || mConfig == null || nativeWindow == null)
		{
			return EGL10.EGL_NO_SURFACE;
		}
		return mEgl.eglCreateWindowSurface(mDisplay, mConfig, nativeWindow, null);
	}

	public synchronized void destroySurface(EGLSurface surface)
	{
		if (mDisplay == null || surface == null || surface == EGL10.EGL_NO_SURFACE)
		{
			return;
		}
		// A surface still current would stay alive; it is released from the context first.
		if (mEgl.eglGetCurrentSurface(EGL10.EGL_DRAW) == surface)
		{
			mEgl.eglMakeCurrent(mDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
		}
		mEgl.eglDestroySurface(mDisplay, surface);
	}

	public synchronized void makeCurrent(EGLSurface surface)
	{
		if (mDisplay != null && surface != null)
		{
			mEgl.eglMakeCurrent(mDisplay, surface, surface, mContext);
		}
	}

	public synchronized void swap(EGLSurface surface)
	{
		if (mDisplay != null && surface != null)
		{
			mEgl.eglSwapBuffers(mDisplay, surface);
		}
	}

	/**
	 * Releases the context and the display; the next initEgl opens them again.
	 */
	public synchronized void finish()
	{
		if (mDisplay == null)
		{
			return;
		}
		mEgl.eglMakeCurrent(mDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
		if (mContext != null && mContext != EGL10.EGL_NO_CONTEXT)
		{
			mEgl.eglDestroyContext(mDisplay, mContext);
		}
		mEgl.eglTerminate(mDisplay);
		mContext = null;
		mConfig = null;
		mDisplay = null;
	}
}
