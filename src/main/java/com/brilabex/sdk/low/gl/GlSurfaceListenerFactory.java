package com.brilabex.sdk.low.gl;

import android.content.Context;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Makes the GL surface a map or lanes view draws into.
 */
public final class GlSurfaceListenerFactory
{
	/**
	 * Kind of view behind the GL surface; 0 (a SurfaceView) is the default everywhere.
	 */
	@IntDef({Type.SurfaceView})
	@Retention(RetentionPolicy.CLASS)
	public @interface Type
	{
		int SurfaceView = 0;
	}

	private GlSurfaceListenerFactory()
	{
	}

	@NonNull
	public static GlSurfaceListener createGlListener(@NonNull Context context, @Type int type, @NonNull GlSurfaceListener.GlSurfaceChangeListener listener)
	{
		return new GlSurfaceListener(context, type, listener);
	}
}
