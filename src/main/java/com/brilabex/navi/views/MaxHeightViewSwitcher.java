/*
 * A ViewSwitcher that caps its measured height at a settable maximum; the default of
 * Integer.MAX_VALUE means no cap.
 */
package com.brilabex.navi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewSwitcher;

import androidx.annotation.IntRange;

public class MaxHeightViewSwitcher extends ViewSwitcher {

	private int maxHeight = Integer.MAX_VALUE;

	public MaxHeightViewSwitcher(Context context) {
		super(context);
	}

	public MaxHeightViewSwitcher(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMaxHeight(@IntRange(from = 0) int maxHeight) {
		this.maxHeight = maxHeight;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// It measures normally first, then clamps; the children are measured again with an exact
		// spec of maxHeight so they fit the clamped height, e.g. 500 measured with max 300 gives
		// 300.
		if (getMeasuredHeight() > maxHeight) {
			setMeasuredDimension(getMeasuredWidth(), maxHeight);
			measureChildren(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
		}
	}
}
