/*
 * Moves the info bar vertically, following either the SResumeButton's horizontal slide or the
 * ActionControlViewSwitcher's vertical slide. layoutDependsOn caches both views. While the
 * switcher is active it takes priority and SResumeButton changes are ignored. The switcher path
 * only acts while the resume button is locked.
 */
package com.brilabex.aura.views.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.views.SResumeButton;
import com.brilabex.aura.views.viewgroup.ActionControlViewSwitcher;

public class InfoBarNavigateBehavior extends CoordinatorLayout.Behavior<View> {
    private SResumeButton mSResumeButton;
    private ActionControlViewSwitcher mActionControlViewSwitcher;

    public InfoBarNavigateBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof SResumeButton) {
            mSResumeButton = (SResumeButton)dependency;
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
            // Ignore SResumeButtonContainer position changes, when we are in ActionControlViewSwitcher
            if (isActionControlViewSwitcherActive()) {
                return false;
            }
            float offset = ((SResumeButton) dependency).getDefaultOffsetTranslationX();
            // Maps horizontal slide to vertical translation, reaching 0 when the button is at its
            // default offset. For example, an offset of 200 and a translationX of 50 give -150 in
            // LTR and 150 in RTL.
            if (!UiUtils.isRtl(parent)) {
                child.setTranslationY(dependency.getTranslationX() - offset);
            } else {
                child.setTranslationY(offset - dependency.getTranslationX());
            }
            return true;
        } else if (dependency instanceof ActionControlViewSwitcher) {
            if (mSResumeButton.isInLockedState()) {
                // The bar moves by the distance the switcher has travelled from its default; a
                // default of 300 and a current translation of 100 give 200.
                child.setTranslationY(((ActionControlViewSwitcher) dependency).getDefaultOffsetTranslationY() - dependency.getTranslationY());
                return true;
            }
        }
        return false;
    }

    /**
     * False until layoutDependsOn has seen a switcher.
     */
    private boolean isActionControlViewSwitcherActive() {
        return mActionControlViewSwitcher != null && mActionControlViewSwitcher.isActive();
    }
}
