/*
 * Gives the base button a simple image layout and the id of its ImageView, which the base inflates
 * and tints as the icon.
 */
package com.brilabex.navi.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.brilabex.kit.extendedfab.R;

public class ExtendedFloatingActionButton extends BaseExtendedFloatingActionButton {
	public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ExtendedFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@LayoutRes
	@Override
	protected int getIconLayoutResource() {
		// Inflated in the base initView and appended after the title.
		return R.layout.layout_extended_fab_simple_image;
	}

	@IdRes
	@Override
	protected int getIconImageViewId() {
		// Must be an ImageView inside the layout above, since the base looks it up there.
		return R.id.extendedFabIcon;
	}
}
