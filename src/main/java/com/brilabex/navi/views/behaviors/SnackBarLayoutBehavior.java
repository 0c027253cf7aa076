/*
 * Pushes the child up so a Snackbar does not cover it, and animates it back down when the Snackbar
 * is removed. Every SnackbarLayout becomes a dependency. Each change sets the child's translation
 * from the snackbar's offset and height.
 */
package com.brilabex.navi.views.behaviors;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public class SnackBarLayoutBehavior extends CoordinatorLayout.Behavior<View> {

	public SnackBarLayoutBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
		return dependency instanceof Snackbar.SnackbarLayout;
	}

	@Override
	public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
		// The result is never positive, so the child only moves up. A 120px snackbar fully shown
		// (translationY 0) gives -120. One halfway in (60) gives -60. One fully off screen (120)
		// gives 0.
		child.setTranslationY(Math.min(0, dependency.getTranslationY() - dependency.getHeight()));
		return true;
	}

	@Override
	public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
		// A child already at rest needs no animation.
		if (child.getTranslationY() != 0) {
			final ViewPropertyAnimator propertyAnimator = child.animate().translationY(0);
			propertyAnimator.setListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					// child.animate() returns the same animator for the view each time, so a
					// listener left in place would fire again on later animations.
					propertyAnimator.setListener(null);
					// Once the child is back at 0, views that depend on it are told to update for
					// its final position.
					parent.dispatchDependentViewsChanged(child);
				}
			});
			propertyAnimator.start();
		}
	}
}
