/*
 * Shapes a PeekHole to fit between neighbouring views. Every view the PeekHole reports an anchor
 * for becomes a dependency, and when that view moves, its facing edge sets the matching side of
 * the hole.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brilabex.navi.views.PeekHole;

public final class PeekHoleBehavior extends CoordinatorLayout.Behavior<PeekHole> {

	public PeekHoleBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, PeekHole child, View dependency) {
		// getAnchor returns -1 for views that are not anchors.
		return child.getAnchor(dependency) != -1 || super.layoutDependsOn(parent, child, dependency);
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, PeekHole child, View dependency) {
		switch (child.getAnchor(dependency)) {
			case 1:
				// Uses the translated bottom edge, so a sliding view moves the hole's top with it.
				// The value is clamped at 0; for example, bottom 200 with translationY -250 gives
				// 0.
				int top = Math.max((int) (dependency.getBottom() + dependency.getTranslationY()), 0);
				child.setPeekHoleTop(top);
				break;

			case 0:
				child.setPeekHoleLeft(dependency.getRight());
				break;

			case 2:
				child.setPeekHoleRight(dependency.getLeft());
				break;

			case 3:
			case -1:
				child.setPeekHoleBottom(dependency.getTop());
				break;
		}

		// Return false because we aren't changing the size or position of the child view
		return false;
	}

}
