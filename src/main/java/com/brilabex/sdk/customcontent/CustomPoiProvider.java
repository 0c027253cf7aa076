/*
 * Base for POI content held by native code. Subclasses keep the native handle in mNativeRef and
 * release it in unload.
 */
package com.brilabex.sdk.customcontent;

import android.graphics.Bitmap;

public abstract class CustomPoiProvider {

    protected long mNativeRef;

    public abstract void unload();

    public interface IconLoader {
        Bitmap getIconBitmap(String id);
    }
}
