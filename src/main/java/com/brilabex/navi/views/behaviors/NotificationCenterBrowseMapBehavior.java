/*
 * Slides the child up and out of sight as a bottom sheet rises, and measures the child so it sits
 * below the toolbar. The toolbar is captured in layoutDependsOn for onMeasureChild, while the
 * sheet drives the translation both from change callbacks and from one state listener registered
 * on the first change.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brilabex.navi.R;
import com.brilabex.navi.views.BaseBottomSheetView;

public class NotificationCenterBrowseMapBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Also used by CompassWalkWithRouteBehavior to size its own slide distance.
     */
    static final float HIDING_DISTANCE_MULTIPLIER = 1.25f;

    private @Nullable View toolbar = null;
    /**
     * Created on the first bottom sheet change; non-null means it is already registered.
     */
    private BaseBottomSheetView.OnBottomSheetStateChangeListener mOnBottomSheetStateChangeListener;

    public NotificationCenterBrowseMapBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency.getId() == R.id.toolbar) {
            toolbar = dependency;
            return true;
        } else {
            // Every bottom sheet is a dependency, whatever its id.
            return dependency instanceof BaseBottomSheetView;
        }
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof BaseBottomSheetView) {
            BaseBottomSheetView bottomSheet = (BaseBottomSheetView) dependency;

            if (mOnBottomSheetStateChangeListener == null) {
                mOnBottomSheetStateChangeListener = newState -> {
                    // State changes are ignored while the sheet is not visible, matching the check
                    // in onDependentViewChanged.
                    if (bottomSheet.isVisible()) {
                        translateViewFromState(child, newState);
                    }
                };

                bottomSheet.addOnBottomSheetStateChangeListener(mOnBottomSheetStateChangeListener);
            }

            // An invisible sheet falls through to the superclass, leaving the child's translation
            // unchanged.
            if (bottomSheet.isVisible()) {
                // dragging (1) or settling (2) follows the slide offset
                if (bottomSheet.getBottomSheetState() == 2
                        || bottomSheet.getBottomSheetState() == 1) {
                    translate(bottomSheet.getCurrentTopSlideOffset(), child);
                } else {
                    // Any other state is mapped to a fixed position, with no use of the slide
                    // offset.
                    translateViewFromState(child, bottomSheet.getBottomSheetState());
                }

                return true;
            }
        }

        return super.onDependentViewChanged(parent, child, dependency);
    }

    private void translateViewFromState(View view, int state) {
        // State 3 hides the child completely, state 4 restores it, and other states leave the
        // translation unchanged.
        switch (state) {
            case 3:
                translate(1f, view);
                break;
            case 4:
                translate(0f, view);
                break;
        }
    }

    private void translate(float offset, View child) {
        // Top plus height is the distance to move the child's bottom edge to the parent's top; the
        // multiplier overshoots it, so top 100 and height 60 at offset 1 give -200.
        int distance = child.getTop() + child.getHeight();
        child.setTranslationY(-distance * HIDING_DISTANCE_MULTIPLIER * offset);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // Toolbar height counts its top and bottom margins; with no toolbar the child's top margin
        // becomes 0.
        int toolbarHeight = 0;
        if (toolbar != null) {
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                toolbarHeight += marginLayoutParams.bottomMargin;
                toolbarHeight += marginLayoutParams.topMargin;
            }
            toolbarHeight += toolbar.getMeasuredHeight();
        }
        // This cast expects the child's layout params to carry margins.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        // Layout is requested only when the margin actually changes, so repeated measure passes do
        // not keep triggering new layouts.
        if (layoutParams.topMargin != toolbarHeight) {
            layoutParams.topMargin = toolbarHeight;
            child.requestLayout();
        }

        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }
}
