/*
 * Runs a bottom sheet inside a CoordinatorLayout: it inflates a data-bound layout with a header
 * and a body, then drives both through a BottomSheetBehavior. Construction inflates the layout,
 * builds a BottomSheetHeaderPaddings from the header body's paddings and creates the behavior.
 * Attaching to a window installs the behavior and a callback. The callback forwards state changes
 * to weakly held listeners and re-interpolates the header paddings on every slide; header clicks
 * expand the sheet. Measuring caps a wrap_content sheet, uses the header height as the initial
 * peek height and subtracts it from the body's space, while the slide offsets survive
 * instance-state save and restore.
 */
package com.brilabex.navi.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout;
import androidx.customview.view.AbsSavedState;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brilabex.kit.R;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * Maps the onStateChange layout attribute to addOnBottomSheetStateChangeListener, so each binding
 * adds a listener rather than replacing one.
 */
@BindingMethods({
		@BindingMethod(
				type = BaseBottomSheetView.class,
				attribute = "onStateChange",
				method = "addOnBottomSheetStateChangeListener"
		)
})
public abstract class BaseBottomSheetView<T extends ViewDataBinding> extends MarginEnabledCoordinatorLayout {

	protected T binding;
	// Weak references keep the view from holding listeners alive; the LinkedHashSet keeps
	// registration order and, through the equals and hashCode override in
	// addOnBottomSheetStateChangeListener, keeps one entry per listener. Cleared references are
	// skipped when dispatching.
	private final Collection<WeakReference<OnBottomSheetStateChangeListener>> stateChangeListeners = new LinkedHashSet<>();

	protected BottomSheetBehavior behavior;
	// Header measured height plus any anchor offset, stored by onMeasureChild and used as the peek
	// height and as space taken from the body.
	protected int headerHeight = 0;
	// Once a wrap_content measure sets it, it keeps the last capped value.
	protected int bottomSheetWrapContentHeight = ViewGroup.LayoutParams.MATCH_PARENT;
	// Share of the parent height a wrap_content sheet may take; the maxWrapContentHeight attribute
	// can override it.
	private float wrapContentHeightRatio = 0.75f;
	// Both offsets come from the last onSlide call: top is the expanding part (0..1), bottom goes
	// from 1 at collapsed down to 0 when hidden.
	private float topSlideOffset;
	private float bottomSlideOffset;

	// Built once in initView; onSlide interpolates from it on every frame.
	private BottomSheetHeaderPaddings headerPaddings;

	public BaseBottomSheetView(Context context) {
		super(context);
		initView(context, null, 0);
	}

