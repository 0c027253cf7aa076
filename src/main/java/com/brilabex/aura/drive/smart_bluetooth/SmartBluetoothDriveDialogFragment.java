/*
 * Shows a dialog with an image and a title taken from its arguments, plus a circular countdown
 * that fills to 100 over fifteen seconds. The fragment listens to its own countdown animation:
 * when the countdown ends, the positive listener runs and the dialog closes, and when it is
 * cancelled the dialog just closes. Across a configuration change, the current progress and the
 * remaining share of time are saved, and the animation is silenced and cancelled. The new view
 * then resumes from that progress with a shorter duration.
 */
package com.brilabex.aura.drive.smart_bluetooth;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brilabex.aura.fragments.ModernDialogFragment;
import com.brilabex.aura.views.CircleProgressBar;
import com.brilabex.aura.views.font_specials.SButton;
import com.brilabex.aura.views.font_specials.STextView;

import cz.talriria.bor3.R;

import java.util.concurrent.TimeUnit;

public class SmartBluetoothDriveDialogFragment extends ModernDialogFragment implements
		Animator.AnimatorListener {

	private static final String KEY_IMAGE_ID = "key_image_id";
	private static final String KEY_TITLE_ID = "key_title_id";
	private static final String KEY_PROGRESS = "key_progress";
	private static final String KEY_FRACTION = "key_fraction";
	/**
	 * Full countdown length in milliseconds; a restored dialog runs only the remaining fraction of
	 * it.
	 */
	private static final long ANIM_DURATION = TimeUnit.SECONDS.toMillis(15);

	private CircleProgressBar mProgressBar;

	private SButton mPositiveButton;
	/**
	 * Set in onAnimationStart and cleared on end or cancel; cancelAnimation acts only while it is
	 * non-null.
	 */
	private Animator mRunningAnimation;

	private View.OnClickListener mPositiveButtonListener;

	public static SmartBluetoothDriveDialogFragment newInstance(int titleId, int imageId) {
		final SmartBluetoothDriveDialogFragment fragment = new SmartBluetoothDriveDialogFragment();
		final Bundle arguments = new Bundle();
		arguments.putInt(KEY_TITLE_ID, titleId);
		arguments.putInt(KEY_IMAGE_ID, imageId);
		fragment.setArguments(arguments);
		return fragment;
	}

	public void setOnPositiveButtonClickListener(View.OnClickListener listener) {
		mPositiveButtonListener = listener;
	}

	@Override
	protected void onConfigurationChangedSaveInstance(Bundle outState) {
		float progress = mProgressBar.getProgress();
		outState.putFloat(KEY_PROGRESS, progress);
		// Remaining share of the countdown: with max 100 and progress 40 this stores 0.6, so the
		// recreated dialog animates for 9000 ms.
		outState.putFloat(KEY_FRACTION, 1 - progress / mProgressBar.getMax());
		cancelAnimation();
	}

	@Override
	protected void onViewCreated(FrameLayout root, Bundle savedInstanceState) {
		final Bundle arguments = getArguments();
		if (arguments == null) {
			return;
		}

		((ImageView) root.findViewById(R.id.image)).setImageResource(arguments.getInt(KEY_IMAGE_ID));
		((STextView) root.findViewById(R.id.smart_bluetooth_title)).setCoreText(arguments.getInt(KEY_TITLE_ID));

		mProgressBar = (CircleProgressBar) root.findViewById(R.id.count_down);
		final long animationDuration;
		if (savedInstanceState != null) {
			mProgressBar.setCircleProgress(savedInstanceState.getFloat((KEY_PROGRESS), 0));
			// Missing keys fall back to progress 0 and fraction 1, which gives the full fifteen
			// seconds.
			animationDuration = (long) (ANIM_DURATION * savedInstanceState.getFloat(KEY_FRACTION, 1));
		} else {
			animationDuration = ANIM_DURATION;
		}
		mProgressBar.setProgressWithAnimation(100f, animationDuration, this);

		mPositiveButton = (SButton) root.findViewById(R.id.button);
		final SButton dismiss = (SButton) root.findViewById(R.id.dismiss_button);
		mPositiveButton.setOnClickListener(v -> {
			confirmPositive();
			dismissAllowingStateLoss();
		});
		dismiss.setOnClickListener(v -> dismissAllowingStateLoss());
	}

	private void cancelAnimation() {
		if (mRunningAnimation != null) {
			// The listener is removed before cancelling so that onAnimationCancel cannot dismiss
			// the dialog during a configuration change or view teardown.
			mRunningAnimation.removeListener(this);
			mProgressBar.cancelRunningAnimation();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		cancelAnimation();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_dialog_smart_bluetooth;
	}

	private void confirmPositive() {
		if (mPositiveButtonListener != null) {
			// The positive button is passed as the clicked view even when the end of the countdown
			// triggers the call.
			mPositiveButtonListener.onClick(mPositiveButton);
		}
	}

	@Override
	public void onAnimationStart(Animator animation) {
		mRunningAnimation = animation;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		mRunningAnimation = null;
		confirmPositive();
		dismissAllowingStateLoss();
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		mRunningAnimation = null;
		dismissAllowingStateLoss();
	}

	@Override
	public void onAnimationRepeat(Animator animation) {

	}
}
