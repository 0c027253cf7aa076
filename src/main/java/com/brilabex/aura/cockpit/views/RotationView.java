/*
 * A compound view that inflates an icon, a value text and a title from its layout and styles all
 * three from XML attributes once, in the constructor. After that, callers change it only through
 * setIconRotation, which turns the icon drawable in place, and setText, which replaces the value
 * text; the title and all styling stay as set up.
 */
package com.brilabex.aura.cockpit.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.resources.Typefaces;
import com.brilabex.aura.views.font_specials.STextView;

import cz.talriria.bor3.R;

public class RotationView extends ConstraintLayout {

	private ImageView mImageView;
	private STextView mTextView;

	public RotationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	/**
	 * Attributes are read by position within the RotationView styleable. A missing icon or title
	 * resource id of 0 hides that child with GONE, and a size or minimum width of 0 leaves the
	 * layout's own value untouched.
	 */
	private void init(AttributeSet attrs) {
		View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_rotation_view, this, true);

		mImageView = root.findViewById(R.id.image);
		mTextView = root.findViewById(R.id.textView);
		STextView titleView = root.findViewById(R.id.titleView);

		final TypedArray ta = getContext().obtainStyledAttributes(attrs, com.brilabex.aura.R.styleable.RotationView);
		int defaultColor = UiUtils.getColor(getContext(), R.color.colorPrimary);
		int icColor = ta.getColor(4, defaultColor);
		int icResId = ta.getResourceId(3, 0);
		int textFontId = ta.getResourceId(5, R.string.font_open_sans);
		int textColor = ta.getColor(1, defaultColor);
		float textSize = ta.getDimensionPixelSize(0, 0);
		float textMinWidth = ta.getDimensionPixelSize(2, 0);

		int titleCoreTextId = ta.getResourceId(7, 0);
		int titleFontId = ta.getResourceId(6, R.string.font_open_sans);
		int titleColor = ta.getColor(8, defaultColor);
		float titleSize = ta.getDimensionPixelSize(9, 0);
		// The TypedArray is recycled right after the last read, so every value needed afterwards
		// has already been copied into locals.
		ta.recycle();

		if (icResId != 0) {
			mImageView.setImageResource(icResId);
			UiUtils.setTint(mImageView, icColor);
		} else {
			mImageView.setVisibility(GONE);
		}

		mTextView.setTextColor(textColor);
		mTextView.setTypeface(Typefaces.getFont(getContext(), textFontId));
		if (textSize != 0) {
			mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		}
		if (textMinWidth != 0) {
			mTextView.setMinWidth(Math.round(textMinWidth));
		}

		titleView.setTextColor(titleColor);
		titleView.setTypeface(Typefaces.getFont(getContext(), titleFontId));
		if (titleSize != 0) {
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
		}
		if (titleCoreTextId != 0) {
			titleView.setCoreText(titleCoreTextId);
		} else {
			titleView.setVisibility(GONE);
		}
	}

	/**
	 * Builds a fresh matrix on every call, so the angle is absolute rather than added to the last
	 * one. The pivot is the drawable bounds centre: for 48x48 bounds and 90 degrees it turns
	 * around (24, 24). Nothing happens while no drawable is set.
	 */
	public void setIconRotation(double degrees) {
		Drawable drawable = mImageView.getDrawable();

		if (drawable != null) {
			Rect bounds = drawable.getBounds();

			Matrix matrix = new Matrix();
			matrix.postRotate((float) degrees, bounds.width() / 2, bounds.height() / 2);
			mImageView.setImageMatrix(matrix);
		}
	}

	public void setText(String text) {
		mTextView.setText(text);
	}
}