	public BaseBottomSheetView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs, 0);
	}

	public BaseBottomSheetView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context, attrs, defStyle);
	}

	// getHeaderBody and getHeader run only after binding is assigned, so subclasses can return
	// views from it; the behavior is created last.
	private void initView(Context context, AttributeSet attrs, int defStyle) {
		setClipChildren(false);
		LayoutInflater inflater = LayoutInflater.from(context);
		// Attaching to this view makes the inflated views direct children, which onMeasureChild
		// tells apart by id.
		binding = DataBindingUtil.inflate(inflater, getLayoutRes(), this, true);

		View body = getHeaderBody();
		setupHeader(context, getHeader());

		headerPaddings = createHeaderPaddings(
				body,
				context.getResources().getDimensionPixelSize(R.dimen.bottomSheetViewMinPadding));

		int paddingEnd = headerPaddings.getPaddingEnd();
		// Landscape adds the button width to the collapsed end padding; portrait puts the button
		// height only into the expanded target. Example: end padding 24, minimum 16, button height
		// 56 gives 24 collapsed and 72 fully expanded.
		if (isHeaderShrinkingByMainButtonEnabled()) {
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				paddingEnd += getMainButtonWidth();
			} else {
				headerPaddings.setExpandedExtraEndSpace(getMainButtonHeight());
			}
		}

		int paddingTop = headerPaddings.getPaddingTop();
		int paddingBottom = headerPaddings.getPaddingBottom();
		body.setPaddingRelative(headerPaddings.getPaddingStart(), paddingTop, paddingEnd, paddingBottom);

		View progressBody = getHeaderProgressBody();
		if (progressBody != null) {
			// The progress body gets only the vertical paddings; its horizontal padding is zero.
			progressBody.setPaddingRelative(0, paddingTop, 0, paddingBottom);
		}

		// Without attributes, as with the one-argument constructor, the ratio stays 0.75.
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(
					attrs, R.styleable.BaseBottomSheetView, defStyle, R.style.WidgetSupportCoordinatorLayout);

			// With base and pbase both 1, "60%" and "60%p" each yield 0.6.
			wrapContentHeightRatio = a.getFraction(
					R.styleable.BaseBottomSheetView_maxWrapContentHeight, 1, 1, 0.75f);
			a.recycle();
		}
		behavior = createBehavior();
	}

	@NonNull
	protected BottomSheetHeaderPaddings createHeaderPaddings(View body, int minimumPadding) {
		return new BottomSheetHeaderPaddings(
				body.getPaddingLeft(),
				getHeaderTopPadding(),
				body.getPaddingRight(),
				body.getPaddingBottom(),
				minimumPadding);
	}

	@NonNull
	protected BottomSheetBehavior createBehavior() {
		return new BottomSheetBehavior();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) getLayoutParams();
		params.setBehavior(behavior);

		behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
			@Override
			public void onStateChanged(@NonNull View view, int newState) {
				for (WeakReference<OnBottomSheetStateChangeListener> listenerReference : stateChangeListeners) {
					OnBottomSheetStateChangeListener listener = listenerReference.get();
					if (listener != null) {
						listener.onStateChange(newState);
					}
				}
				// A disabled sheet is pushed back to collapsed, after listeners have already seen
				// STATE_DRAGGING.
				if (!isEnabled() && newState == BottomSheetBehavior.STATE_DRAGGING) {
					behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
				}
			}

			@Override
			public void onSlide(@NonNull View view, float v) {
				// Example: v = 0.4 gives top 0.4 and bottom 1; v = -0.3 gives top 0 and bottom
				// 0.7; NaN counts as 0.
				topSlideOffset = Float.isNaN(v) ? 0 : Math.max(0, v);
				bottomSlideOffset = 1 + (Float.isNaN(v) ? 0 : Math.min(0, v)); // maps -1..0 to 0..1
				onBottomSheetSlide(view, topSlideOffset);

				// Only topSlideOffset drives the paddings, so they stay at their collapsed values
				// while the sheet hides.
				int paddingTop = headerPaddings.computeOffsetPaddingTop(topSlideOffset);
				int paddingBottom = headerPaddings.computeOffsetPaddingBottom(topSlideOffset);
				int paddingEnd = headerPaddings.computeOffsetPaddingEnd(topSlideOffset);
				// Landscape adds the button width, as initView did; portrait already gets the
				// button height through the expanded end target.
				if (isHeaderShrinkingByMainButtonEnabled()) {
					if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
						paddingEnd += getMainButtonWidth();
					}
				}
				int paddingStart = headerPaddings.computeOffsetPaddingStart(topSlideOffset);

				getHeaderBody().setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);

				View progressBody = getHeaderProgressBody();
				if (progressBody != null) {
					progressBody.setPaddingRelative(0, paddingTop, 0, paddingBottom);
				}
			}
		});

		getHeader().setOnClickListener(this::onHeaderClick);
	}

	private void onHeaderClick(View v) {
		behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Example: parent 1000 px and ratio 0.75 measure the children exactly at 750 px.
		if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
			int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
			bottomSheetWrapContentHeight = (int) (parentHeight * wrapContentHeightRatio);
		}

		// The field is compared with MATCH_PARENT (-1), its initial value; any other value
		// measures the children at exactly that height.
		int heightMeasureSpecChild = bottomSheetWrapContentHeight != ViewGroup.LayoutParams.MATCH_PARENT
				? MeasureSpec.makeMeasureSpec(bottomSheetWrapContentHeight, MeasureSpec.EXACTLY)
				: heightMeasureSpec;
		super.onMeasure(widthMeasureSpec, heightMeasureSpecChild);
	}

	@Override
	public void onMeasureChild(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
		View header = getHeader();
		// Children are told apart only by id; the header branch is checked first.
		if (child.getId() == header.getId()) {
			super.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
			int oldHeaderHeight = headerHeight;
			// header height including the anchor offset; also reserved when measuring the body
			headerHeight = measureHeaderHeight(header);
			// A peek height set elsewhere is kept unless the sheet is hidden and the header height
			// has changed.
			if (behavior.getPeekHeight() <= 0 || (behavior.getState() == BottomSheetBehavior.STATE_HIDDEN && headerHeight != oldHeaderHeight)) {
				// set initial Peek Height
				behavior.setPeekHeight(headerHeight);
			}
		} else if (child.getId() == getBody().getId()) {
			// Uses the last stored header height; e.g. a 750 px sheet with a 120 px header leaves
			// 630 px for the body.
			super.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed + headerHeight);
		} else {
			super.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
		}
	}

	// Adds the part of the anchor below the header's edge: bottom gravity adds the full anchor
	// height, vertical centre adds half rounded up (anchor 57 gives 29), and any other gravity
	// adds 0. Without an anchor id, findViewById returns null and only the header height counts.
	private int measureHeaderHeight(View header) {
		CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) header.getLayoutParams();
		View anchor = findViewById(params.getAnchorId());
		if (anchor == null) {
			return header.getMeasuredHeight();
		}
		int anchorOffset;
		if ((params.anchorGravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
			anchorOffset = anchor.getMeasuredHeight();
		} else if ((params.anchorGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL) {
			anchorOffset = (anchor.getMeasuredHeight() + 1) / 2;
		} else {
			anchorOffset = 0;
		}
		return header.getMeasuredHeight() + anchorOffset;
	}

	public int getBottomSheetState() {
		return behavior.getState();
	}

	public void setBottomSheetState(int state) {
		// Non-positive states are ignored, and so is every call made while behavior is still null
		// during initView.
		if (behavior != null && state > 0) {
			behavior.setState(state);
		}
	}

	public boolean isVisible() {
		// Dragging and settling also count as visible.
		return behavior.getState() != BottomSheetBehavior.STATE_HIDDEN;
	}

	/**
	 * Current top slide offset, the non-negative part of the last slide offset
	 *
	 * @return top slide offset
	 */
	@FloatRange(from = 0.0, to = 1.0)
	public float getCurrentTopSlideOffset() {
		return topSlideOffset;
	}

	/**
	 * Current bottom slide offset, 1 plus the non-positive part of the last slide offset
	 *
	 * @return bottom slide offset
	 */
	@FloatRange(from = 0.0, to = 1.0)
	public float getCurrentBottomSlideOffset() {
		return bottomSlideOffset;
	}

	@LayoutRes
	protected abstract int getLayoutRes();

	@NonNull
	protected abstract View getHeader();

	@NonNull
	protected abstract View getHeaderBody();

	@Nullable
	protected View getHeaderProgressBody() {
		return null;
	}

	@NonNull
	protected abstract View getBody();

	protected abstract int getHeaderTopPadding();

	protected abstract int getMainButtonWidth();

	protected abstract int getMainButtonHeight();

	// Returning false keeps the main button out of the end padding in both orientations.
	protected boolean isHeaderShrinkingByMainButtonEnabled() {
		return true;
	}

	// Receives the clamped top offset (0..1), not the raw slide offset.
	protected abstract void onBottomSheetSlide(@NonNull View view, float slideOffset);

	public void addOnBottomSheetStateChangeListener(@NonNull OnBottomSheetStateChangeListener listener) {
		// Equality and hash come from the referenced listener, so adding the same listener twice
		// keeps one entry.
		stateChangeListeners.add(new WeakReference<OnBottomSheetStateChangeListener>(listener) {
			@Override
			public boolean equals(Object obj) {
				if (!(obj instanceof WeakReference)) {
					return false;
				}
				Object thisValue = this.get();
				Object thatValue = ((WeakReference) obj).get();
				return (thisValue == null && thatValue == null) || (thisValue != null && thisValue.equals(thatValue));
			}

			@Override
			public int hashCode() {
				OnBottomSheetStateChangeListener listener = this.get();
				return listener != null ? listener.hashCode(): 0;
			}
		});
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		final Parcelable superState = super.onSaveInstanceState();
		SavedState ss = new SavedState(superState);
		ss.bottomSlideOffset = bottomSlideOffset;
		ss.topSlideOffset = topSlideOffset;
		return ss;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// Any other state type goes to the superclass unchanged.
		if (!(state instanceof SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}

		SavedState ss = (SavedState) state;
		super.onRestoreInstanceState(ss.getSuperState());
		bottomSlideOffset = ss.bottomSlideOffset;
		topSlideOffset = ss.topSlideOffset;
	}

	protected abstract void setupHeader(Context context, View header);

	public interface OnBottomSheetStateChangeListener {
		void onStateChange(int newState);
	}

	// writeToParcel writes bottom before top, and readValues must read them in that same order.
	private static class SavedState extends AbsSavedState {

		private float bottomSlideOffset;
		private float topSlideOffset;

		SavedState(Parcelable superState) {
			super(superState);
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeFloat(bottomSlideOffset);
			dest.writeFloat(topSlideOffset);
		}

		/**
		 * ClassLoaderCreator hands the loader on to AbsSavedState for the nested superclass state.
		 */
		public static final ClassLoaderCreator<SavedState> CREATOR = new ClassLoaderCreator<SavedState>() {
			@Override
			public SavedState createFromParcel(Parcel in, ClassLoader loader) {
				return new SavedState(in, loader);
			}

			@Override
			public SavedState createFromParcel(Parcel in) {
				return new SavedState(in);
			}

			@Override
			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};

		public SavedState(Parcel source, ClassLoader loader) {
			super(source, loader);
			readValues(source);
		}

		public SavedState(Parcel source) {
			super(source);
			readValues(source);
		}

		private void readValues(Parcel source) {
			bottomSlideOffset = source.readFloat();
			topSlideOffset = source.readFloat();
		}
    }

}
