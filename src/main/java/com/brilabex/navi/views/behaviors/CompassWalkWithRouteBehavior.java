/*
 * Slides the child vertically with the signpost container, starting from a base offset built from
 * two dimension resources and the trial view's height. The trial view is remembered while
 * dependencies are checked, so its height is ready when the signpost moves.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brilabex.navi.R;

public class CompassWalkWithRouteBehavior extends PoiDetailViewHidingBehavior<View> {

    private final float trialMarginBottom;
    private final float defaultTranslation;
    private @Nullable
    View trialView;

    public CompassWalkWithRouteBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        defaultTranslation = context.getResources().getDimensionPixelSize(R.dimen.compassWalkWithRouteTranslation);
        trialMarginBottom = context.getResources().getDimensionPixelSize(R.dimen.trial_indicator_margin_bottom);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency.getId() == R.id.trialView) {
            // Cached here because onDependentViewChanged reads its height only while handling the
            // signpost container.
            trialView = dependency;
        }
        return dependency.getId() == R.id.trialView ||
                dependency.getId() == R.id.signpostContainer ||
                super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency.getId() == R.id.signpostContainer) {
            // Without a trial view the base offset is just the two dimensions.
            int bottomOffset = trialView != null ? trialView.getMeasuredHeight() : 0;
            float move = dependency.getMeasuredHeight() * NotificationCenterBrowseMapBehavior.HIDING_DISTANCE_MULTIPLIER;
            float transY = bottomOffset + defaultTranslation + trialMarginBottom;
            // Child translation is transY times (1 + signpostTranslationY / move); with transY 100
            // and a 160 px signpost (move 200), a signpost at -200 puts the child at 0, and at 0
            // puts it at 100.
            child.setTranslationY(transY + ((dependency.getTranslationY() / move) * transY));
            return true;
        }

        // A trial view change is reported as handled without moving the child; its new height is
        // used on the next signpost change.
        return dependency.getId() == R.id.trialView || super.onDependentViewChanged(parent, child, dependency);
    }
}
