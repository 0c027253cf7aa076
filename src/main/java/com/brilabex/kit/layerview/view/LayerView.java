/*
 * A View that starts fully transparent and is clickable only while its alpha is at least 0.1. Each
 * alpha change reruns setClickable(true), which the override lowers to false below that threshold.
 * For example, alpha 0.05 makes the view unclickable, while alpha 0.5 makes it clickable.
 */
package com.brilabex.kit.layerview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LayerView extends View {

	public LayerView(Context context) {
		super(context);
		initAlpha();
	}

	public LayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAlpha();
	}

	public LayerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAlpha();
	}

	private void initAlpha() {
		setAlpha(0);
	}

	@Override
	public void setAlpha(float alpha) {
		super.setAlpha(alpha);
		setClickable(true);
	}

	@Override
	public void setClickable(boolean clickable) {
		super.setClickable(clickable && getAlpha() >= 0.1f);
	}
}
