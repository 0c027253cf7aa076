/*
 * Bottom sheet behavior that drops all touch handling until the sheet has been laid out once. A
 * flag is set after the first onLayoutChild. Both touch entry points check this flag before they
 * delegate to BottomSheetBehavior.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet behavior that ignores touch events until
 * {@link BottomSheetBehavior#onLayoutChild(CoordinatorLayout, View, int)} has been called.
 *
 * @param <V> class which inherits from {@link View}
 */
public class SaferBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

	/**
	 * Starts false and is only ever set to true, never reset.
	 */
	private boolean mOnLayoutCalled;

	public SaferBottomSheetBehavior() {
		super();
	}

	public SaferBottomSheetBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
		boolean ret = super.onLayoutChild(parent, child, layoutDirection);
		// Set after super returns, so touches that arrive during that first layout are still
		// ignored.
		mOnLayoutCalled = true;
		return ret;
	}

	@Override
	public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
		// Short-circuit: before the first layout, super never sees the event, and the sheet does
		// not intercept it.
		return mOnLayoutCalled && super.onInterceptTouchEvent(parent, child, event);
	}

	@Override
	public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
		// Same guard as interception, so the sheet does not consume touches before layout either.
		return mOnLayoutCalled && super.onTouchEvent(parent, child, event);
	}

}
