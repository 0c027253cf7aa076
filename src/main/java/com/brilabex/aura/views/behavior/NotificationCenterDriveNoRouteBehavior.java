/*
 * Slides the child horizontally opposite to the SResumeButton, resting at 0 when the button is at
 * its default offset. For example, an offset of 200 and a translationX of 50 give 150. There is no
 * RTL branch.
 */
package com.brilabex.aura.views.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.brilabex.aura.views.SResumeButton;

public class NotificationCenterDriveNoRouteBehavior extends CoordinatorLayout.Behavior<View> {

    public NotificationCenterDriveNoRouteBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof SResumeButton;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        float defaultOffset = ((SResumeButton) dependency).getDefaultOffsetTranslationX();
        child.setTranslationX(defaultOffset - dependency.getTranslationX());
        return true;
    }
}
