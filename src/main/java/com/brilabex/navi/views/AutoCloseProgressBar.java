/*
 * Circular countdown ring, drawn as a faint full circle with a clockwise arc from the top whose
 * length shows progress from 0 to 10. Auto-close ticks of remaining seconds show the ring and
 * animate it down one unit per second, and ticks outside 1 to 10 hide it. The arc moves with an
 * ObjectAnimator, or with a CountDownTimer stepping every 200 ms when system animations are off.
 * The ring starts hidden except in the layout editor.
 */
package com.brilabex.navi.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;

import com.brilabex.kit.autocloseprogressbar.R;
import com.brilabex.navi.utils.UiUtils;

public class AutoCloseProgressBar extends View {
	/**
	 * A full circle equals 10 progress units, which is also the longest countdown shown.
	 */
	private final int maxProgress = 10;
	private Paint backgroundPaint;
	private Paint progressPaint;
	private float strokeThickness = 4;
	private float progress = 0;
	/**
	 * Without attrs this stays 0, so the background ring is fully transparent; with attrs it
	 * defaults to 0.1.
	 */
	private float backgroundAlpha;
	@ColorInt
	private int color = 0xFF444444;
	private RectF bounds;
	private ObjectAnimator progressAnimator;
	private android.os.CountDownTimer countDownTimer;

	public AutoCloseProgressBar(Context context) {
		super(context);
		initAttributes(context, null);
	}

