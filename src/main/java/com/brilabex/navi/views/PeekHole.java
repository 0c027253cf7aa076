/*
 * A Space view that tracks a visible rectangle, the peek hole, inside its bounds. Callers set each
 * visible edge in parent coordinates, the code moves it inward by a configured margin, and
 * listeners receive the resulting distances from this view's own edges. Anchor attributes map
 * other views' ids to an edge, which getAnchor reports. Listeners are cleared when the view is
 * detached.
 */
package com.brilabex.navi.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.legacy.widget.Space;

import com.brilabex.navi.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;
import java.util.Set;

/**
 * Binding the peekHoleSizeChangedListener attribute calls addOnPeekHoleSizeChangedListener, so a
 * bound listener is registered and receives the current margins right away.
 */
@BindingMethods({
		@BindingMethod(type = PeekHole.class,
				attribute = "peekHoleSizeChangedListener",
				method = "addOnPeekHoleSizeChangedListener")
})
public final class PeekHole extends Space {

	@Retention(RetentionPolicy.SOURCE)
	@IntDef({
			Anchor.NONE,
			Anchor.TOP,
			Anchor.BOTTOM,
			Anchor.LEFT,
			Anchor.RIGHT})
	public @interface Anchor {

		/**
		 * None edge.
		 */
		int NONE = -1;

		/**
		 * Top edge.
		 */
		int TOP = 1;

		/**
		 * Bottom edge.
		 */
		int BOTTOM = 3;

		/**
		 * Left edge.
		 */
		int LEFT = 0;

		/**
		 * Right edge.
		 */
		int RIGHT = 2;
	}

	// Inward margins in pixels; each one falls back to peekHoleMargin when its own attribute is
	// absent.
	private int topMargin;
	private int bottomMargin;
	private int leftMargin;
	private int rightMargin;

	// Edge positions in parent coordinates; -1 means unset, and the getters then return the
	// configured margin. A computed edge equal to -1 is also treated as unset.
	private int topEdge = -1;
	private int bottomEdge = -1;
	private int leftEdge = -1;
	private int rightEdge = -1;

	// Maps a view id to one anchor; when the same id is given for several edges, the later put
	// wins, in the order top, bottom, left, right.
	@NonNull
	private final SparseIntArray anchors = new SparseIntArray(4);

	@NonNull
	private final Set<OnPeekHoleSizeChangedListener> listeners = new HashSet<>();
	@NonNull
	private final Paint paint = new Paint();
	@NonNull
	private final Rect rect = new Rect();

	public PeekHole(@NonNull Context context) {
		super(context);
		readAttributes(context, null, 0);
	}

