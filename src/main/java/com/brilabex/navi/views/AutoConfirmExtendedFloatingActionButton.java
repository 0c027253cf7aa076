/*
 * Extended floating action button whose icon area can switch to a countdown ring during an
 * auto-confirm countdown. Ticks feed the ring and pick the icon area's child: child 1 while 1 to
 * 10 seconds remain, child 0 otherwise. The ring follows the button's text color.
 */
package com.brilabex.navi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.brilabex.kit.extendedfab.R;

public class AutoConfirmExtendedFloatingActionButton extends BaseExtendedFloatingActionButton {

	protected boolean isCountdownVisible;
	@Nullable
	protected ViewAnimator viewAnimator = null;

	@Nullable
	private AutoCloseProgressBar progressBar = null;

	public AutoConfirmExtendedFloatingActionButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		refreshLayout();
	}

	public AutoConfirmExtendedFloatingActionButton(Context context, AttributeSet attrs,
												   int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		refreshLayout();
	}

	private void refreshLayout() {
		// Only an icon container that is a ViewAnimator can switch children; otherwise
		// viewAnimator stays null and ticks only update the ring.
		View childView = iconContainer;
		if (childView instanceof ViewAnimator) {
			viewAnimator = (ViewAnimator) childView;
		}

		progressBar = findViewById(getAutoStartProgressId());
	}

	public void setAutoCloseTick(int remainingSeconds) {
		if (progressBar != null) {
			progressBar.onAutoCloseTick(remainingSeconds);
		}

		// Uses the same 1 to 10 range in which the ring shows itself; for example, 11 or 0 shows
		// child 0.
		setIsCountdownVisible(remainingSeconds <= 10 && remainingSeconds > 0);
	}

	@Override
	@LayoutRes
	protected int getIconLayoutResource() {
		return R.layout.layout_extended_fab_auto_confirm_image;
	}

	@IdRes
	protected int getAutoStartProgressId() {
		return R.id.autoStartProgress;
	}

	@Override
	@IdRes
	protected int getIconImageViewId() {
		return R.id.extendedFabAutoConfirmIcon;
	}

	@Override
	public void setTextColor(@ColorInt int color) {
		super.setTextColor(color);

		if (progressBar != null) {
			// Keeps the ring color in step with the text color.
			progressBar.setColor(color);
		}
	}

	private void setIsCountdownVisible(boolean isCountdownVisible) {
		this.isCountdownVisible = isCountdownVisible;
		updateDisplayedChild();
	}

	protected void updateDisplayedChild() {
		if (viewAnimator != null) {
			viewAnimator.setDisplayedChild(isCountdownVisible ? 1 : 0);
		}
	}
}
