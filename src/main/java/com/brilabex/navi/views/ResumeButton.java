/*
 * A button built on AutoCloseButton that rests offset to the left and slides in when shown. init
 * takes its text from the android:text attribute, and the first layout moves it off-screen by just
 * over its width. setPositionState animates between that offset and zero, and at the end of the
 * animation a CoordinatorLayout parent is told that dependent views changed.
 */
package com.brilabex.navi.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brilabex.kit.resumebutton.R;

public class ResumeButton extends AutoCloseButton {

	/**
	 * 0 is the default offset and 1 is fully shown; other values are stored but start no
	 * animation.
	 */
	private int positionState = 0;
	private float defaultTranslationX;
	private boolean laidOut;

	public ResumeButton(Context context) {
		super(context);
	}

	public ResumeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ResumeButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init(Context context, AttributeSet attrs) {
		super.init(context, attrs);
		// Without attrs, as from the one-argument constructor, no text is set.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ResumeButton);
		int textId = typedArray.getResourceId(R.styleable.ResumeButton_android_text, 0);
		typedArray.recycle();

		setAutoCloseButtonText(textId);

		// Starts as the translation from XML; onLayout may replace it.
		defaultTranslationX = getTranslationX();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		int width = getMeasuredWidth();
		// laidOut becomes true after the first onLayout whatever the width, so if the width is 0
		// then, the offset is never adjusted later.
		if (!laidOut && width != 0) {
			if (width > Math.abs(defaultTranslationX)) {
				// Example: width 200 with translation 0 gives -210, moving the button just past
				// its own width to the left.
				defaultTranslationX = -(width * 1.05f);
				setTranslationX(defaultTranslationX);
			}
		}
		laidOut = true;
	}

	public void setPositionState(int positionState) {
		this.positionState = positionState;
		switch (this.positionState) {
			// moved back to the default offset
			case 0:
				animateTranslationX(defaultTranslationX);
				break;
			// fully shown
			case 1:
				animateTranslationX(0f);
				break;
		}
	}

	private void animateTranslationX(float translationX) {
		// animate() starts the animation on its own; no start call is needed.
		ViewPropertyAnimator propertyAnimator = animate().translationX(translationX);
		propertyAnimator.setListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				// A view reuses one ViewPropertyAnimator, so the listener is removed to keep it
				// from firing on later animations.
				propertyAnimator.setListener(null);
				ViewParent viewParent = getParent();
				// Lets CoordinatorLayout behaviors that depend on this button react to its final
				// position.
				if (viewParent instanceof CoordinatorLayout) {
					((CoordinatorLayout) viewParent).dispatchDependentViewsChanged(ResumeButton.this);
				}
			}
		});
	}

	public int getPositionState() {
		return positionState;
	}

	public float getDefaultOffsetTranslationX() {
		return defaultTranslationX;
	}
}
