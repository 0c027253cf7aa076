/*
 * Hides the notification center leftward according to the slide offset from the base class. During
 * measure it fits the view vertically between the top container above and the info bar plus zoom
 * controls below. layoutDependsOn caches those views by id but leaves the dependency decision to
 * the base class, which only accepts SResumeButton and QuickMenuView.
 */
package com.brilabex.aura.views.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cz.talriria.bor3.R;

public class NotificationCenterNavigateBehavior extends BaseTopContainerNotificationCenterBehavior {

    private View mTopContainerWithTrialBanner;
    private View mInfoBarWithTrafficContainer;
    private View mZoomControlsMenu;

    private final int mMargin;

    public NotificationCenterNavigateBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        mMargin = context.getResources().getDimensionPixelSize(R.dimen.paddingMapButtons);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Other ids are not cached.
        switch (dependency.getId()) {
            case R.id.topContainerWithTrialBanner:
                mTopContainerWithTrialBanner = dependency;
                break;
            case R.id.infoBarWithTrafficContainer:
                mInfoBarWithTrafficContainer = dependency;
                break;
            case R.id.zoomControlsMenu:
                mZoomControlsMenu = dependency;
                break;
        }

        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    protected void translate(float currentSlideOffset, View child) {
        // Uses the right edge so the whole view clears the left side. For example, with a right of
        // 100, offset 0.5 gives -62.5 and offset 1 gives -125, which leaves the right edge at -25.
        float translate = child.getRight() * HIDING_DISTANCE_MULTIPLIER * currentSlideOffset * -1;
        child.setTranslationX(translate);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) child.getLayoutParams());
        // A view not yet seen counts as height 0, so only mMargin remains.
        int topMargin = (mTopContainerWithTrialBanner != null ? mTopContainerWithTrialBanner.getHeight() : 0) + mMargin;
        int bottomMargin = (mInfoBarWithTrafficContainer != null ? mInfoBarWithTrafficContainer.getHeight() : 0) +
                (mZoomControlsMenu != null ? mZoomControlsMenu.getHeight() : 0) + mMargin;
        // Margins are written and layout requested only when a value changes. This keeps repeated
        // measure passes from requesting layout every time.
        if (layoutParams.topMargin != topMargin || layoutParams.bottomMargin != bottomMargin) {
            if (layoutParams.topMargin != topMargin) {
                layoutParams.topMargin = topMargin;
            }

            if (layoutParams.bottomMargin != bottomMargin) {
                layoutParams.bottomMargin = bottomMargin;
            }
            child.requestLayout();
        }

        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }
}
