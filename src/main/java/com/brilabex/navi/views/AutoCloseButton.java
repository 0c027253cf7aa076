/*
 * Clickable button layout that shows a text and an auto-close progress ring, both taken from an
 * inflated layout. XML attributes choose the text color, which defaults to colorAccent, and
 * whether layout changes animate. Countdown ticks are passed to the ring, which draws the
 * remaining time.
 */
package com.brilabex.navi.views;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.brilabex.kit.autoclosebutton.R;

public class AutoCloseButton extends ConstraintLayout {

	/**
	 * Both views are found in init, and the setters check them for null before use.
	 */
	private TextView autoCloseText;
	private AutoCloseProgressBar progressBar;

	public AutoCloseButton(Context context) {
		super(context);
		init(context, null);
	}

	public AutoCloseButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public AutoCloseButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	/**
	 * Called from each constructor, so an override runs before the subclass's own field
	 * initializers and must call super to get the inflated views.
	 */
	@CallSuper
	protected void init(Context context, AttributeSet attrs) {
		LayoutInflater.from(context).inflate(R.layout.layout_auto_close_button, this);

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoCloseButton);
		int textColor = typedArray.getColor(R.styleable.AutoCloseButton_autoCloseButton_textColor, ContextCompat.getColor(context, R.color.colorAccent));
		boolean shouldAnimate = typedArray.getBoolean(R.styleable.AutoCloseButton_autoCloseButton_animate, true);
		typedArray.recycle();

		if (shouldAnimate) {
			// A LayoutTransition animates children appearing or disappearing, such as the ring
			// when ticks show or hide it.
			setLayoutTransition(new LayoutTransition());
		}

		// Children may draw outside this view's bounds.
		setClipChildren(false);
		setClickable(true);

		autoCloseText = findViewById(R.id.autoCloseText);
		autoCloseText.setTextColor(textColor);

		progressBar = findViewById(R.id.autoCloseProgress);
	}

	/**
	 * Sets text of auto close button.
	 *
	 * @param stringResourceId to set text from.
	 */
	public void setAutoCloseButtonText(@StringRes int stringResourceId) {
		// Resource id 0 is skipped, leaving the current text.
		if (autoCloseText != null && stringResourceId != 0) {
			autoCloseText.setText(stringResourceId);
		}
	}

	public void setAutoCloseButtonText(@NonNull String value) {
		if (autoCloseText != null) {
			autoCloseText.setText(value);
		}
	}

	/**
	 * Sets a tick to indicate progress in remaining seconds.
	 *
	 * @param remainingSeconds remaining seconds
	 */
	public void setAutoCloseTick(int remainingSeconds) {
		if (progressBar != null) {
			progressBar.onAutoCloseTick(remainingSeconds);
		}
	}

	/**
	 * Sets a Color int for auto close text.
	 *
	 * @param color to set.
	 */
	public void setAutoCloseButtonTextColor(@ColorInt int color) {
		if (autoCloseText != null) {
			autoCloseText.setTextColor(color);
		}
	}
}
