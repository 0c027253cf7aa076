package com.brilabex.sdk.map.object;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.utils.DrawableHelper;

/**
 * Helper class to construct a bitmap in an efficient way for rendering maps
 */
public abstract class BitmapFactory implements Parcelable
{
	private static final String TAG = "BitmapFactory";

	private Bitmap mFullsizeBitmap;
	private Bitmap mScaledBitmap;
	/**
	 * Zero means no native image is held, either because none was created yet or because recycle()
	 * released it.
	 */
	private long mNativeImage;

	/**
	 * Creates a custom {@link BitmapFactory}
	 */
	protected BitmapFactory()
	{
	}

	/**
	 * Creates custom {@link BitmapFactory} initialized with the provided full-size, scaled Bitmap
	 * and a native pointer to previously allocated image that is associated with the bitmap
	 *
	 * @param fullsizeBitmap the full-size bitmap
	 * @param scaledBitmap the scaled bitmap
	 * @param nativeImage the native pointer to a native image allocated for this bitmap
	 */
	protected BitmapFactory(Bitmap fullsizeBitmap, Bitmap scaledBitmap, long nativeImage)
	{
		mFullsizeBitmap = fullsizeBitmap;
		mScaledBitmap = scaledBitmap;
		mNativeImage = nativeImage;
	}

	/**
	 * Override this method to provide the Bitmap
	 *
	 * @param context {@link Context} for initialization
	 * @return full-size {@link Bitmap}
	 */
	@Nullable
	protected abstract Bitmap createBitmap(@NonNull Context context);

	/**
	 * Initiates bitmaps with content included in {@link #createBitmap(Context)}
	 *
	 * @param context {@link Context} for initialization
	 */
	private void init(@NonNull Context context)
	{
		mFullsizeBitmap = createBitmap(context);
		mScaledBitmap = DrawableHelper.getScaledBitmap(mFullsizeBitmap);
		// Called lazily from getBitmap() when no bitmap exists and from getNativeImage() when the
		// handle is zero. Each call creates new bitmaps and a new native image.
		mNativeImage = AddBitmap(mFullsizeBitmap, mScaledBitmap);
	}

	/**
	 * Recreates bitmaps with content included in {@link #createBitmap(Context)}
	 * and updates the native image with them
	 *
	 * @param context {@link Context} for initialization
	 */
	protected void update(@NonNull Context context)
	{
		mFullsizeBitmap = createBitmap(context);
		mScaledBitmap = DrawableHelper.getScaledBitmap(mFullsizeBitmap);
		// The existing native handle is reused, so update() relies on an image already created by
		// init().
		UpdateBitmap(mNativeImage, mFullsizeBitmap, mScaledBitmap);
	}

	/**
	 * Recycle native image
	 */
	public void recycle()
	{
		if (mNativeImage == 0)
		{
			Log.w(TAG, "recycle() with null; Did you forget to call init() / already called recycle()?");
		}
		// The field is cleared before the native release, so a later getNativeImage() allocates a
		// fresh image and a later recycle() logs the warning.
		long nativeImage = mNativeImage;
		mNativeImage = 0;
		RemoveBitmap(nativeImage);
	}

	/**
	 * Returns a full-size Bitmap allocated for a {@link MapObject} that is being configured.
	 *
	 * @param context context used to initialize a {@link BitmapFactory} if it is not initialized already
	 * @return a Bitmap for this {@link MapObject}
	 */
	public Bitmap getBitmap(Context context)
	{
		if (mFullsizeBitmap == null)
		{
			init(context);
		}
		return mFullsizeBitmap;
	}

	/**
	 * Returns the native image allocated for a {@link MapObject} that is being configured.
	 *
	 * @param context context used to initialize a {@link BitmapFactory} if it is not initialized already
	 * @return a native pointer to the image for this {@link MapObject}
	 */
	long getNativeImage(Context context)
	{
		if (mNativeImage == 0)
		{
			init(context);
		}
		return mNativeImage;
	}

	@Override
	protected void finalize() throws Throwable
	{
		try
		{
			// Releases the native image when the object is collected. If recycle() was already
			// called, this logs the warning.
			recycle();
		} finally
		{
			super.finalize();
		}
	}

	private native long AddBitmap(Bitmap fullsizeBitmap, Bitmap scaledBitmap);

	private native void UpdateBitmap(long image, Bitmap fullsizeBitmap, Bitmap scaledBitmap);

	private native void RemoveBitmap(long image);
}
