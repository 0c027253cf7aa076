/*
 * A view whose clickability follows its alpha, so a faded-out overlay stops taking touches.
 */
package com.brilabex.aura.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Keep;
import android.util.AttributeSet;
import android.view.View;

import com.brilabex.aura.R;

public class OverlayLayerView extends View{


	public OverlayLayerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public OverlayLayerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		boolean clickable = true;
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OverlayLayerView, 0, 0);

			// Index 0 is the first attribute of the OverlayLayerView styleable. When it is missing
			// or true, the view starts fully transparent and therefore not clickable.
			clickable = a.getBoolean(0, true);

			a.recycle();
		}

		if(clickable) {
			setAlpha(0f);
		}
	}

	// kept for property animators
	@Keep
	@Override
	public void setAlpha(float alpha) {
		super.setAlpha(alpha);

		// For example, fading to 0.03 turns clicks off, while 0.05 or more turns them on.
		if(alpha < 0.05) {
			setClickable(false);
		} else {
			setClickable(true);
		}
	}
}
