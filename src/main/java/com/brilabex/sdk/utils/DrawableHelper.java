/*
 * Turns drawable resources into bitmaps and scales them when LowGL reports a scaled view; the
 * private loader looks the name up in the app's package, decodes it as ARGB_8888 and passes the
 * result through getScaledBitmap.
 */
package com.brilabex.sdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.low.LowGL;

/**
 * Provides methods for creating bitmap from resource.
 */
public class DrawableHelper {

    /**
     * Returns bitmap representing given resource name.
     * Returns null if it failed.
     */
    private static Bitmap createBitmapFromResource(String resourceName) {
        // Without a context there are no resources to search, so null is returned.
        Context context = BrilabexContext.getInstance().getContext();
        if (context == null)
            return null;

        try {
            // getIdentifier returns 0 when no drawable of that name exists in this package.
            int resId = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            // Exceptions thrown while decoding or scaling are printed and end in the null return
            // below.
            return getScaledBitmap(BitmapFactory.decodeResource(context.getResources(), resId, options));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static Bitmap getScaledBitmap(Bitmap image) {
        // When scaling is off the same Bitmap object comes back; otherwise a new filtered bitmap
        // is built, each dimension passed through LowGL.getScaledValue.
        if (LowGL.isScaledView()) {
            return Bitmap.createScaledBitmap(image, LowGL.getScaledValue(image.getWidth()), LowGL.getScaledValue(image.getHeight()), true);
        } else {
            return image;
        }
    }
}
