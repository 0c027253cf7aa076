/*
 * Keeps the child horizontally mirrored to the resume button and passes every other dependency to
 * the inherited PoiDetailViewHidingBehavior logic. The resume button counts only when both its
 * type and its id match.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brilabex.navi.R;
import com.brilabex.navi.views.ResumeButton;

public class CompassFreeDriveBehavior extends PoiDetailViewHidingBehavior<View> {

    public CompassFreeDriveBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return ((dependency instanceof ResumeButton) && dependency.getId() == R.id.resumeButton)
                || super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof ResumeButton) {
            // A button translated to +40 px moves the child to -40 px; returning true reports that
            // the child's position changed.
            child.setTranslationX(-dependency.getTranslationX());
            return true;
        } else {
            return super.onDependentViewChanged(parent, child, dependency);
        }
    }
}
