/*
 * Extends the auto-confirm floating button with a progress state, choosing which child of its view
 * animator is shown from the countdown flag and the showProgress flag.
 */
package com.brilabex.navi.routescreen;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.LayoutRes;

import com.brilabex.kit.routescreen.R;
import com.brilabex.navi.views.AutoConfirmExtendedFloatingActionButton;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RouteScreenExtendedFloatingActionButton extends AutoConfirmExtendedFloatingActionButton {

    private boolean showProgress = false;

    public RouteScreenExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RouteScreenExtendedFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @LayoutRes
    protected int getIconLayoutResource() {
        return R.layout.layout_route_screen_extended_fab;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        // The flag is stored first, so if the animator is not yet available a later
        // updateDisplayedChild call still applies it.
        updateDisplayedChild();
    }

    @Override
    protected void updateDisplayedChild() {
        // Does nothing while viewAnimator is null.
        if (viewAnimator != null) {
            // child 1: countdown, child 2: progress, child 0: default content
            if (isCountdownVisible) {
                viewAnimator.setDisplayedChild(1);
            } else if (showProgress) {
                viewAnimator.setDisplayedChild(2);
            } else {
                viewAnimator.setDisplayedChild(0);
            }
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    private @interface DisplayedChild {
    }
}
