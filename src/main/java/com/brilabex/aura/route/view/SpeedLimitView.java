/*
 * Shows a speed-limit sign that follows native speed-limit updates, switching between two child
 * sign views: child 0 for non-American items and child 1 for American ones. Attaching registers
 * the view with MapEventsReceiver and, outside edit mode, asks RouteManager for a speed-warning
 * update; detaching unregisters it. Each onSpeedLimitChanged call picks the matching child, hides
 * its sign for out-of-range speeds and otherwise shows the formatted value. onConfigurationChanged
 * resizes the current child and places its sign according to orientation.
 */
package com.brilabex.aura.route.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.brilabex.aura.helper.EventReceivers.MapEventsReceiver;
import com.brilabex.aura.helper.interfaces.SpeedLimitListener;
import com.brilabex.aura.map.data.SpeedInfoItem;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.route.RouteManager;
import com.brilabex.aura.views.viewgroup.ModernViewSwitcher;

import cz.talriria.bor3.R;

public class SpeedLimitView extends ModernViewSwitcher implements SpeedLimitListener {

    public SpeedLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        MapEventsReceiver.registerSpeedLimitListener(this);

        if (!isInEditMode()) {
            // Skipped in edit mode (the layout preview), so the preview makes no native call.
            RouteManager.nativeUpdateSpeedWarningAsync();
        }
    }

    @Override
    public void onSpeedLimitChanged(SpeedInfoItem speedInfoItem) {
        // getChildAt returns null when there is no child at the index, and the update is then
        // ignored.
        SpeedLimitSignView view = (SpeedLimitSignView) getChildAt(getCurrentIndex());
        if (view == null) {
            return;
        }

        // Speeds below 1 or above 180 hide the sign on the current child without switching
        // children; for example, 0 hides it and 50 shows it.
        if ((speedInfoItem.getSpeed() < 1) || (speedInfoItem.getSpeed() > 180)) {
            view.getSpeedLimitSign().setVisibility(GONE);
        } else {
            if (speedInfoItem.isAmerica()) {
                // The view switches only when the current child is the wrong kind, and view is
                // fetched again so that the text goes to the child now shown.
                if (getCurrentIndex() == 0) {
                    switchTo(1);
                    view = (SpeedLimitSignView) getChildAt(1);
                }
            } else {
                if (getCurrentIndex() == 1) {
                    switchTo(0);
                    view = (SpeedLimitSignView) getChildAt(0);
                }
            }
            view.getSpeedLimitSign().setVisibility(VISIBLE);
            // The cast truncates the formatted speed before display, so 49.9 shows as 49.
            view.getValue().setText(String.valueOf((int) ResourceManager.nativeFormatSpeed(speedInfoItem.getSpeed(), true)));
        }
    }

    @Override
    protected void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        final int currentIndex = getCurrentIndex();
        final SpeedLimitSignView speedLimitSignView = ((SpeedLimitSignView) getChildAt(currentIndex));
        if (speedLimitSignView == null) {
            return;
        }

        final int width, height;
        // Child 1, the American sign, uses the US dimension resources.
        if (currentIndex == 1) {
            width = getDimension(R.dimen.speedControlWidthUS);
            height = getDimension(R.dimen.speedControlHeightUS);
        } else {
            width = getDimension(R.dimen.speedControlWidth);
            height = getDimension(R.dimen.speedControlHeight);
        }

        // When newConfig is null, the sign view's current resource configuration is used.
        final Configuration configuration = (newConfig == null) ? speedLimitSignView.getResources().getConfiguration() : newConfig;
        final boolean isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
        // Portrait puts the sign at the top centre; any other orientation puts it at the start
        // edge, centred vertically.
        final int gravity = isPortrait ? Gravity.TOP | Gravity.CENTER_HORIZONTAL : Gravity.START | Gravity.CENTER_VERTICAL;
        ((FrameLayout.LayoutParams) speedLimitSignView.getSpeedLimitSign().getLayoutParams()).gravity = gravity;

        // Width and height are written into the existing layout params in place, so requestLayout
        // is needed to apply them.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) speedLimitSignView.getLayoutParams();
        lp.width = width;
        lp.height = height;

        speedLimitSignView.requestLayout();
    }

    private int getDimension(final int id) {
        return getResources().getDimensionPixelSize(id);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        MapEventsReceiver.unregisterSpeedLimitListener(this);
    }

}
