/*
 * Moves a bottom-sheet button view in step with a Snackbar in a CoordinatorLayout, on top of the
 * inherited bottom-sheet behavior. layoutDependsOn adds any Snackbar layout as a dependency, so
 * the parent calls onDependentViewChanged as the bar slides. That method scales the child's
 * translation by how much of the bar is showing. When the bar is removed, onDependentViewRemoved
 * animates the child back to zero translation and then notifies views that depend on the child.
 */
package com.brilabex.aura.views.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.brilabex.aura.views.BaseButtonBottomSheetView;

/**
 * Layout behavior that moves {@link BaseButtonBottomSheetView} with SnackBar layout.
 */
public class SnackbarBottomSheetBehavior extends SaferBottomSheetBehavior<BaseButtonBottomSheetView> {

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, BaseButtonBottomSheetView child, View dependency) {
        return isSnackbar(dependency) || super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, BaseButtonBottomSheetView child, View dependency) {
        if (isSnackbar(dependency)) {
            // These lines work out the visible share of the Snackbar: height 48 with translationY
            // 12 gives (48 - 12) / 48 = 0.75.
            final float fullTranslation = dependency.getHeight();
            final float translation = fullTranslation - dependency.getTranslationY();
            final float translationRatio = translation / fullTranslation;

            // A collapsed sheet is scaled by its peek height, otherwise by the child's full
            // height; ratio 0.75 with peek height 80 gives a translation of 60.
            ViewCompat.setTranslationY(child, translationRatio * (getState() == BottomSheetBehavior.STATE_COLLAPSED ? getPeekHeight() : child.getHeight()));

            return true;
        } else {
            return super.onDependentViewChanged(parent, child, dependency);
        }
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, BaseButtonBottomSheetView child, View dependency) {
        if (isSnackbar(dependency)) {
            if (child.getTranslationY() != 0) {
                final ViewPropertyAnimator viewPropertyAnimator = child.animate().translationY(0f);
                viewPropertyAnimator.setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        // child.animate() returns the view's shared animator, so the listener is
                        // cleared to stop it firing on later animations. Dispatching afterwards
                        // lets views that depend on the child re-read its settled position.
                        viewPropertyAnimator.setListener(null);
                        parent.dispatchDependentViewsChanged(child);
                    }
                });
                viewPropertyAnimator.start();
            }
        }
        super.onDependentViewRemoved(parent, child, dependency);
    }

    private boolean isSnackbar(View view) {
        return view instanceof Snackbar.SnackbarLayout;
    }
}
