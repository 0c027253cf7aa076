/*
 * Lets a floating action button follow the resume button sideways. It declares a dependency on the
 * resume button on top of the dependencies that FloatingActionButton.Behavior already has. On each
 * change of the resume button, it mirrors that button's horizontal translation, except in position
 * state 2.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brilabex.navi.R;
import com.brilabex.navi.views.ResumeButton;

/**
 * Class to ease along-side movement of dependent view.
 * Moves the button horizontally along with the dependent {@link ResumeButton} unless its position state is {@code 2}.
 */
@SuppressWarnings("WeakerAccess")
public class QuickMenuFabNavigateBehavior extends FloatingActionButton.Behavior {

	public QuickMenuFabNavigateBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, FloatingActionButton child, @NonNull View dependency) {
		// Only the view with id resumeButton counts; all other dependencies are left to the base
		// FAB behavior's own checks.
		return (dependency instanceof ResumeButton && dependency.getId() == R.id.resumeButton)
			   || super.layoutDependsOn(parent, child, dependency);
	}

	@Override
	public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull FloatingActionButton child, @NonNull View dependency) {
		// In position state 2 the child's translation is left as it is, and the base behavior
		// handles the change.
		if (dependency instanceof ResumeButton && ((ResumeButton) dependency).getPositionState() != 2) {
			// Negated so the child moves the same distance the other way: a resume button at 40px
			// gives -40px.
			child.setTranslationX(-dependency.getTranslationX());
			return true;
		}
		return super.onDependentViewChanged(parent, child, dependency);
	}
}
