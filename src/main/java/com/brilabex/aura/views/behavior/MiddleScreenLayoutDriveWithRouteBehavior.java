/*
 * Adds driving rules to the walk-with-route behavior. SResumeButton changes are ignored while the
 * ActionControlViewSwitcher is active. The child follows the switcher's slide while the resume
 * button is locked. During measure, both side margins of the child are widened by the space the
 * speed-limit view takes. The base margins are captured on the first measure, so later passes add
 * the speed-limit space to that base instead of piling up.
 */
package com.brilabex.aura.views.behavior;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.views.SResumeButton;
import com.brilabex.aura.views.viewgroup.ActionControlViewSwitcher;

import cz.talriria.bor3.R;

public class MiddleScreenLayoutDriveWithRouteBehavior extends MiddleScreenLayoutWalkWithRouteBehavior {

    /**
     * Marks a base margin that has not been captured yet.
     */
    private static final int UNKNOWN = -1;

    private View mSpeedLimitView;
    private ActionControlViewSwitcher mActionControlViewSwitcher;

    /**
     * Base margins are the layout margins plus mViewsMargin, and are set only once.
     */
    private int mCurrentStreetMarginLeft = UNKNOWN;
    private int mCurrentStreetMarginRight = UNKNOWN;

    private final int mViewsMargin;

    public MiddleScreenLayoutDriveWithRouteBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewsMargin = context.getResources().getDimensionPixelOffset(R.dimen.middleScreenViewsMargin);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // The speed-limit view is cached for onMeasureChild. Whether it also becomes a dependency
        // is left to the parent class's type checks.
        if (dependency.getId() == R.id.speedLimitView) {
            mSpeedLimitView = dependency;

            return super.layoutDependsOn(parent, child, dependency);
        } else if (dependency instanceof ActionControlViewSwitcher) {
            mActionControlViewSwitcher = (ActionControlViewSwitcher) dependency;
            return true;
        } else {
            return super.layoutDependsOn(parent, child, dependency);
        }
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof SResumeButton && mActionControlViewSwitcher.isActive()) {
            return false;
        } else if (dependency instanceof ActionControlViewSwitcher) {
            // mSResumeButton is the field the parent class fills in its layoutDependsOn.
            if (mSResumeButton.isInLockedState()) {
                child.setTranslationY(((ActionControlViewSwitcher) dependency).getDefaultOffsetTranslationY() - dependency.getTranslationY());
                return true;
            }
        }
        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) child.getLayoutParams());

        // Below API 17 the left base omits mViewsMargin; the right base always includes it.
        if (mCurrentStreetMarginLeft == UNKNOWN) {
            if (Build.VERSION.SDK_INT >= 17) {
                mCurrentStreetMarginLeft = layoutParams.leftMargin + mViewsMargin;
            } else {
                mCurrentStreetMarginLeft = layoutParams.leftMargin;
            }
        }
        if (mCurrentStreetMarginRight == UNKNOWN) {
            mCurrentStreetMarginRight = layoutParams.rightMargin + mViewsMargin;
        }

        // Space is the speed-limit view's measured width plus its trailing-side margin. A width of
        // 48 and a margin of 8 give 56, so a left base of 16 becomes a left margin of 72.
        int speedLimitSpace;
        if (!UiUtils.isRtl(parent)) {
            speedLimitSpace = ((ViewGroup.MarginLayoutParams) mSpeedLimitView.getLayoutParams()).rightMargin
                    + mSpeedLimitView.getMeasuredWidth();
        } else {
            speedLimitSpace = ((ViewGroup.MarginLayoutParams) mSpeedLimitView.getLayoutParams()).leftMargin
                    + mSpeedLimitView.getMeasuredWidth();
        }

        // Adding the same space on both sides keeps the child centred between the side edges.
        layoutParams.leftMargin = mCurrentStreetMarginLeft + speedLimitSpace;
        layoutParams.rightMargin = mCurrentStreetMarginRight + speedLimitSpace;

        child.setLayoutParams(layoutParams);

        // Returning false lets CoordinatorLayout measure the child itself using the margins just
        // written.
        return false;
    }
}
