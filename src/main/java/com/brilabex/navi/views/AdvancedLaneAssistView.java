/*
 * Lane view from the map SDK that stays fully transparent until the SDK reports lane data
 * available, then fades in, and fades out again when the data goes away. Registered listeners hear
 * each availability change, and a new listener gets the current value at once. The availability
 * flag is saved and restored with the view state, so the view comes back at the right opacity
 * without a fade.
 */
package com.brilabex.navi.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.map.LanesView;

import java.util.ArrayList;
import java.util.List;

public class AdvancedLaneAssistView extends LanesView {

	private boolean available = false;

	private final List<AvailabilityListener> availabilityListeners = new ArrayList<>();

	public AdvancedLaneAssistView(Context context) {
		super(context);
		// available is false at construction, so each view starts invisible.
		updateAlpha();
	}

	public AdvancedLaneAssistView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		updateAlpha();
	}

	public AdvancedLaneAssistView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		updateAlpha();
	}

	private void updateAlpha() {
		if (available) {
			setAlpha(1f);
		} else {
			setAlpha(0f);
		}
	}

	public void addAvailabilityListener(@NonNull AvailabilityListener availabilityListener) {
		availabilityListeners.add(availabilityListener);
		// Calls back at once so a late listener does not wait for the next change to learn the
		// state.
		availabilityListener.onAvailabilityChanged(available);
	}

	public void removeAvailabilityListener(@NonNull AvailabilityListener availabilityListener) {
		availabilityListeners.remove(availabilityListener);
	}

	@Override
	protected void onDataAvailabilityChanged(boolean available) {
		super.onDataAvailabilityChanged(available);

		for (AvailabilityListener listener : availabilityListeners) {
			listener.onAvailabilityChanged(available);
		}

		this.available = available;
		if (available) {
			// Fades over 200 ms, while updateAlpha sets the value without animation for
			// construction and restore.
			animate().alpha(1f).setDuration(200L);
		} else {
			animate().alpha(0f).setDuration(200L);
		}
	}

	@Nullable
	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable savedState = super.onSaveInstanceState();
		LanesAssistantViewSavedState savedStateCustom = new LanesAssistantViewSavedState(savedState);
		savedStateCustom.available = available;
		return savedStateCustom;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// The cast assumes the state came from this class's onSaveInstanceState; the parent's part
		// is unwrapped and passed on.
		LanesAssistantViewSavedState savedStateCustom = (LanesAssistantViewSavedState) state;
		available = savedStateCustom.available;
		updateAlpha();
		super.onRestoreInstanceState(savedStateCustom.getSuperState());
	}

	/**
	 * Gets OpenGL type
	 */
	@Override
	protected int getGlType() {
		return 1;
	}

	public interface AvailabilityListener {
		void onAvailabilityChanged(boolean available);
	}

	/**
	 * Stores the flag as an int, 1 for true and 0 for false, after the parent's saved data; the
	 * Parcel constructor reads it back in the same order.
	 */
	static class LanesAssistantViewSavedState extends BaseSavedState {
		private boolean available;

		LanesAssistantViewSavedState(Parcelable superState) {
			super(superState);
		}

		private LanesAssistantViewSavedState(Parcel in) {
			super(in);
			available = in.readInt() == 1;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(available ? 1 : 0);
		}

		/**
		 * Android needs this to rebuild the state from a Parcel.
		 */
		public static final Creator<LanesAssistantViewSavedState> CREATOR =
				new Creator<LanesAssistantViewSavedState>() {
					public LanesAssistantViewSavedState createFromParcel(Parcel in) {
						return new LanesAssistantViewSavedState(in);
					}

					public LanesAssistantViewSavedState[] newArray(int size) {
						return new LanesAssistantViewSavedState[size];
					}
				};
	}
}
