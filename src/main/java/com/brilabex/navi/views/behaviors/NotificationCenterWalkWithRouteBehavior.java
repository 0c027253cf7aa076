/*
 * Keeps a notification-center view below the signpost container in a walking-route
 * CoordinatorLayout and slides it sideways out of view. layoutDependsOn records the signpost and
 * resume button and builds a listener for the quick menu. onDependentViewChanged attaches that
 * listener once, then moves the child with the resume button's translation or the menu's slide
 * offset. onMeasureChild sets only the top margin; the height and bottom margin come from the
 * layout.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brilabex.navi.R;
import com.brilabex.navi.utils.extensions.ContextExtensionsKt;
import com.brilabex.navi.views.ActionMenuView;
import com.brilabex.navi.views.BaseActionMenuView;
import com.brilabex.navi.views.ResumeButton;

public class NotificationCenterWalkWithRouteBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Makes the slide go 25% past the base distance, so the view ends fully off the edge.
     */
    private static final float HIDING_DISTANCE_MULTIPLIER = 1.25f;

    private final boolean isRtl;

    /**
     * Top margin used when no signpost is recorded or it measures 0.
     */
    private final int defaultTopOffset;

    /**
     * Replaced on every matching layoutDependsOn call, so the latest instance is used.
     */
    private View signpostView;
    private ResumeButton resumeButton;

    private boolean quickMenuViewListenerRegistered;
    private BaseActionMenuView.BottomSheetStateListener bottomSheetStateListener;

    public NotificationCenterWalkWithRouteBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        defaultTopOffset = context.getResources().getDimensionPixelSize(R.dimen.signpostPaddingTop);

        isRtl = ContextExtensionsKt.isRtl(context);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Dependencies are matched by id alone.
        switch (dependency.getId()) {
            case R.id.signpostContainer:
                signpostView = dependency;
                return true;
            case R.id.resumeButton:
                resumeButton = (ResumeButton) dependency;
                return true;
            case R.id.quickMenuView:
                if (bottomSheetStateListener == null) {
                    bottomSheetStateListener = state -> {
                        // Acts only in resume-button state 0: menu state 3 hides the child, 4 or 5
                        // restores it, and anything else leaves it unchanged.
                        if (resumeButton.getPositionState() == 0) {
                            switch (state) {
                                case 3:
                                    translate(1.0f, child);
                                    break;
                                case 4:
                                case 5:
                                    translate(0.0f, child);
                                    break;
                            }
                        }
                    };
                }
                return true;
            default:
                return false;
        }
    }

    protected void translate(float offset, View view) {
        // For example, in LTR a right coordinate of 320 and offset 1 give -400 px; in RTL the
        // view's width is used instead and the view moves right.
        view.setTranslationX((isRtl ? view.getRight() - view.getLeft() : view.getRight()) * HIDING_DISTANCE_MULTIPLIER * offset * (isRtl ? 1 : -1));
    }

    @Override
    public boolean onMeasureChild(@NonNull CoordinatorLayout parent, @NonNull View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();

        // Only the signpost's measured height counts; zero or a missing signpost falls back to
        // defaultTopOffset.
        int topMargin = signpostView != null ? signpostView.getMeasuredHeight() : 0;
        if (topMargin == 0) {
            topMargin = defaultTopOffset;
        }

        // Layout is requested only when the margin changes, so unchanged measure passes do not
        // trigger another layout.
        if (layoutParams.topMargin != topMargin) {
            layoutParams.topMargin = topMargin;
            child.requestLayout();
        }
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // The button is matched by identity, and no position state gates this branch. For example,
        // translation 30 of a default 120 gives offset 0.25, so the child slides 0.75 of its
        // hiding distance.
        if (dependency == resumeButton) {
            float maxOffset = resumeButton.getDefaultOffsetTranslationX();
            float offset = dependency.getTranslationX() / maxOffset;
            translate(1.0f - offset, child);
            return true;
        } else if (dependency.getId() == R.id.quickMenuView) {
            ActionMenuView actionMenuView = (ActionMenuView) dependency;

            // The listener is added only the first time this menu reports a change.
            if (dependency.getId() == R.id.quickMenuView && !quickMenuViewListenerRegistered) {
                actionMenuView.addStateListener(bottomSheetStateListener);
                quickMenuViewListenerRegistered = true;
            }

            // The menu's slide offset is applied whatever state the resume button is in.
            float offset = actionMenuView.getCurrentSlideOffset();
            translate(offset, child);
            return true;
        }
        return false;
    }
}
