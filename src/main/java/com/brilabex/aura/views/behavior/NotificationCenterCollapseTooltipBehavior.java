/*
 * Places a tooltip beside the notification center and centres it vertically on the collapse
 * button. The horizontal position comes from a start margin equal to the notification center's
 * width plus a fixed margin; in RTL it is the right margin. The vertical position is set by a
 * listener attached once to the notification center, which reports the button's position.
 */
package com.brilabex.aura.views.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.map.notification.NotificationCenterView;

import cz.talriria.bor3.R;

public class NotificationCenterCollapseTooltipBehavior extends CoordinatorLayout.Behavior<View> {

    private final int mMargin;
    private NotificationCenterView.CollapseButtonPositionChangedListener mCollapseButtonPositionChangedListener;

    public NotificationCenterCollapseTooltipBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        mMargin = context.getResources().getDimensionPixelSize(R.dimen.notificationCenterTooltipStartMargin);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof NotificationCenterView) {
            return true;
        }
        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof NotificationCenterView) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            // RTL is read from the child's context here, not from the parent view.
            if (UiUtils.isRtl(child.getContext())) {
                layoutParams.rightMargin = dependency.getWidth() + mMargin;
            } else {
                layoutParams.leftMargin = dependency.getWidth() + mMargin;
            }

            // Attached only once, so repeated dependency changes do not replace the listener.
            if (mCollapseButtonPositionChangedListener == null) {
                final NotificationCenterView notificationCenterView = ((NotificationCenterView) dependency);
                mCollapseButtonPositionChangedListener = verticalBias -> {
                    // A height of 0 means the tooltip has not been laid out yet. Posting waits
                    // until after layout, so the centring uses the real height.
                    if (child.getHeight() != 0) {
                        updateTooltipTranslationY(child, notificationCenterView, verticalBias);
                    } else {
                        child.post(() -> updateTooltipTranslationY(child, notificationCenterView, verticalBias));
                    }
                };
                notificationCenterView.setCollapseButtonPositionChangedListener(mCollapseButtonPositionChangedListener);
            }
        }
        return super.onDependentViewChanged(parent, child, dependency);
    }

    /**
     * The third argument is used as a translation. For example, 400 with a tooltip height of 40
     * and a button height of 60 gives 400 - 20 + 30 = 410.
     */
    private void updateTooltipTranslationY(View tooltip, NotificationCenterView notificationCenterView, float notificationCenterPositionTranslationY) {
        // Center the tooltip vertically on the collapse button
        tooltip.setTranslationY(notificationCenterPositionTranslationY - tooltip.getHeight() / 2.0f + notificationCenterView.getCollapseButtonHeight() / 2.0f);
    }
}
