/*
 * Subclasses pick the view to avoid and store it in the shared dependency field from
 * layoutDependsOn. At layout time the child is laid out normally, then its width is shrunk
 * symmetrically if the visible control overlaps that view, or reset to wrap content if it does
 * not.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brilabex.navi.utils.extensions.UIExtensionsKt;

/**
 * Calculates width of the view containing map controls so that it does not overlap
 * the dependency view.
 */
abstract class MapControlsSwitcherBaseBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Stays null until a subclass matches its dependency; while null, layout is left entirely to
     * CoordinatorLayout.
     */
    @Nullable
    protected View dependency;

    MapControlsSwitcherBaseBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        if (dependency == null) {
            return false;
        }

        // The child is laid out first, so the positions compared below are current.
        parent.onLayoutChild(child, layoutDirection);
        // For a ViewAnimator the visible page is tested, since that page is what can overlap the
        // dependency.
        View view = (child instanceof ViewAnimator) ? ((ViewAnimator) child).getCurrentView() : child;
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();

        int oldWidth = layoutParams.width;
        if (parent.doViewsOverlap(view, dependency)) {
            int overlap = UIExtensionsKt.isRtl(parent) ? (dependency.getRight() - view.getLeft()) : (view.getRight() - dependency.getLeft());
            // Overlap is taken from both sides because the width shrinks around the centre: a
            // right edge at 500 against a dependency left at 460 gives 40, so a 600 px child
            // becomes 520 px minus its side margins.
            layoutParams.width = child.getMeasuredWidth() - overlap * 2 - layoutParams.leftMargin - layoutParams.rightMargin;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Layout params are reassigned only when the width changes, which avoids requesting
        // another layout on every pass.
        boolean result = oldWidth != layoutParams.width;
        if (result) {
            child.setLayoutParams(layoutParams);
        }
        return result;
    }
}
