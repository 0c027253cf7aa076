/*
 * Slides a button in from the left edge when navigation is unlocked and back out of view when it
 * is locked, using horizontal translation. A layout pass sets the hidden offset from the button's
 * own width, and lock and unlock events from MapEventsReceiver arrive only while it is attached.
 * The button starts in the locked state, and other code can read that state and the hidden offset.
 */
package com.brilabex.aura.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;

import com.brilabex.aura.helper.EventReceivers.MapEventsReceiver;
import com.brilabex.aura.helper.interfaces.UnlockNaviListener;

public class SResumeButton extends SAutoCloseButton implements UnlockNaviListener {
    /**
     * Set after the first onLayout call whatever its outcome, so a first pass with zero width
     * leaves the offset at its starting translation.
     */
    private boolean mOffsetAdjusted;
    private float mOffsetTranslationX;
    private boolean mLocked = true;

    public SResumeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.init(context, attrs, defStyleAttr, defStyleRes);
        // Starts from any translation already set through attributes, which onLayout keeps if it
        // is at least as wide as the button.
        mOffsetTranslationX = getTranslationX();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        MapEventsReceiver.registerUnlockNaviListener(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        final int width = getMeasuredWidth();

        // offset resume button by its width x 1.05
        // in order to keep it hidden beyond the edge of the screen.
        // The offset is only adjusted during the initial layout pass.
        if (!mOffsetAdjusted && width != 0 && width > Math.abs(mOffsetTranslationX)) {
            // For example, a width of 200 px gives an offset of -210 px, which hides the button
            // just past the left edge.
            mOffsetTranslationX = -(width * 1.05f);
            setTranslationX(mOffsetTranslationX);
        }
        mOffsetAdjusted = true;
    }

    @Override
    public void onLockNavi(Boolean saveMode) {
        mLocked = true;
        startTranslationXWithAnimation(mOffsetTranslationX);
    }

    @Override
    public void onUnlockNavi(Boolean saveMode) {
        mLocked = false;
        startTranslationXWithAnimation(0f);
    }

    /**
     * The listener is cleared once the animation ends. The CoordinatorLayout parent is then told
     * that this view moved, so views that depend on its position can update.
     */
    private void startTranslationXWithAnimation(float value) {
        final ViewPropertyAnimator viewPropertyAnimator = animate().translationX(value);
        viewPropertyAnimator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                viewPropertyAnimator.setListener(null);
                final ViewParent parent = getParent();
                if (parent instanceof CoordinatorLayout) {
                    ((CoordinatorLayout) parent).dispatchDependentViewsChanged(SResumeButton.this);
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MapEventsReceiver.unregisterUnlockNaviListener(this);
    }

    /**
     * True from construction until the first unlock event.
     */
    public boolean isInLockedState() {
        return mLocked;
    }

    public float getDefaultOffsetTranslationX() {
        return mOffsetTranslationX;
    }
}
