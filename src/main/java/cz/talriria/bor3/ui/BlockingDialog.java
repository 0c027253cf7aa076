/*
 * A DialogFragment that a background thread can show and then block on until the user answers.
 * Builder stores the icon, title, message and button labels in an arguments Bundle, and
 * onCreateDialog reads them back into an AlertDialog. Button clicks pass through DialogListener to
 * setResult, which stores the result and wakes waiters under the fragment's own monitor. onDestroy
 * sets RESULT_CANCELED when no button was chosen, so a waiter is also released when the fragment
 * goes away without a click.
 */
package cz.talriria.bor3.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import cz.talriria.bor3.BorApplication;

public class BlockingDialog extends DialogFragment {
	/**
	 * Values go into the Bundle that becomes the fragment's arguments, so the fragment can read
	 * them again when it builds its dialog; each setter returns the Builder for chaining, and
	 * setting the same key twice keeps the last value.
	 */
	public static class Builder {
		private Bundle mBundle;

		public Builder() {
			mBundle = new Bundle();
		}

		public BlockingDialog create() {
			BlockingDialog blockingDialog = new BlockingDialog();
			blockingDialog.setArguments(mBundle);
			return blockingDialog;
		}

		public Builder setIcon(int id) {
			mBundle.putInt(KEY_ICON_ID, id);
			return this;
		}

		public Builder setTitle(int id) {
			mBundle.putInt(KEY_TITLE_ID, id);
			return this;
		}

		public Builder setTitle(CharSequence value) {
			mBundle.putCharSequence(KEY_TITLE, value);
			return this;
		}

		public Builder setMessage(int id) {
			mBundle.putInt(KEY_MESSAGE_ID, id);
			return this;
		}

		public Builder setMessage(CharSequence value) {
			mBundle.putCharSequence(KEY_MESSAGE, value);
			return this;
		}

		public Builder setPositiveButton(int id) {
			mBundle.putInt(KEY_POSITIVE_BUTTON_ID, id);
			return this;
		}

		public Builder setPositiveButton(CharSequence value) {
			mBundle.putCharSequence(KEY_POSITIVE_BUTTON, value);
			return this;
		}

		public Builder setNeutralButton(int id) {
			mBundle.putInt(KEY_NEUTRAL_BUTTON_ID, id);
			return this;
		}

		public Builder setNeutralButton(CharSequence value) {
			mBundle.putCharSequence(KEY_NEUTRAL_BUTTON, value);
			return this;
		}

		public Builder setNegativeButton(int id) {
			mBundle.putInt(KEY_NEGATIVE_BUTTON_ID, id);
			return this;
		}

		public Builder setNegativeButton(CharSequence value) {
			mBundle.putCharSequence(KEY_NEGATIVE_BUTTON, value);
			return this;
		}

	}

	/**
	 * RESULT_PENDING is the starting state, and waitForResult treats any other value as final.
	 */
	public static final int RESULT_PENDING = 0;
	public static final int RESULT_POSITIVE = 1;
	public static final int RESULT_NEUTRAL = 2;
	public static final int RESULT_NEGATIVE = 3;
	public static final int RESULT_CANCELED = 4;

	private static final String KEY_ICON_ID = "icon_id";
	private static final String KEY_TITLE_ID = "title_id";
	private static final String KEY_TITLE = "title";
	private static final String KEY_MESSAGE_ID = "message_id";
	private static final String KEY_MESSAGE = "message";
	private static final String KEY_POSITIVE_BUTTON_ID = "positive_button_id";
	private static final String KEY_POSITIVE_BUTTON = "positive_button";
	private static final String KEY_NEUTRAL_BUTTON_ID = "neutral_button_id";
	private static final String KEY_NEUTRAL_BUTTON = "neutral_button";
	private static final String KEY_NEGATIVE_BUTTON_ID = "negative_button_id";
	private static final String KEY_NEGATIVE_BUTTON = "negative_button";

	/**
	 * Changed only through setResult, which runs under this fragment's monitor.
	 */
	private int mResult = RESULT_PENDING;
	private DialogListener mListener = new DialogListener();

	/**
	 * show() only commits a fragment transaction and the dialog appears later on the UI thread, so
	 * this must be called from another thread or waitForResult throws.
	 */
	public int showAndWait(FragmentManager fm, String tag) throws InterruptedException {
		show(fm, tag);
		return waitForResult();
	}

