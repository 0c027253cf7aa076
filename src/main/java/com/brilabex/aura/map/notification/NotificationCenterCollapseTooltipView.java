/*
 * Shows a horizontal, clickable tooltip inflated from a layout, whose cancel button fades it out;
 * after the fade the view becomes GONE and the registered TooltipDismissedListener, if one is set,
 * is told.
 */
package com.brilabex.aura.map.notification;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brilabex.aura.helper.UiUtils;

import cz.talriria.bor3.R;

public class NotificationCenterCollapseTooltipView extends LinearLayout {

    private TooltipDismissedListener mTooltipDismissedListener;

    public NotificationCenterCollapseTooltipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initInternal(context);
    }

    private void initInternal(Context context) {
        inflate(context, R.layout.layout_notification_center_collapse_tooltip, this);
        findViewById(R.id.cancelButton).setOnClickListener((view) -> dismiss());
        // Being clickable makes the tooltip consume taps, so they do not fall through to views
        // underneath.
        setClickable(true);
        setOrientation(HORIZONTAL);
        ((ImageView) findViewById(R.id.tooltipArrow))
                .setRotation((UiUtils.isRtl(context)) ? 90 : 270);
    }

    public void setTooltipDismissedListener(TooltipDismissedListener tooltipDismissedListener) {
        mTooltipDismissedListener = tooltipDismissedListener;
    }

    public void dismiss() {
        // Fades alpha to zero over the platform's short animation time; hiding and the callback
        // wait for onAnimationEnd, so they happen only when the animation ends.
        animate()
                .alpha(0f)
                .setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setVisibility(GONE);
                        if (mTooltipDismissedListener != null) {
                            mTooltipDismissedListener.onDismiss();
                        }
                    }
                });
    }

    public interface TooltipDismissedListener {
        void onDismiss();
    }
}
