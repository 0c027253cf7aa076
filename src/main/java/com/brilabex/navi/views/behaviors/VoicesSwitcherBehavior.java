/*
 * Keeps the child above a shown Snackbar by setting its bottom margin to the part of the Snackbar
 * that is still on screen.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public class VoicesSwitcherBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public VoicesSwitcherBehavior() {
    }

    public VoicesSwitcherBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Every Snackbar layout in the coordinator is a dependency.
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        // Height minus translationY is the visible part of the Snackbar as it slides; for example,
        // a height of 120 with translationY 40 gives a margin of 80, and a fully shown Snackbar
        // gives 120.
        layoutParams.bottomMargin = (int) (dependency.getHeight() - dependency.getTranslationY());
        child.setLayoutParams(layoutParams);
        return true;
    }

}
