package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

/**
 * A bottom sheet behavior for a child of {@link CoordinatorLayout} that subclasses can extend with
 * states of their own: they choose where a fling or nested scroll ends, where each state puts the
 * sheet and which states may be set before the sheet is laid out. States and their values are those
 * of {@link BottomSheetBehavior}.
 */
public class BaseBottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

	@IntDef({BottomSheetBehavior.STATE_DRAGGING,
			BottomSheetBehavior.STATE_SETTLING,
			BottomSheetBehavior.STATE_EXPANDED,
			BottomSheetBehavior.STATE_COLLAPSED,
			BottomSheetBehavior.STATE_HIDDEN,
			AnchoredBottomSheetBehavior.STATE_ANCHOR_POINT})
	@Retention(RetentionPolicy.SOURCE)
	public @interface State {
	}

	/**
	 * Told when the sheet changes its state and while it slides.
	 */
	public abstract static class BottomSheetCallback {
		public abstract void onStateChanged(@NonNull View bottomSheet, @State int newState);

		public abstract void onSlide(@NonNull View bottomSheet, float slideOffset);
	}

	/**
	 * A state together with the top offset of the sheet in it.
	 */
	protected static class StateOffset {
		final int state;
		final int offset;

		public StateOffset(int state, int offset) {
			this.state = state;
			this.offset = offset;
		}
	}

	private static final float HIDE_FRICTION = 0.1f;
	private static final float HIDE_THRESHOLD = 0.5f;

	protected int minOffset;
	protected int maxOffset;
	protected int parentHeight;
	protected boolean hideable;

	private int peekHeight;
	private boolean skipCollapsed;
	@State
	private int state = BottomSheetBehavior.STATE_COLLAPSED;
	private ViewDragHelper dragHelper;
	private WeakReference<V> viewRef;
	private BottomSheetCallback callback;
	private int lastNestedScrollDy;
	private boolean nestedScrolled;

	public BaseBottomSheetBehavior() {
	}

	public BaseBottomSheetBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
		if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
			child.setFitsSystemWindows(true);
		}
		int savedTop = child.getTop();
		parent.onLayoutChild(child, layoutDirection);
		parentHeight = parent.getHeight();
		minOffset = Math.max(0, parentHeight - child.getHeight());
		maxOffset = Math.max(parentHeight - peekHeight, minOffset);
		if (state == BottomSheetBehavior.STATE_DRAGGING || state == BottomSheetBehavior.STATE_SETTLING) {
			ViewCompat.offsetTopAndBottom(child, savedTop - child.getTop());
		} else if (state == BottomSheetBehavior.STATE_EXPANDED || state == BottomSheetBehavior.STATE_COLLAPSED
				|| state == BottomSheetBehavior.STATE_HIDDEN) {
			ViewCompat.offsetTopAndBottom(child, getTopForState(state));
		} else {
			onLayoutChildUpdateOffset(child);
		}
		if (dragHelper == null) {
			dragHelper = ViewDragHelper.create(parent, createViewDragHelper());
		}
		viewRef = new WeakReference<>(child);
		return true;
	}

	/**
	 * Puts the sheet where a state of a subclass wants it after a layout.
	 */
	protected void onLayoutChildUpdateOffset(V child) {
	}

	/**
	 * Where the sheet goes when a nested scroll upwards ends.
	 */
	protected StateOffset onStopNestedScrollMoreThanZero(V child) {
		return new StateOffset(BottomSheetBehavior.STATE_EXPANDED, minOffset);
	}

	/**
	 * Where the sheet goes when a nested scroll downwards ends.
	 */
	protected StateOffset onStopNestedScrollLessThanZero(V child) {
		return new StateOffset(BottomSheetBehavior.STATE_COLLAPSED, maxOffset);
	}

	/**
	 * Whether a state may be set while the sheet has not been laid out yet.
	 */
	protected boolean modifyStateWhenViewIsNotLaidOut(@State int state) {
		return state == BottomSheetBehavior.STATE_COLLAPSED || state == BottomSheetBehavior.STATE_EXPANDED
				|| (hideable && state == BottomSheetBehavior.STATE_HIDDEN);
	}

	/**
	 * The top of the sheet in a resting state.
	 */
	protected int getTopForState(@State int state) {
		switch (state) {
			case BottomSheetBehavior.STATE_EXPANDED:
				return minOffset;
			case BottomSheetBehavior.STATE_HIDDEN:
				return parentHeight;
			default:
				return maxOffset;
		}
	}

	@NonNull
	protected ViewDragHelper.Callback createViewDragHelper() {
		return new DragCallback();
	}

	@Override
	public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
		if (!child.isShown() || dragHelper == null) {
			return false;
		}
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN
				&& !parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY())) {
			return false;
		}
		return dragHelper.shouldInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
		if (!child.isShown() || dragHelper == null) {
			return false;
		}
		dragHelper.processTouchEvent(event);
		return true;
	}

	@Override
	public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
									   @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
		lastNestedScrollDy = 0;
		nestedScrolled = false;
		return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
	}

	@Override
	public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target,
								  int dx, int dy, @NonNull int[] consumed, int type) {
		int currentTop = child.getTop();
		int newTop = currentTop - dy;
		if (dy > 0) {
			// Scrolling up pulls the sheet up until it is expanded.
			int consume = newTop < minOffset ? currentTop - minOffset : dy;
			consumed[1] = consume;
			ViewCompat.offsetTopAndBottom(child, -consume);
			setStateInternal(newTop < minOffset ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_DRAGGING);
		} else if (dy < 0 && !target.canScrollVertically(-1)) {
			// Scrolling down moves the sheet once the content is at its top.
			int limit = hideable ? parentHeight : maxOffset;
			int consume = newTop > limit ? currentTop - limit : dy;
			consumed[1] = consume;
			ViewCompat.offsetTopAndBottom(child, -consume);
			setStateInternal(newTop > limit && !hideable ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_DRAGGING);
		}
		dispatchOnSlide(child.getTop());
		lastNestedScrollDy = dy;
		nestedScrolled = true;
	}

	@Override
	public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target, int type) {
		if (child.getTop() == minOffset) {
			setStateInternal(BottomSheetBehavior.STATE_EXPANDED);
			return;
		}
		if (!nestedScrolled) {
			return;
		}
		StateOffset target1;
		if (lastNestedScrollDy > 0) {
			target1 = onStopNestedScrollMoreThanZero(child);
		} else if (hideable && child.getTop() > maxOffset) {
			target1 = new StateOffset(BottomSheetBehavior.STATE_HIDDEN, parentHeight);
		} else {
			target1 = onStopNestedScrollLessThanZero(child);
		}
		startSettling(child, target1.state, target1.offset);
		nestedScrolled = false;
	}

	public void setBottomSheetCallback(BottomSheetCallback callback) {
		this.callback = callback;
	}

	public void setPeekHeight(int peekHeight) {
		this.peekHeight = Math.max(0, peekHeight);
		maxOffset = Math.max(parentHeight - this.peekHeight, minOffset);
		V view = viewRef == null ? null : viewRef.get();
		if (view != null && state == BottomSheetBehavior.STATE_COLLAPSED) {
			view.requestLayout();
		}
	}

	public int getPeekHeight() {
		return peekHeight;
	}

	public void setHideable(boolean hideable) {
		this.hideable = hideable;
	}

	public boolean isHideable() {
		return hideable;
	}

	public void setSkipCollapsed(boolean skipCollapsed) {
		this.skipCollapsed = skipCollapsed;
	}

	public boolean getSkipCollapsed() {
		return skipCollapsed;
	}

	/**
	 * Moves the sheet to a state: at once before the first layout, else by settling it there.
	 */
	public final void setState(@State int state) {
		if (state == this.state) {
			return;
		}
		V child = viewRef == null ? null : viewRef.get();
		if (child == null) {
			if (modifyStateWhenViewIsNotLaidOut(state)) {
				this.state = state;
			}
			return;
		}
		startSettling(child, state, getTopForState(state));
	}

	@State
	public final int getState() {
		return state;
	}

	private void startSettling(V child, int state, int top) {
		if (dragHelper != null && dragHelper.smoothSlideViewTo(child, child.getLeft(), top)) {
			setStateInternal(BottomSheetBehavior.STATE_SETTLING);
			ViewCompat.postOnAnimation(child, new SettleRunnable(child, state));
		} else {
			ViewCompat.offsetTopAndBottom(child, top - child.getTop());
			setStateInternal(state);
		}
	}

	private void setStateInternal(@State int state) {
		if (this.state == state) {
			return;
		}
		this.state = state;
		V sheet = viewRef == null ? null : viewRef.get();
		if (sheet != null && callback != null) {
			callback.onStateChanged(sheet, state);
		}
	}

	private void dispatchOnSlide(int top) {
		V sheet = viewRef == null ? null : viewRef.get();
		if (sheet != null && callback != null) {
			// 1 when expanded, 0 when collapsed, below 0 on the way to hidden.
			float range = top > maxOffset ? parentHeight - maxOffset : maxOffset - minOffset;
			callback.onSlide(sheet, range == 0 ? 0f : (float) (maxOffset - top) / range);
		}
	}

	/**
	 * Lets the user drag the sheet and settles it where the drag or fling ends.
	 */
	protected class DragCallback extends ViewDragHelper.Callback {

		@Override
		public boolean tryCaptureView(@NonNull View child, int pointerId) {
			return state != BottomSheetBehavior.STATE_DRAGGING && viewRef != null && viewRef.get() == child;
		}

		@Override
		public void onViewDragStateChanged(int dragState) {
			if (dragState == ViewDragHelper.STATE_DRAGGING) {
				setStateInternal(BottomSheetBehavior.STATE_DRAGGING);
			}
		}

		@Override
		public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
			dispatchOnSlide(top);
		}

		@SuppressWarnings("unchecked")
		@Override
		public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
			StateOffset target;
			if (yvel < 0) {
				target = onStopNestedScrollMoreThanZero((V) releasedChild);
			} else if (hideable && (releasedChild.getTop() + yvel * HIDE_FRICTION - maxOffset) / (float) Math.max(peekHeight, 1) > HIDE_THRESHOLD) {
				target = new StateOffset(BottomSheetBehavior.STATE_HIDDEN, parentHeight);
			} else if (yvel > 0) {
				target = onStopNestedScrollLessThanZero((V) releasedChild);
			} else {
				int top = releasedChild.getTop();
				target = Math.abs(top - minOffset) < Math.abs(top - maxOffset)
						? new StateOffset(BottomSheetBehavior.STATE_EXPANDED, minOffset)
						: new StateOffset(BottomSheetBehavior.STATE_COLLAPSED, maxOffset);
			}
			if (dragHelper.settleCapturedViewAt(releasedChild.getLeft(), target.offset)) {
				setStateInternal(BottomSheetBehavior.STATE_SETTLING);
				ViewCompat.postOnAnimation(releasedChild, new SettleRunnable(releasedChild, target.state));
			} else {
				setStateInternal(target.state);
			}
		}

		@Override
		public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
			return Math.max(minOffset, Math.min(top, hideable ? parentHeight : maxOffset));
		}

		@Override
		public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
			return child.getLeft();
		}

		@Override
		public int getViewVerticalDragRange(@NonNull View child) {
			return hideable ? parentHeight - minOffset : maxOffset - minOffset;
		}
	}

	private class SettleRunnable implements Runnable {
		private final View view;
		private final int targetState;

		SettleRunnable(View view, int targetState) {
			this.view = view;
			this.targetState = targetState;
		}

		@Override
		public void run() {
			if (dragHelper != null && dragHelper.continueSettling(true)) {
				ViewCompat.postOnAnimation(view, this);
			} else {
				setStateInternal(targetState);
			}
		}
	}
}
