/*
 * Slides the zoom controls sideways off screen while the POI detail sheet is open, and otherwise
 * lets the Snackbar handling in SnackBarLayoutBehavior move them. layoutDependsOn stores the
 * resume button, attaches one state listener to the POI detail view, and passes other dependencies
 * to the superclass. onDependentViewChanged picks the driving widget from the resume button's
 * position state. Both the listener and the slide tracking feed translate.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.brilabex.navi.R;
import com.brilabex.navi.poidetail.PoiOnRouteView;
import com.brilabex.navi.utils.extensions.ContextExtensionsKt;
import com.brilabex.navi.views.BaseBottomSheetView;
import com.brilabex.navi.views.ResumeButton;

/**
 * In navigation this behavior will move view out of the screen.
 */
public class ZoomControlsNavigationBehavior extends SnackBarLayoutBehavior {

    private final boolean isRtl;
    /**
     * Set in layoutDependsOn and read in onDependentViewChanged for its position state.
     */
    private ResumeButton resumeButton;

    /**
     * This multiplier pushes the controls a quarter further than the distance computed in
     * translate.
     */
    private static final float HIDING_DISTANCE_MULTIPLIER = 1.25f;

    @Nullable
    private BaseBottomSheetView.OnBottomSheetStateChangeListener poiDetailVisibilityListener;

    public ZoomControlsNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        isRtl = ContextExtensionsKt.isRtl(context);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        if (dependency instanceof ResumeButton && dependency.getId() == R.id.resumeButton) {
            resumeButton = (ResumeButton) dependency;
            return true;
        } else if (dependency instanceof PoiOnRouteView && dependency.getId() == R.id.poiOnRouteDetail) {
            // The null check keeps repeated layoutDependsOn calls from adding the listener again.
            if (poiDetailVisibilityListener == null) {
                poiDetailVisibilityListener = newState -> {
                    // Expanded and collapsed both hide the controls fully, and only hidden
                    // restores them; other states, such as dragging, leave them where they are.
                    switch (newState) {
                        case BottomSheetBehavior.STATE_EXPANDED:
                        case BottomSheetBehavior.STATE_COLLAPSED:
                            translate(1.0f, child);
                            break;
                        case BottomSheetBehavior.STATE_HIDDEN:
                            translate(0.0f, child);
                            break;
                    }
                };

                ((PoiOnRouteView) dependency).addOnBottomSheetStateChangeListener(poiDetailVisibilityListener);
            }
            return true;
        }

        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // In position state 2 the sheet's slide offset moves the controls in step with it;
        // Snackbars are followed only in state 1, and every other case reports no change.
        if (dependency instanceof PoiOnRouteView && resumeButton.getPositionState() == 2) {
            float offset = ((PoiOnRouteView) dependency).getCurrentBottomSlideOffset();
            translate(offset, child);
            return true;
        } else if (dependency instanceof Snackbar.SnackbarLayout && resumeButton.getPositionState() == 1) {
            return super.onDependentViewChanged(parent, child, dependency);
        }

        return false;
    }

    private void translate(float ratio, View view) {
        // In LTR the distance is the right edge, so at ratio 1 the controls end fully past the
        // left edge; in RTL it is the width. For example, in LTR a right edge of 150 at ratio 1
        // gives −187.5 px.
        float translationX = (isRtl ? view.getRight() - view.getLeft() : view.getRight()) * HIDING_DISTANCE_MULTIPLIER;
        view.setTranslationX(translationX * ratio * (isRtl ? 1 : -1));
    }

}
