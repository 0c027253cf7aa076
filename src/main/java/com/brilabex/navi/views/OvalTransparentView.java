/*
 * A FrameLayout that inflates an oval layout holding an icon and a text and configures both from
 * XML attributes. An icon or text is shown only when its attribute is present, otherwise that view
 * is hidden. Tint, size, text color and an optional icon animation come from attributes, with
 * fallbacks to resource defaults.
 */
package com.brilabex.navi.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.R;
import com.brilabex.kit.databinding.LayoutOvalTransparentViewBinding;
import com.brilabex.navi.utils.UiUtils;

public class OvalTransparentView extends FrameLayout {

	public OvalTransparentView(@NonNull Context context) {
		super(context);
		init(context, null, 0);
	}

	public OvalTransparentView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public OvalTransparentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs, defStyleAttr);
	}

	private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		LayoutOvalTransparentViewBinding binding = LayoutOvalTransparentViewBinding.inflate(layoutInflater, this, true);

		// Without attributes, as from the one-argument constructor, the icon and text stay exactly
		// as the inflated layout defines them.
		if (attrs == null) {
			return;
		}

		// The array is recycled only after both setup calls, because both read from it.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OvalTransparentView);

		ImageView ovalViewIcon = binding.ovalViewIcon;
		TextView ovalViewText = binding.ovalViewText;

		// A missing icon attribute sets the icon to GONE, so it takes no space in the layout.
		if (typedArray.hasValue(R.styleable.OvalTransparentView_icon)) {
			setupIcon(typedArray, ovalViewIcon, context);
		} else {
			ovalViewIcon.setVisibility(GONE);
		}

		if (typedArray.hasValue(R.styleable.OvalTransparentView_text)) {
			setupText(typedArray, ovalViewText, context);
		} else {
			ovalViewText.setVisibility(GONE);
		}

		typedArray.recycle();
	}

	@SuppressLint("ResourceType")
	private void setupIcon(TypedArray typedArray, ImageView imageView, Context context) {
		// The fallbacks apply only to attributes missing from XML: white tint and the
		// defaultIconSize dimension.
		int icon = typedArray.getResourceId(R.styleable.OvalTransparentView_icon, R.drawable.ic_arrow);
		int color = typedArray.getColor(R.styleable.OvalTransparentView_iconTint, UiUtils.getColor(context, R.color.white));
		int size = typedArray.getDimensionPixelSize(R.styleable.OvalTransparentView_iconSize, getResources().getDimensionPixelSize(R.dimen.defaultIconSize));

		imageView.setImageResource(icon);
		imageView.setColorFilter(color);
		// The layout params exist because the layout was inflated into this view; the same size is
		// set for width and height, so the icon is square.
		imageView.getLayoutParams().height = size;
		imageView.getLayoutParams().width = size;

		if (typedArray.hasValue(R.styleable.OvalTransparentView_iconAnimation)) {
			// The animation starts at once, during construction, and runs as its resource defines.
			int animationRes = typedArray.getResourceId(R.styleable.OvalTransparentView_iconAnimation, R.anim.blink_infinite);
			imageView.startAnimation(AnimationUtils.loadAnimation(context, animationRes));
		}
	}

	private void setupText(TypedArray typedArray, TextView textView, Context context) {
		String text = typedArray.getString(R.styleable.OvalTransparentView_text);
		// The text color falls back to white when textColor is not given.
		int color = typedArray.getColor(R.styleable.OvalTransparentView_textColor, UiUtils.getColor(context, R.color.white));

		textView.setText(text);
		textView.setTextColor(color);
	}
}
