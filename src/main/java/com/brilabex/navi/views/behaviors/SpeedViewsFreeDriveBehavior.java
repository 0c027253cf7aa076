/*
 * Shifts the speed views horizontally with the resume button, on top of the snack bar handling.
 * Resume button changes are handled here, and every other dependency falls through to
 * SnackBarLayoutBehavior.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brilabex.navi.R;
import com.brilabex.navi.views.ResumeButton;

/**
 * Behavior responsible for horizontal movement of the view along with the resume button,
 * on top of the snack bar handling of {@link SnackBarLayoutBehavior}
 */
public class SpeedViewsFreeDriveBehavior extends SnackBarLayoutBehavior {


	public SpeedViewsFreeDriveBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
		// Only the view with id resumeButton is added; snack bar dependencies still come from
		// super.
		return (dependency instanceof ResumeButton && dependency.getId() == R.id.resumeButton)
			   || super.layoutDependsOn(parent, child, dependency);
	}

	@Override
	public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
		if (dependency instanceof ResumeButton) {
			ResumeButton resumeButton = (ResumeButton) dependency;
			float start = resumeButton.getDefaultOffsetTranslationX();
			// Zero while the resume button is at its default offset. With a default of 100 and the
			// resume button at 0, the child moves to -100, in the same direction as the button.
			child.setTranslationX(dependency.getTranslationX() - start);
			return true;
		}
		// Any other dependency is a snackbar, so the child's vertical translation is updated
		// instead.
		return super.onDependentViewChanged(parent, child, dependency);
	}
}
