/*
 * Slides the child upward out of view as the PoiDetailView sheet expands. While the detail view is
 * visible, each dependency change applies the sheet's continuous slide offset. When the sheet
 * settles expanded or collapsed, the registered callback snaps the child fully hidden or fully
 * shown. The callback is registered on the first dependency change.
 */
package com.brilabex.aura.views.behavior;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.brilabex.aura.views.BaseButtonBottomSheetView;
import com.brilabex.aura.views.PoiDetailView;

public class PoiDetailViewHidingBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Kept separate from the base class's constant, with the same value.
     */
    static final float HIDING_DISTANCE_MULTIPLIER = 1.25F;
    private BaseButtonBottomSheetView.BottomSheetOnStateChangedCallback mBottomSheetOnStateChangedCallback;

    public PoiDetailViewHidingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof PoiDetailView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, final View child, View dependency) {
        final PoiDetailView poiDetailView = (PoiDetailView) dependency;

        if (mBottomSheetOnStateChangedCallback == null) {
            mBottomSheetOnStateChangedCallback = new BaseButtonBottomSheetView.BottomSheetOnStateChangedCallback() {
                @Override
                public void onBottomSheetStateChanged(@BottomSheetBehavior.State int newState) {
                    // Other states, and any state while the detail view is not visible, leave the
                    // child unchanged.
                    if (poiDetailView.isVisible()) {
                        switch (newState) {
                            case BottomSheetBehavior.STATE_EXPANDED:
                                translate(1.0f, child);
                                break;
                            case BottomSheetBehavior.STATE_COLLAPSED:
                                translate(0.0f, child);
                                break;
                        }
                    }
                }
            };
            poiDetailView.addOnStateChangedCallback(mBottomSheetOnStateChangedCallback);
        }

        // When the detail view is not visible, the child keeps its last translation and false is
        // returned.
        if (poiDetailView.isVisible()) {
            float currentSlideOffset = poiDetailView.getCurrentSlideOffset();

            translate(currentSlideOffset, child);

            return true;
        } else {
            return false;
        }
    }

    /**
     * Because this is private, SearchNavigateBehavior's translate does not override it; the
     * callback and the visible path here always use this version.
     */
    private void translate(float currentSlideOffset, View child) {
        // The distance is the child's bottom edge times 1.25. For example, top 20, height 60 and
        // offset 1 give -100, leaving the bottom edge at -20; offset 0 gives 0.
        float translate = -(child.getTop() + child.getHeight()) * HIDING_DISTANCE_MULTIPLIER * currentSlideOffset;
        child.setTranslationY(translate);
    }
}