	public AutoCloseProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}

	public AutoCloseProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(context, attrs);
	}

	private void initAttributes(Context context, AttributeSet attrs) {
		bounds = new RectF();

		if (attrs != null) {
			TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
					R.styleable.AutoCloseProgressBar, 0, 0);
			try {
				color = typedArray.getInt(R.styleable.AutoCloseProgressBar_progressbarColor, color);
				strokeThickness = typedArray.getDimension(R.styleable.AutoCloseProgressBar_progressBarThickness, strokeThickness);
				backgroundAlpha = typedArray.getFloat(R.styleable.AutoCloseProgressBar_progressBarBackgroundAlpha, .1f);
			} finally {
				typedArray.recycle();
			}
		}

		backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The background ring uses the same color with its alpha scaled by backgroundAlpha.
		backgroundPaint.setColor(adjustAlpha(color, backgroundAlpha));
		backgroundPaint.setStyle(Paint.Style.STROKE);
		backgroundPaint.setStrokeWidth(strokeThickness);

		progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		progressPaint.setColor(color);
		progressPaint.setStyle(Paint.Style.STROKE);
		progressPaint.setStrokeWidth(strokeThickness);

		// the view itself is not clickable
		this.setClickable(false);

		// set the initial state
		setCircleProgress(maxProgress);
		if (!isInEditMode()) {
			this.setVisibility(GONE);
		}
	}

	public void onAutoCloseTick(int remainingSeconds) {
		// Values above 10 or at most 0 hide the ring, so it appears only for the last 10 seconds.
		if (remainingSeconds > maxProgress || remainingSeconds <= 0) { // Check by the maximum time
			this.setVisibility(GONE);
			return;
		}

		// While the parent is hidden or moved, ticks are ignored and the ring keeps its last
		// state.
		if (isParentVisible()) {
			if (getVisibility() != View.VISIBLE) {
				setVisibility(View.VISIBLE);
				// The first visible tick jumps to the remaining seconds and then animates one unit
				// down over the second; for example, tick 5 sets 5 and animates to 4, so the arc
				// matches when tick 4 arrives.
				setCircleProgress(remainingSeconds);
			}

			setProgressWithAnimation(remainingSeconds - 1, 1000);
		}
	}

	private boolean isParentVisible() {
		ViewParent parent = getParent();
		if (parent instanceof View) {
			View parentView = (View) parent;
			// The parent counts as visible only when it is shown and not translated on either
			// axis; a parent that is not a View counts as visible.
			return !(!parentView.isShown() || parentView.getTranslationX() != 0 || parentView.getTranslationY() != 0);
		} else {
			return true;
		}
	}

	public float getProgress() {
		return progress;
	}

	public void setCircleProgress(float progress) {
		// Cancelling first stops an animator or timer from overwriting the new value; the cancel
		// also resets progress to 0 before the set.
		cancelRunningAnimation();
		setProgress(progress);
	}

	/**
	 * Private setter that the animation uses, since going through setCircleProgress would cancel
	 * the animation driving it.
	 */
	private void setProgress(float progress) {
		this.progress = progress;
		invalidate();
	}

	public int getColor() {
		return color;
	}

	public void setColor(@ColorInt int color) {
		this.color = color;
		backgroundPaint.setColor(adjustAlpha(color, backgroundAlpha));
		progressPaint.setColor(color);
		invalidate();
		requestLayout();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawOval(bounds, backgroundPaint);
		// Example: progress 2.5 gives 360 × 2.5 / 10 = 90 degrees, drawn clockwise from -90, which
		// is the top.
		float angle = 360 * progress / maxProgress;
		canvas.drawArc(bounds, -90, angle, false, progressPaint);

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = getDefaultSize(getSuggestedMinimumHeight(),
				heightMeasureSpec);
		int width = getDefaultSize(getSuggestedMinimumWidth(),
				widthMeasureSpec);
		// The view is made square from the smaller measured side, and the bounds are inset by half
		// the stroke so the stroke fits; for a side of 100 and a stroke of 4, the oval spans 2 to
		// 98.
		int min = Math.min(width, height);
		setMeasuredDimension(min, min);
		bounds.set(0 + strokeThickness / 2, 0 + strokeThickness / 2,
				min - strokeThickness / 2, min - strokeThickness / 2);
	}

	public int adjustAlpha(@ColorInt int color, float alpha) {
		// Scales only the alpha channel; for an opaque color and 0.1, round(255 × 0.1) gives 26.
		int alphaBits = Math.round(Color.alpha(color) * alpha);
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);
		return Color.argb(alphaBits, red, green, blue);
	}

	/**
	 * Set the progress to a specific value,
	 * the bar will smoothly animate until that value
	 *
	 * @param progress
	 *         the progress between 0 and {@value #maxProgress}
	 */
	public void setProgressWithAnimation(float progress, long duration) {
		this.setProgressWithAnimation(progress, duration, null);
	}

	/**
	 * Set the progress to a specific value,
	 * the bar will smoothly animate until that value
	 *
	 * @param progress
	 *         the progress between 0 and {@value #maxProgress}
	 * @param duration
	 *         the duration of the animation in milliseconds
	 */
	public void setProgressWithAnimation(float progress, long duration, final Animator.AnimatorListener listener) {
		if (UiUtils.isAnimationEnabled(getContext())) {
			progressAnimator = ObjectAnimator.ofFloat(this, new Property<AutoCloseProgressBar, Float>(Float.class, "progress") {
				@Override
				public Float get(AutoCloseProgressBar view) {
					return view.getProgress();
				}

				@Override
				public void set(AutoCloseProgressBar view, Float value) {
					view.setProgress(value);
				}
			}, progress);
			progressAnimator.setDuration(duration);
			if (listener != null) {
				progressAnimator.addListener(listener);
			}
			progressAnimator.setInterpolator(new LinearInterpolator());
			progressAnimator.start();
		} else {
			// emulation of ObjectAnimator, if animation is disabled set progress in onTick
			countDownTimer = new CountDownTimer(duration, 200) {
				// The delta is fixed when the timer is built, and each tick adds the elapsed share
				// of the duration times that delta; for 5 to 4 over 1000 ms, a tick with 800 ms
				// left adds 0.2 × -1, giving 4.8.
				final float progressDelta = progress - getProgress();
				private long lastMillis = duration;

				@Override
				public void onTick(long millisUntilFinished) {
					float movementRatio = (float) (lastMillis - millisUntilFinished) / duration;
					lastMillis = millisUntilFinished;
					advanceProgress(movementRatio);
				}

				@Override
				public void onFinish() {
					// The last step adds the share left since the last tick, so the ratios of all
					// steps sum to 1.
					float movementRatio = (float) lastMillis / duration;
					advanceProgress(movementRatio);
					if (listener != null) {
						// The listener gets onAnimationEnd with a null animator, since no Animator
						// exists in this path.
						listener.onAnimationEnd(null);
					}
				}

				private void advanceProgress(float movementRatio) {
					setProgress(getProgress() + movementRatio * progressDelta);
				}
			};
			countDownTimer.start();
		}
	}

	public void cancelRunningAnimation() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}

		if (progressAnimator != null) {
			progressAnimator.cancel();
		}

		// Leaves progress at 0 without a redraw; callers such as setCircleProgress set the next
		// value.
		progress = 0;
	}
}
