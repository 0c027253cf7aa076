/*
 * Image button that acts as a two-state toggle: each click flips a checked flag, which selectors
 * see as the checked drawable state, which survives instance-state save and restore, and which is
 * reported to an optional listener. Data binding maps the onCheckedChanged layout attribute to
 * setOnCheckedChangedListener.
 */
package com.brilabex.navi.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.Checkable;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@BindingMethods(
		@BindingMethod(type = ToggleImageButton.class, attribute = "onCheckedChanged", method = "setOnCheckedChangedListener")
)
public class ToggleImageButton extends AppCompatImageButton implements Checkable {

	public ToggleImageButton(Context context) {
		super(context);
	}

	public ToggleImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ToggleImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	private boolean checked;

	@Nullable
	@Override
	protected Parcelable onSaveInstanceState() {
		// The checked flag is wrapped around the superclass state so both are written to the
		// parcel together.
		SavedState savedState = new SavedState(super.onSaveInstanceState());
		savedState.checked = checked;
		return savedState;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// States this view did not produce are passed on unchanged; a restored state sets the flag
		// directly, without calling the listener, and redraws the drawable state.
		if (!(state instanceof SavedState)) {
			super.onRestoreInstanceState(state);
		} else {
			SavedState savedState = (SavedState) state;
			super.onRestoreInstanceState(savedState.getSuperState());
			this.checked = savedState.checked;
			refreshDrawableState();
		}
	}

	@Override
	public boolean performClick() {
		// Toggling before super.performClick means click listeners already see the new checked
		// value.
		toggle();
		boolean result = super.performClick();
		// super.performClick returns false when no click listener ran, and in that case it plays
		// no click sound itself, so the sound is played here.
		if (!result)
			playSoundEffect(SoundEffectConstants.CLICK);
		return result;
	}

	@Override
	public int[] onCreateDrawableState(int extraSpace) {
		// One extra slot is reserved for the checked state that may be merged in below.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (isChecked())
			mergeDrawableStates(drawableState, checkedStateSet);
		return drawableState;
	}

	@Override
	public void setChecked(boolean checked) {
		if (this.checked != checked) {
			this.checked = checked;
			refreshDrawableState();
			// If the listener calls setChecked again, the state still changes but the listener is
			// not re-entered, which stops recursive callbacks.
			if (notifyingListener)
				return;
			notifyingListener = true;
			if (onCheckedChangeListener != null)
				onCheckedChangeListener.onCheckedChanged(this, this.checked);
			notifyingListener = false;
		}
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	public void toggle() {
		setChecked(!checked);
	}

	public interface OnCheckedChangeListener {
		void onCheckedChanged(ToggleImageButton button, boolean checked);
	}

	private static final int[] checkedStateSet = {android.R.attr.state_checked};
	private boolean notifyingListener;
	private OnCheckedChangeListener onCheckedChangeListener;

	public void setOnCheckedChangedListener(OnCheckedChangeListener listener) {
		onCheckedChangeListener = listener;
	}

	private static class SavedState extends View.BaseSavedState {
		private boolean checked;

		SavedState(Parcelable superState) {
			super(superState);
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			// Stored as 1 or 0 and read back by the Parcel constructor after the superclass
			// fields, in the same order.
			out.writeInt(checked ? 1 : 0);
		}

		public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
			public SavedState createFromParcel(Parcel in) {
				return new SavedState(in);
			}

			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};

		public SavedState(Parcel in) {
			super(in);
			checked = (in.readInt() == 1);
		}
	}
}
