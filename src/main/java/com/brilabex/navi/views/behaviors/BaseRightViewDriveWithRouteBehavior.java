package com.brilabex.navi.views.behaviors;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brilabex.navi.R;
import com.brilabex.navi.views.ResumeButton;

/**
 * Views on the right side of the screen while driving a route: they slide sideways with the
 * resume button so the two never overlap.
 */
public class BaseRightViewDriveWithRouteBehavior extends CoordinatorLayout.Behavior<View> {

	@Override
	public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
		return dependency instanceof ResumeButton && dependency.getId() == R.id.resumeButton;
	}

	@Override
	public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
		if (dependency instanceof ResumeButton) {
			float start = ((ResumeButton) dependency).getDefaultOffsetTranslationX();
			// Zero while the button rests at its default offset; follows the button the same way in either layout direction.
			child.setTranslationX(dependency.getTranslationX() - start);
			return true;
		}
		return false;
	}
}
