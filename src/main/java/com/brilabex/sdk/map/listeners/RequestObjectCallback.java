package com.brilabex.sdk.map.listeners;

import androidx.annotation.NonNull;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.map.object.ViewObject;

import java.util.List;

/**
 * Callback for receiving request results which return objects visible on
 * the map under given position or area.
 */
public interface RequestObjectCallback extends NativeMethodsReceiver.NativeListener {
    /**
     * Callback with resulting object(s) visible on the map.
     * <p>
     * Note that request can be successful even if no objects under given point at the screen has been found.
     *
     * @param result found objects. It may be empty, when no objects under given point has been found.
     * @param nativeRequestId id of processed request.
     * @param x in screen coordinates where the objects were searched.
     * @param y in screen coordinates where the objects were searched.
     */
    void onRequestResult(@NonNull List<ViewObject> result, float x, float y, int nativeRequestId);
}