	public PeekHole(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs, 0);
	}

	public PeekHole(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		readAttributes(context, attrs, defStyleAttr);
	}

	private void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
		if (attrs == null) {
			return;
		}

		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PeekHole, defStyle, 0);
		if (array == null) {
			return;
		}

		// Example: peekHoleMargin 8px and no peekHoleTopMargin gives topMargin 8px;
		// peekHoleTopMargin 12px overrides it to 12px.
		int defaultMargin = array.getDimensionPixelOffset(R.styleable.PeekHole_peekHoleMargin, 0);
		topMargin = array.getDimensionPixelOffset(R.styleable.PeekHole_peekHoleTopMargin, defaultMargin);
		leftMargin = array.getDimensionPixelOffset(R.styleable.PeekHole_peekHoleLeftMargin, defaultMargin);
		bottomMargin = array.getDimensionPixelOffset(R.styleable.PeekHole_peekHoleBottomMargin, defaultMargin);
		rightMargin = array.getDimensionPixelOffset(R.styleable.PeekHole_peekHoleRightMargin, defaultMargin);

		int topAnchorViewId = array.getResourceId(R.styleable.PeekHole_peekHoleTopAnchor, 0);
		int bottomAnchorViewId = array.getResourceId(R.styleable.PeekHole_peekHoleBottomAnchor, 0);
		int leftAnchorViewId = array.getResourceId(R.styleable.PeekHole_peekHoleLeftAnchor, 0);
		int rightAnchorViewId = array.getResourceId(R.styleable.PeekHole_peekHoleRightAnchor, 0);

		if (topAnchorViewId != 0) {
			anchors.put(topAnchorViewId, Anchor.TOP);
		}

		if (bottomAnchorViewId != 0) {
			anchors.put(bottomAnchorViewId, Anchor.BOTTOM);
		}

		if (leftAnchorViewId != 0) {
			anchors.put(leftAnchorViewId, Anchor.LEFT);
		}

		if (rightAnchorViewId != 0) {
			anchors.put(rightAnchorViewId, Anchor.RIGHT);
		}

		array.recycle();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// After detaching, listeners must be added again to get further updates.
		listeners.clear();
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
	}

	@Anchor
	public int getAnchor(View childView) {
		// Views whose id was not given as an anchor get NONE.
		return anchors.get(childView.getId(), Anchor.NONE);
	}

	public void addOnPeekHoleSizeChangedListener(OnPeekHoleSizeChangedListener listener) {
		listeners.add(listener);
		// The new listener is called right away with the current margins, before any edge changes.
		listener.onPeekHoleMarginChanged(
				getPeekHoleLeftMargin(),
				getPeekHoleTopMargin(),
				getPeekHoleRightMargin(),
				getPeekHoleBottomMargin()
		);
	}

	public void removeOnPeekHoleSizeChangedListener(OnPeekHoleSizeChangedListener listener) {
		listeners.remove(listener);
	}

	public void setPeekHoleTop(int visibleTop) {
		// Example: visibleTop 100 with topMargin 16 stores topEdge 116; a repeat call with 100
		// returns without notifying.
		if (topEdge == visibleTop + topMargin) {
			return;
		}

		topEdge = visibleTop + topMargin;
		notifyListeners();
	}

	public void setPeekHoleBottom(int visibleBottom) {
		// Bottom and right margins are subtracted, because those edges move inward toward smaller
		// coordinates.
		if (bottomEdge == visibleBottom - bottomMargin) {
			return;
		}

		bottomEdge = visibleBottom - bottomMargin;
		notifyListeners();
	}

	public void setPeekHoleLeft(int visibleLeft) {
		if (leftEdge == visibleLeft + leftMargin) {
			return;
		}

		leftEdge = visibleLeft + leftMargin;
		notifyListeners();
	}

	public void setPeekHoleRight(int visibleRight) {
		if (rightEdge == visibleRight - rightMargin) {
			return;
		}

		rightEdge = visibleRight - rightMargin;
		notifyListeners();
	}

	public int getPeekHoleTopMargin() {
		// Example: topEdge 116 and getTop 40 give 76, the distance from this view's top to the
		// hole's top.
		return topEdge == -1 ? topMargin : topEdge - getTop();
	}

	public int getPeekHoleBottomMargin() {
		return bottomEdge == -1 ? bottomMargin : getBottom() - bottomEdge;
	}

	public int getPeekHoleLeftMargin() {
		return leftEdge == -1 ? leftMargin : leftEdge - getLeft();
	}

	public int getPeekHoleRightMargin() {
		return rightEdge == -1 ? rightMargin : getRight() - rightEdge;
	}

	private void notifyListeners() {
		// Unset edges fall back to the view's own bounds. When the edges cross, e.g. bottomEdge 50
		// below topEdge 80, that axis reports the configured margins instead of the computed ones.
		int bottomEdge = this.bottomEdge == -1 ? getBottom() : this.bottomEdge;
		int topEdge = this.topEdge == -1 ? getTop() : this.topEdge;
		boolean vertical = bottomEdge - topEdge >= 0;
		int topMargin = vertical ? getPeekHoleTopMargin() : this.topMargin;
		int bottomMargin = vertical ? getPeekHoleBottomMargin() : this.bottomMargin;
		int rightEdge = this.rightEdge == -1 ? getRight() : this.rightEdge;
		int leftEdge = this.leftEdge == -1 ? getLeft() : this.leftEdge;
		boolean horizontal = rightEdge - leftEdge >= 0;
		int leftMargin = horizontal ? getPeekHoleLeftMargin() : this.leftMargin;
		int rightMargin = horizontal ? getPeekHoleRightMargin() : this.rightMargin;

		for (OnPeekHoleSizeChangedListener listener : listeners) {
			listener.onPeekHoleMarginChanged(leftMargin, topMargin, rightMargin, bottomMargin);
		}
	}

	public interface OnPeekHoleSizeChangedListener {

		/**
		 * Values arrive in the order left, top, right, bottom, in pixels from this view's edges.
		 */
		void onPeekHoleMarginChanged(int peekHoleLeftMargin, int peekHoleTopMargin, int peekHoleRightMargin, int peekHoleBottomMargin);
	}
}
