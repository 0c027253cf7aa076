/*
 * Static wrapper over EglHelper and screen-size scaling. Each EGL query and setup method calls
 * initEgl on the helper first and returns null, -1, 0 or false when there is no helper or init
 * fails. Surface methods pass through a GlSurfaceListener, which holds the created EGLSurface for
 * later makeCurrent, swap and delete calls. The scaling helpers map pixel values onto a virtual
 * screen whose shorter side is at most 1080 px.
 */
package com.brilabex.sdk.low;

import android.app.Application;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.low.gl.EglHelper;
import com.brilabex.sdk.low.gl.GlSurfaceListener;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLSurface;

public class LowGL
{
    private static final int MAX_SHORTER_DIMENSION = 1080;

    private static EglHelper sEglHelper = EglHelper.getInstance();
	private static int sShorterDimension = 0;

	private static EGLConfig[] getEglConfigs(int version)
	{
		if (sEglHelper != null && sEglHelper.initEgl())
		{
			return sEglHelper.getAllConfigs(version);
		}

		return null;
	}

	private static int getEglConfigAttr(EGLConfig config, int attributeID)
	{
		if (config == null)
		{
			return -1;
		}

		if (sEglHelper != null && sEglHelper.initEgl())
		{
			return sEglHelper.getConfigAttr(config, attributeID);
		}

		return -1;
	}

	private static float getEglVersion()
	{
		if (sEglHelper != null && sEglHelper.initEgl())
		{
			return sEglHelper.getEglVersion();
		}

		return 0;
	}

    @SuppressWarnings("UnusedReturnValue")
    private static boolean initEgl(EGLConfig config, GlSurfaceListener glSurfaceListener)
	{
		if (config == null)
		{
			return false;
		}

		if (sEglHelper != null && sEglHelper.initEgl())
		{
			EGLContext eglContext = sEglHelper.createContext(config);
			// Success needs a context that is neither null nor EGL_NO_CONTEXT.
			return eglContext != null && eglContext != EGL10.EGL_NO_CONTEXT;
		}

		return false;
	}

	private static boolean createSurface(GlSurfaceListener glSurfaceListener)
	{
		// The surface is stored on the listener only on success; makeCurrent, swap and delete read
		// it back from there.
		EGLSurface eglSurface = sEglHelper.createSurface(glSurfaceListener.getNativeWindow());

		if (eglSurface != null && eglSurface != EGL10.EGL_NO_SURFACE)
		{
			glSurfaceListener.setEglSurface(eglSurface);
			return true;
		}

		return false;
	}

	private static void deleteSurface(GlSurfaceListener glSurfaceListener)
	{
		if (sEglHelper != null)
		{
			sEglHelper.destroySurface(glSurfaceListener.getEglSurface());
		}
	}

	private static void eglMakeCurrent(GlSurfaceListener glSurfaceListener)
	{
		if (sEglHelper != null)
		{
			sEglHelper.makeCurrent(glSurfaceListener.getEglSurface());
		}
	}

	private static void eglSwapBuffers(GlSurfaceListener glSurfaceListener)
	{
		// Nothing is swapped while the listener reports no surface, and the listener's own
		// swapBuffers runs before the EGL swap.
		if (sEglHelper != null && glSurfaceListener.isSurfaceAvailable())
		{
			glSurfaceListener.swapBuffers();
			sEglHelper.swap(glSurfaceListener.getEglSurface());
		}
	}

	private static int getSurfaceSize(GlSurfaceListener glSurfaceListener)
	{
		int width = getScaledValue(glSurfaceListener.getView().getWidth());
		int height = getScaledValue(glSurfaceListener.getView().getHeight());
		// Packs the scaled width into the upper 16 bits and the height into the lower 16: 1080 x
		// 1920 gives 1080 * 65536 + 1920 = 70780800. The height must stay below 65536 so that it
		// does not overlap the width.
		return width << 16 | height;
	}

	public static void destroy()
	{
		if (sEglHelper != null)
		{
			sEglHelper.finish();
		}
	}

    private static int getShorterDimension() {
	    // Zero means not yet measured; the value is read once from the default display, which
	    // needs BrilabexContext, and then reused.
	    if (sShorterDimension == 0) {
            WindowManager wm = (WindowManager) BrilabexContext.getInstance().getContext().getSystemService(Application.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);

            sShorterDimension = Math.min(metrics.widthPixels, metrics.heightPixels);
        }
        return sShorterDimension;
    }

    public static boolean isScaledView() {
        return getShorterDimension() > MAX_SHORTER_DIMENSION;
    }

    public static int getScaledValue(int realValue) {
        // Example: with a 1440 px shorter side, 2000 becomes round(2000 * 1080 / 1440.0) = 1500.
        return isScaledView() ? Math.round(realValue * MAX_SHORTER_DIMENSION / (float) sShorterDimension) : realValue;
    }

    public static float getScaledValue(float realValue) {
        return isScaledView() ? realValue * MAX_SHORTER_DIMENSION / (float) sShorterDimension : realValue;
    }

    public static float getUnscaledValue(float scaledValue) {
        return isScaledView() ? scaledValue * sShorterDimension / (float) MAX_SHORTER_DIMENSION : scaledValue;
    }

    public static int getUnscaledValue(int scaledValue) {
        // Integer division truncates: 101 * 1440 / 1080 gives 134, not 134.67.
        return isScaledView() ? scaledValue * sShorterDimension / MAX_SHORTER_DIMENSION : scaledValue;
    }
}
