/*
 * Adds two more sources to the PoiDetailView hiding behavior. The SResumeButton's horizontal slide
 * is copied into vertical translation. The QuickMenuView works the other way round from the detail
 * sheet: expanding it brings the child into view, and collapsing or hiding it pushes the child up.
 * QuickMenuView movement only applies while the resume button is locked. Any other dependency goes
 * to the parent class, whose own private translate handles it.
 */
package com.brilabex.aura.views.behavior;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.views.QuickMenuView;
import com.brilabex.aura.views.SResumeButton;

public class SearchNavigateBehavior extends PoiDetailViewHidingBehavior {

    private SResumeButton mSResumeButton;
    private QuickMenuView.OnStateChangedCallback mQuickMenuViewOnStateChangedCallback;

    public SearchNavigateBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof SResumeButton) {
            mSResumeButton = (SResumeButton)dependency;
            return true;
        }
        // QuickMenuView is accepted here and PoiDetailView by the parent class.
        return (dependency instanceof QuickMenuView) || super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, final View child, View dependency) {
        if (dependency instanceof SResumeButton) {
            // Unlike the other behaviors there is no default-offset subtraction, so a translationX
            // of 0 leaves the child at 0; RTL negates the value.
            if (!UiUtils.isRtl(parent)) {
                child.setTranslationY(dependency.getTranslationX());
            } else {
                child.setTranslationY(-dependency.getTranslationX());
            }

            return true;
        } else if (dependency instanceof QuickMenuView) {
            QuickMenuView quickMenuView = (QuickMenuView) dependency;

            if (mQuickMenuViewOnStateChangedCallback == null) {
                mQuickMenuViewOnStateChangedCallback = new QuickMenuView.OnStateChangedCallback() {
                    @Override
                    public void onStateChanged(int newState) {
                        // The states are reversed relative to the menu: expanded shows the child
                        // (0), while collapsed or hidden hides it (1).
                        switch (newState) {
                            case BottomSheetBehavior.STATE_EXPANDED: {
                                translate(0.0f, child);
                                break;
                            }
                            case BottomSheetBehavior.STATE_COLLAPSED:
                            case BottomSheetBehavior.STATE_HIDDEN:
                                translate(1.0f, child);
                                break;
                        }
                    }
                };
                quickMenuView.addOnStateChangedCallback(mQuickMenuViewOnStateChangedCallback);
            }
            // Reverses the menu offset: a menu offset of 0.25 becomes 0.75, so the child is three
            // quarters hidden.
            float currentSlideOffset = 1.0f - quickMenuView.getCurrentSlideOffset();

            return translate(currentSlideOffset, child);
        } else {
            return super.onDependentViewChanged(parent, child, dependency);
        }
    }

    /**
     * Returns false while unlocked, and that value becomes the onDependentViewChanged result; the
     * state callback ignores it.
     */
    private boolean translate(float currentSlideOffset, View child) {
        if (mSResumeButton.isInLockedState()) {
            // Uses the same formula as the parent class: the bottom edge times 1.25 times the
            // offset.
            float translate = -(child.getTop() + child.getHeight()) * HIDING_DISTANCE_MULTIPLIER * currentSlideOffset;
            child.setTranslationY(translate);

            return true;
        } else {
            return false;
        }
    }
}
