/*
 * Positions a CoordinatorLayout child by following two dependencies: the SResumeButton's
 * horizontal slide and the QuickMenuView's bottom-sheet state. layoutDependsOn caches the
 * SResumeButton so the QuickMenuView path can ask whether it is locked. Both paths reduce their
 * input to a slide offset between 0 and 1 and pass it to the subclass's translate, which decides
 * how the child moves. The QuickMenuView state callback is registered on the first QuickMenuView
 * change and then snaps the child whenever the sheet settles.
 */
package com.brilabex.aura.views.behavior;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.brilabex.aura.views.QuickMenuView;
import com.brilabex.aura.views.SResumeButton;

abstract class BaseTopContainerNotificationCenterBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Subclasses scale their hide distance by this, so at offset 1 the child travels a quarter
     * further than the reference edge they measure from.
     */
    static final float HIDING_DISTANCE_MULTIPLIER = 1.25F;
    private SResumeButton mSResumeButton;
    private QuickMenuView.OnStateChangedCallback mQuickMenuViewOnStateChangedCallback;

    BaseTopContainerNotificationCenterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof SResumeButton) {
            mSResumeButton = (SResumeButton)dependency;
            return true;
        } else {
            return dependency instanceof QuickMenuView;
        }
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, final View child, View dependency) {
        if (dependency instanceof SResumeButton) {
            float offset = ((SResumeButton) dependency).getDefaultOffsetTranslationX();
            // The offset is 0 when the button sits at its default translation and 1 when its
            // translation is 0; for example, a default of 200 and a translationX of 50 give 1 -
            // 0.25 = 0.75.
            float currentSlideOffset = 1.0f - ((dependency.getTranslationX()) / offset);

            translate(currentSlideOffset, child);

            return true;
        } else if (dependency instanceof QuickMenuView) {
            QuickMenuView quickMenuView = (QuickMenuView) dependency;

            // The null check registers the callback once; without it every dependency change would
            // add another callback to the menu.
            if (mQuickMenuViewOnStateChangedCallback == null) {
                mQuickMenuViewOnStateChangedCallback = new QuickMenuView.OnStateChangedCallback() {
                    @Override
                    public void onStateChanged(int newState) {
                        // Relies on layoutDependsOn having cached the SResumeButton. Only settled
                        // states act; dragging and settling are covered by the continuous offset
                        // applied below.
                        if (mSResumeButton.isInLockedState()) {
                            switch (newState) {
                                case BottomSheetBehavior.STATE_EXPANDED: {
                                    translate(1.0f, child);
                                    break;
                                }
                                case BottomSheetBehavior.STATE_COLLAPSED:
                                case BottomSheetBehavior.STATE_HIDDEN:
                                    translate(0.0f, child);
                                    break;
                            }
                        }
                    }
                };
                quickMenuView.addOnStateChangedCallback(mQuickMenuViewOnStateChangedCallback);
            }

            // When unlocked this returns false, so the child keeps whatever the SResumeButton path
            // last set.
            if (mSResumeButton.isInLockedState()) {
                float currentSlideOffset = quickMenuView.getCurrentSlideOffset();

                translate(currentSlideOffset, child);

                return true;
            }
        }

        return false;
    }

    /**
     * Receives an offset where 0 means fully shown and 1 means fully hidden, and must set the
     * child's translation from it.
     */
    protected abstract void translate(float currentSlideOffset, View child);
}