	public int waitForResult() throws InterruptedException {
		// Blocking the main looper thread would stop the dialog's click and destroy callbacks from
		// running, so the wait below could never end.
		if (BorApplication.getInstance().getMainLooper().getThread().equals(Thread.currentThread())) {
			throw new RuntimeException("Deadlock detected - can not show blocking dialog from UI thread.");
		}
		synchronized (this) {
			// The result is checked before every wait, so a result set before the caller arrives
			// returns at once, and a spurious wakeup just loops back to wait again.
			for (;;) {
				int result = getResult();
				if (result != RESULT_PENDING) {
					return result;
				}
				// wait() releases the monitor, which lets setResult on the UI thread enter it and
				// call notifyAll.
				wait();
			}
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The fragment must come from Builder.create; without arguments this Bundle is null and
		// the containsKey calls below would throw.
		Bundle bundle = getArguments();

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		if (bundle.containsKey(KEY_ICON_ID)) {
			builder.setIcon(bundle.getInt(KEY_ICON_ID));
		}

		// Text takes priority over a resource id: with setTitle(id) and setTitle("Hi") both
		// called, "Hi" is shown. The same rule applies to the message and every button.
		if (bundle.containsKey(KEY_TITLE)) {
			builder.setTitle(bundle.getCharSequence(KEY_TITLE));
		} else if (bundle.containsKey(KEY_TITLE_ID)) {
			builder.setTitle(bundle.getInt(KEY_TITLE_ID));
		}

		if (bundle.containsKey(KEY_MESSAGE)) {
			builder.setMessage(bundle.getCharSequence(KEY_MESSAGE));
		} else if (bundle.containsKey(KEY_MESSAGE_ID)) {
			builder.setMessage(bundle.getInt(KEY_MESSAGE_ID));
		}

		// A button is added only if a label was set, and all three buttons share mListener, which
		// turns the clicked button into a result.
		if (bundle.containsKey(KEY_POSITIVE_BUTTON)) {
			builder.setPositiveButton(bundle.getCharSequence(KEY_POSITIVE_BUTTON), mListener);
		} else if (bundle.containsKey(KEY_POSITIVE_BUTTON_ID)) {
			builder.setPositiveButton(bundle.getInt(KEY_POSITIVE_BUTTON_ID), mListener);
		}

		if (bundle.containsKey(KEY_NEUTRAL_BUTTON)) {
			builder.setNeutralButton(bundle.getCharSequence(KEY_NEUTRAL_BUTTON), mListener);
		} else if (bundle.containsKey(KEY_NEUTRAL_BUTTON_ID)) {
			builder.setNeutralButton(bundle.getInt(KEY_NEUTRAL_BUTTON_ID), mListener);
		}

		if (bundle.containsKey(KEY_NEGATIVE_BUTTON)) {
			builder.setNegativeButton(bundle.getCharSequence(KEY_NEGATIVE_BUTTON), mListener);
		} else if (bundle.containsKey(KEY_NEGATIVE_BUTTON_ID)) {
			builder.setNegativeButton(bundle.getInt(KEY_NEGATIVE_BUTTON_ID), mListener);
		}

		return builder.create();
	}

	private void setResult(int result) {
		synchronized (this) {
			mResult = result;
			// notifyAll wakes every thread blocked in waitForResult on this fragment, not just
			// one.
			notifyAll();
		}
	}

	public int getResult() {
		return mResult;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The check and the set happen under one lock, so a button result is never overwritten
		// with RESULT_CANCELED; setResult can enter the same monitor again because Java monitors
		// are reentrant.
		synchronized (this) {
			if (getResult() == RESULT_PENDING) {
				setResult(RESULT_CANCELED);
			}
		}
	}

	/**
	 * Maps the three AlertDialog button ids to RESULT_POSITIVE, RESULT_NEUTRAL and
	 * RESULT_NEGATIVE.
	 */
	private class DialogListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
				case Dialog.BUTTON_POSITIVE:
					setResult(RESULT_POSITIVE);
					break;
				case Dialog.BUTTON_NEUTRAL:
					setResult(RESULT_NEUTRAL);
					break;
				case Dialog.BUTTON_NEGATIVE:
					setResult(RESULT_NEGATIVE);
					break;

				default:
					// Only the three dialog buttons are registered with this listener, so any
					// other id is treated as an error.
					throw new RuntimeException("Button " + which + " not expected.");
			}
		}
	}

}
