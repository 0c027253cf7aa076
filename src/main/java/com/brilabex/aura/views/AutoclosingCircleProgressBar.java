/*
 * Circular countdown shown before a window closes automatically. setOnAutoCloseListener
 * asynchronously fetches the native threshold, sets it as both maximum and current progress while
 * hidden, and registers for auto-close events once. Events with stopped true show the bar and
 * animate it down one step. Events with stopped false notify the listener once the count reaches
 * zero. Resets hide the bar, and detaching unregisters the view and drops the listener.
 */
package com.brilabex.aura.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import com.brilabex.aura.activity.utils.Fragments;
import com.brilabex.aura.helper.EventReceivers.WndEventsReceiver;
import com.brilabex.aura.helper.interfaces.AutoCloseListener;
import com.brilabex.aura.views.helper.WndManager;

import cz.talriria.bor3.R;

public class AutoclosingCircleProgressBar extends CircleProgressBar implements AutoCloseListener {

    private OnAutoCloseListener mListener;
    /**
     * Prevents registering twice when the listener is set more than once, because each call starts
     * another threshold request.
     */
    private boolean mCountDownEnabled = false;

    public AutoclosingCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAutoClose(Integer number, Boolean stopped) {
        // Counts as visible only when the base layer is visible to the user and the parent is
        // shown without translation.
        boolean visible = Fragments.isLayerVisibleToUser(getContext(), R.id.layer_base) && isParentVisible();
        if (stopped) {
            if (visible) {
                // When the bar was hidden, it first jumps to the current number so the animation
                // starts there. For example, at 5 it shows 5 and then animates to 4 over one
                // second.
                if (getVisibility() != View.VISIBLE) {
                    setVisibility(View.VISIBLE);
                    setCircleProgress(number);
                }
                setProgressWithAnimation(number-1, 1000L);
            }
        } else if (number <= 0 && visible && mListener != null) {
            mListener.onAutoClose();
        }
    }

    @Override
    public void onAutoCloseReset() {
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
        }
    }

    public void setOnAutoCloseListener(OnAutoCloseListener listener) {
        mListener = listener;
        enableAutoClose();
    }

    private void enableAutoClose() {
        WndManager.nativeGetUserVisibleAutoCloseThresholdAsync((number) -> {
            setClickable(false);
            setVisibility(GONE);
            // In the layout editor a fixed maximum of 10 is used.
            setMax(isInEditMode() ? 10 : number);
            setCircleProgress(getMax());
            if (!mCountDownEnabled) {
                mCountDownEnabled = true;
                WndEventsReceiver.registerAutoCloseListener(AutoclosingCircleProgressBar.this);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters only if the threshold callback has already registered this view.
        if (mCountDownEnabled) {
            WndEventsReceiver.unregisterAutoCloseListener(this);
        }
        mListener = null;
    }

    public interface OnAutoCloseListener {
        void onAutoClose();
    }

    private boolean isParentVisible() {
        ViewParent parent = getParent();
        if (!(parent instanceof View)) {
            return true;
        }

        View parentView = (View) parent;

        // Any horizontal or vertical translation of the parent counts as hidden, so a parent that
        // is sliding or moved off-screen does not show the countdown.
        return parentView.isShown() && parentView.getTranslationX() == 0 && parentView.getTranslationY() == 0;
    }
}
