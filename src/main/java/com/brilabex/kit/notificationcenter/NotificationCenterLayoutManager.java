/*
 * Holds the notification center's linear list layout. It is horizontal in landscape and vertical
 * otherwise, and a switch can stop scrolling in either direction.
 */
package com.brilabex.kit.notificationcenter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.utils.extensions.CommonExtensionsKt;

public class NotificationCenterLayoutManager extends LinearLayoutManager {

    private boolean scrollEnabled = true;

    public NotificationCenterLayoutManager(Context context) {
        // Orientation is fixed when the object is built, and reverseLayout is false, so a later
        // orientation change needs a new instance.
        super(context, CommonExtensionsKt.isLandscape() ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false stops RecyclerView from scrolling by touch along this axis; when
        // enabled, the result still defers to the orientation chosen in the constructor.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

}
