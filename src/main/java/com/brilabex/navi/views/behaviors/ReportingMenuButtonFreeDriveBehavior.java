/*
 * Shifts a floating action button horizontally in step with the resume button. It adds that
 * dependency to the base FAB behavior's dependencies. It also places the button relative to the
 * resume button's default offset.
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

class ReportingMenuButtonFreeDriveBehavior extends FloatingActionButton.Behavior {

	public ReportingMenuButtonFreeDriveBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, FloatingActionButton child, @NonNull View dependency) {
		return (dependency instanceof ResumeButton && dependency.getId() == R.id.resumeButton)
			   || super.layoutDependsOn(parent, child, dependency);
	}

	@Override
	public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull FloatingActionButton child, @NonNull View dependency) {
		// No position state check here, so the child tracks the resume button in every state.
		if (dependency instanceof ResumeButton) {
			ResumeButton resumeButton = (ResumeButton) dependency;
			// The child is at 0 while the resume button sits at its default offset. With a default
			// of 100 and the resume button at 0, the child moves to 100.
			child.setTranslationX(resumeButton.getDefaultOffsetTranslationX() - dependency.getTranslationX());
			return true;
		}
		return super.onDependentViewChanged(parent, child, dependency);
	}
}
