/*
 * Zoom control button that switches the map between 2D and 3D views and shows the icon of the mode
 * a tap would switch to.
 */
package com.brilabex.aura.map.zoomcontrols;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.Toast;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.analytics.providers.ZoomMenuInfinarioProvider;
import com.brilabex.aura.helper.SToast;
import com.brilabex.aura.map.MapControlsManager;

import cz.talriria.bor3.R;

public class ZoomControlsMapViewModeButton extends ZoomControlsBaseButton {

    public ZoomControlsMapViewModeButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getIconDrawableId() {
        // In the layout editor the native map is not queried, and the 3D icon is shown.
        if (isInEditMode()) {
            return R.drawable.ic_3d;
        }

        return MapControlsManager.nativeIsMapView2D() ? R.drawable.ic_3d : R.drawable.ic_2d;
    }

    @Override
    void onActionUpOrCancel() {
        Context context = getContext();
        // While augmented reality is on, the view mode is left as it is and a long toast is shown
        // instead.
        if (MapControlsManager.nativeIsAugmentedRealityEnabled()) {
            SToast.makeText(context, R.string.anui_realViewNavigation_zoomControls_2d_3d_toast, Toast.LENGTH_LONG).show();
        } else {
            // Each switch logs an analytics event, starts the asynchronous native change and swaps
            // the icon at once; for example, from 2D it requests 3D and shows the 2D icon. The
            // action runs on a cancelled touch as well as on a release.
            if (MapControlsManager.nativeIsMapView2D()) {
                InfinarioAnalyticsLogger.getInstance(context).track("Zoom menu actions", new ZoomMenuInfinarioProvider(context, "changed to 3D"));
                MapControlsManager.nativeSetMapView3DAsync();
                setIconImage(context, R.drawable.ic_2d);
            } else {
                InfinarioAnalyticsLogger.getInstance(context).track("Zoom menu actions", new ZoomMenuInfinarioProvider(context, "changed to 2D"));
                MapControlsManager.nativeSetMapView2DAsync();
                setIconImage(context, R.drawable.ic_3d);
            }
        }
    }
}
