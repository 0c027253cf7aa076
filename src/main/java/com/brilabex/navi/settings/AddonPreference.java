package com.brilabex.navi.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.preference.Preference;

import com.brilabex.navi.settings.viewmodel.AddonPreferenceViewModel;

/**
 * Preference of a licensed addon. Its click goes to the addon view model first, which consumes it
 * and opens the addon in the store while the addon is not active; otherwise the preference opens as
 * usual.
 */
public class AddonPreference extends Preference {

	public AddonPreference(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public AddonPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewModel(@NonNull AddonPreferenceViewModel viewModel) {
		setOnPreferenceClickListener(viewModel);
	}
}
