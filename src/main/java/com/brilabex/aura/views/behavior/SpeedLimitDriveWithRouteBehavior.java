/*
 * Shifts a view horizontally to follow either the resume button or the action control switcher in
 * a CoordinatorLayout. layoutDependsOn caches each dependency as the parent reports it.
 * onDependentViewChanged reads the cached instance of the other dependency to decide which one
 * currently drives the offset, and returns false when neither applies.
 */
package com.brilabex.aura.views.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.views.SResumeButton;
import com.brilabex.aura.views.viewgroup.ActionControlViewSwitcher;

public class SpeedLimitDriveWithRouteBehavior extends CoordinatorLayout.Behavior<View> {

    private SResumeButton mSResumeButton;
    private ActionControlViewSwitcher mActionControlViewSwitcher;

    public SpeedLimitDriveWithRouteBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof SResumeButton) {
            mSResumeButton = (SResumeButton) dependency;
            return true;
        } else if (dependency instanceof ActionControlViewSwitcher) {
            mActionControlViewSwitcher = (ActionControlViewSwitcher) dependency;
            return true;
        }
        return false;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof SResumeButton) {
            // The resume button drives the offset only while the switcher is inactive; otherwise
            // the change falls through and false is returned.
            if (!mActionControlViewSwitcher.isActive()) {
                float defaultSResumeTranslation = ((SResumeButton) dependency).getDefaultOffsetTranslationX();

                // Follows the resume button's horizontal offset relative to its default position, the
                // same way in either layout direction.
                child.setTranslationX(dependency.getTranslationX() - defaultSResumeTranslation);

                return true;
            }
        } else if (dependency instanceof ActionControlViewSwitcher) {
            if (mSResumeButton.isInLockedState()) {
                float defaultTranslation = ((ActionControlViewSwitcher) dependency).getDefaultOffsetTranslationY();

                // The switcher's vertical offset becomes a horizontal one, mirrored for
                // right-to-left: default 0 and translationY 50 give -50 left-to-right and +50
                // right-to-left.
                child.setTranslationX(UiUtils.isRtl(parent) ? dependency.getTranslationY() - defaultTranslation :
                        defaultTranslation - dependency.getTranslationY());

                return true;
            }
        }
        return false;
    }
}
