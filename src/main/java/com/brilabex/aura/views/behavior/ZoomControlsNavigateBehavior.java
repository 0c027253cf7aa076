/*
 * Moves the zoom controls in navigate mode. They follow the action control switcher sideways, and
 * their bottom margin is lowered or raised against the info bar height while the resume button is
 * locked in landscape. layoutDependsOn caches the resume button and the info bar container, which
 * onLayoutChild and onDependentViewChanged read later. A change to the resume button reruns
 * onLayoutChild, which either resets the margin at once on an orientation change or starts a timed
 * MarginTransformation. Snackbar moves reach the inherited behavior only while the resume button
 * is unlocked.
 */
package com.brilabex.aura.views.behavior;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.views.SResumeButton;
import com.brilabex.aura.views.viewgroup.ActionControlViewSwitcher;

import cz.talriria.bor3.R;

public class ZoomControlsNavigateBehavior extends SnackBarLayoutBehavior {

    private SResumeButton mSResumeButton;
    private View mInfoBarWithTrafficContainer;

    /**
     * Resting bottom margin in pixels, and the length of each margin animation in milliseconds.
     */
    private final int mDefaultBottomMargin;
    private final int mDefaultFadeDuration;
    /**
     * Orientation last acted on; only the locked-state orientation branch of onLayoutChild updates
     * it.
     */
    private int mLastOrientation;
    private final Resources mResources;

    public ZoomControlsNavigateBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mResources = context.getResources();
        mLastOrientation = mResources.getConfiguration().orientation;
        mDefaultFadeDuration = context.getResources().getInteger(R.integer.default_fade_duration);
        mDefaultBottomMargin = context.getResources().getDimensionPixelSize(R.dimen.zoomControlsBottomMargin);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof SResumeButton) {
            mSResumeButton = (SResumeButton) dependency;
            return true;
        } else if (dependency.getId() == R.id.infoBarWithTrafficContainer) {
            mInfoBarWithTrafficContainer = dependency;
            return super.layoutDependsOn(parent, child, dependency);
        } else {
            return dependency instanceof ActionControlViewSwitcher || super.layoutDependsOn(parent, child, dependency);
        }
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof SResumeButton) {
            onLayoutChild(parent, child, 0);
            return true;
        } else if (dependency instanceof ActionControlViewSwitcher) {
            if (mSResumeButton.isInLockedState()) {
                float defaultTranslation = ((ActionControlViewSwitcher) dependency).getDefaultOffsetTranslationY();

                // The switcher's vertical offset becomes a horizontal one: default 0 and
                // translationY 50 give +50 left-to-right and -50 right-to-left.
                child.setTranslationX(UiUtils.isRtl(parent) ? defaultTranslation - dependency.getTranslationY() :
                        dependency.getTranslationY() - defaultTranslation);

                return true;
            }
            else {
                return false;
            }
        } else if (dependency instanceof Snackbar.SnackbarLayout){
            // While the button is locked, Snackbar movement is ignored and false is returned.
            return !mSResumeButton.isInLockedState() && super.onDependentViewChanged(parent, child, dependency);
        } else {
            return false;
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        int startMargin = mlp.bottomMargin;
        // endMargin works out to the info bar height: default 100 and bar height 40 give delta 60
        // and end 40.
        int deltaMargin = mDefaultBottomMargin - mInfoBarWithTrafficContainer.getHeight();
        final int endMargin = mDefaultBottomMargin - deltaMargin;

        // On an orientation change while locked, the margin jumps to its target without animation:
        // the default when leaving landscape, the info bar height otherwise.
        if (mLastOrientation != mResources.getConfiguration().orientation && mSResumeButton.isInLockedState()) {
            if (mLastOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                mlp.bottomMargin = mDefaultBottomMargin;
                mLastOrientation = Configuration.ORIENTATION_PORTRAIT;
            } else {
                mlp.bottomMargin = endMargin;
                mLastOrientation = Configuration.ORIENTATION_LANDSCAPE;
            }

            child.setLayoutParams(mlp);
        } else if (mSResumeButton.isInLockedState() && isLandscapeMode()) {
            // The margin is lowered only when it starts at the default and differs from the
            // target, and not while another animation is still running.
            if (startMargin != endMargin && startMargin == mDefaultBottomMargin) {
                if (child.getAnimation() == null || child.getAnimation().hasEnded()) {
                    child.startAnimation(new MarginTransformation(child, deltaMargin, endMargin, mlp, 1));
                }
            }
        } else if (startMargin != mDefaultBottomMargin && startMargin == endMargin){
            if (child.getAnimation() == null || child.getAnimation().hasEnded()) {
                child.startAnimation(new MarginTransformation(child, deltaMargin, endMargin, mlp, 0));
            }
        }
        // Returning false lets CoordinatorLayout lay out the child normally with the updated
        // margin.
        return false;
    }

    private boolean isLandscapeMode() {
        return mResources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Animates bottomMargin between lowerBottomMargin and lowerBottomMargin + deltaMargin,
     * requesting layout on each frame so the new margin takes effect.
     */
    private class MarginTransformation extends Animation {

        private View mChild;
        private int mDeltaMargin;
        private int mLowerBottomMargin;
        private ViewGroup.MarginLayoutParams mLayoutParams;
        private int mAnimationDirection;

        MarginTransformation(View child, int deltaMargin, int lowerBottomMargin, ViewGroup.MarginLayoutParams layoutParams, int animationDirection) {
            mChild = child;
            mDeltaMargin = deltaMargin;
            mLowerBottomMargin = lowerBottomMargin;
            mLayoutParams = layoutParams;
            mAnimationDirection = animationDirection;

            setDuration(mDefaultFadeDuration);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Direction 0 rises from the lower margin to lower + delta, and any other direction
            // falls: with lower 40 and delta 60, direction 1 runs from 100 down to 40.
            float value = mAnimationDirection == 0 ? interpolatedTime : 1 - interpolatedTime;
            mLayoutParams.bottomMargin = (int) (mLowerBottomMargin + value * mDeltaMargin);

            mChild.requestLayout();
        }
    }
}
