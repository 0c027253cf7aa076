package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brilabex.navi.R;
import com.brilabex.navi.utils.extensions.UIExtensionsKt;
import com.brilabex.navi.views.ActionMenuView;
import com.brilabex.navi.views.BaseActionMenuView;
import com.brilabex.navi.views.BaseBottomSheetView;
import com.brilabex.navi.views.ResumeButton;

/**
 * Class designed for along-side movement of dependent views, depending on their state.
 * The view moves vertically along with the dependent {@link ResumeButton}. While the resume button
 * is in position state {@code 0}, the view hides itself with the quick and reporting menus.
 * While the resume button is in position state {@code 1}, the view is hidden by the poi detail.
 */
@SuppressWarnings("WeakerAccess")
public class SearchNavigateBehavior extends PoiDetailViewHidingBehavior<View> {

    /**
     * One shared listener serves both menus, and each menu gets it added only once through the
     * flags below.
     */
    private BaseActionMenuView.BottomSheetStateListener bottomSheetStateListener;
    private boolean quickMenuViewListenerRegistered;
    private boolean reportingMenuViewListenerRegistered;

    /**
     * Captured during dependency checks. translate and shouldTranslate dereference it, so the
     * resume button must already be matched by then.
     */
    private ResumeButton resumeButton;

    public SearchNavigateBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        if (dependency instanceof ResumeButton && dependency.getId() == R.id.resumeButton) {
            // Keeps a reference for position-state checks in later callbacks.
            resumeButton = (ResumeButton) dependency;
            return true;
        } else if (dependency instanceof ActionMenuView) {
            if (bottomSheetStateListener == null) {
                // This is the inverse of the slide mapping: expanded shows the child (0), while
                // collapsed or hidden slides it away (1).
                bottomSheetStateListener = state -> {
                    switch (state) {
                        case BottomSheetBehavior.STATE_EXPANDED:
                            translate(0, child);
                            break;
                        case BottomSheetBehavior.STATE_COLLAPSED:
                        case BottomSheetBehavior.STATE_HIDDEN:
                            translate(1, child);
                            break;
                    }
                };
            }
            return true;
        } else {
            return super.layoutDependsOn(parent, child, dependency);
        }
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        if (dependency instanceof ResumeButton) {
            if (!UIExtensionsKt.isRtl(parent)) {
                // The button's horizontal shift is turned into a vertical shift of the child, with
                // the sign flipped for RTL so the direction matches.
                child.setTranslationY(dependency.getTranslationX());
            } else {
                child.setTranslationY(-dependency.getTranslationX());
            }
            return true;
        } else if (dependency.getId() == R.id.quickMenuView) {
            ActionMenuView actionMenuView = (ActionMenuView) dependency;
            // The listener is added on the first change event because layoutDependsOn does not
            // register it.
            if (!quickMenuViewListenerRegistered) {
                actionMenuView.addStateListener(bottomSheetStateListener);
                quickMenuViewListenerRegistered = true;
            }
            // Offset 1 shows the child and 0 hides it. For example, a menu slide of 0.3 gives 0.7.
            return translate(1 - actionMenuView.getCurrentSlideOffset(), child);
        } else if (dependency.getId() == R.id.reportingMenuView) {
            ActionMenuView actionMenuView = (ActionMenuView) dependency;
            if (!reportingMenuViewListenerRegistered) {
                actionMenuView.addStateListener(bottomSheetStateListener);
                reportingMenuViewListenerRegistered = true;
            }
            return translate(1 - actionMenuView.getCurrentSlideOffset(), child);
        }
        // The base class hides the child only for the poi detail, in position state 1, and once
        // the sheet has started sliding up.
        if (dependency.getId() == R.id.poiDetail
                && resumeButton.getPositionState() == 1
                && ((BaseBottomSheetView) dependency).getCurrentTopSlideOffset() > 0) {
            return super.onDependentViewChanged(parent, child, dependency);
        }
        return false;
    }

    /**
     * Called after quick or reporting menu slide offset change. Based on state of resume button, this
     * method will hide child view if resume button is in position state {@code 0} or ignore it.
     *
     * @param translationOffset to be applied on child
     * @param child view to be translated
     * @return boolean whether child was translated
     */
    private boolean translate(float translationOffset, View child) {
        // Outside position state 0, menu movement leaves the child where it is.
        if (resumeButton.getPositionState() == 0) {
            // Same 1.25 hiding distance as TopContainerNavigateBehavior, so both views leave the
            // screen together.
            child.setTranslationY(-(child.getTop() + child.getHeight()) * TopContainerNavigateBehavior.HIDING_DISTANCE_MULTIPLIER * translationOffset);
            return true;
        }
        return false;
    }

    @Override
    protected boolean shouldTranslate() {
        // The base class hiding applies only in position state 1.
        return resumeButton.getPositionState() == 1;
    }

}
