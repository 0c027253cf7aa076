/*
 * Pushes the lane assistant below the signpost container by rewriting the child's top margin on
 * each measure pass, in portrait only. The container is captured during dependency checks and read
 * at measure time, and any other dependency goes to the inherited
 * BaseRightViewDriveWithRouteBehavior logic.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brilabex.navi.R;
import com.brilabex.navi.utils.extensions.CommonExtensionsKt;

public class LaneAssistantViewBehavior extends BaseRightViewDriveWithRouteBehavior {

    private final int margin;
    private final int defaultTopOffset;

    private View topContainer;

    public LaneAssistantViewBehavior(Context context, AttributeSet attrs) {
        super();
        margin = context.getResources().getDimensionPixelSize(R.dimen.laneAssistantMarginTop);
        defaultTopOffset = context.getResources().getDimensionPixelSize(R.dimen.signpostPaddingTop);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency.getId() == R.id.signpostContainer) {
            // Only the first signpost container seen is kept; later matches still count as
            // dependencies but do not replace it.
            if (topContainer == null) {
                topContainer = dependency;
            }
            return true;
        } else {
            return super.layoutDependsOn(parent, child, dependency);
        }
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // Nothing changes until a signpost container has been found, in landscape, or when the
        // layout params have no margins.
        if (topContainer != null && child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams && !CommonExtensionsKt.isLandscape()) {
            int topOffset = topContainer.getMeasuredHeight();
            // Before the container is measured its height is 0, so a fixed resource offset stands
            // in; for example, an offset of 24 plus a margin of 8 gives a top margin of 32.
            if (topOffset == 0) {
                topOffset = defaultTopOffset;
            }
            ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).topMargin = topOffset + margin;
            child.requestLayout();
        }
        // The margin is set before the base measure runs, so this pass already measures with the
        // new value.
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }
}
