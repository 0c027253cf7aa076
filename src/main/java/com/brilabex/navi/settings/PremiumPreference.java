package com.brilabex.navi.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.preference.Preference;

import com.brilabex.navi.settings.viewmodel.PremiumPreferenceViewModel;

/**
 * Preference of a premium feature. Its click goes to the premium view model first, which consumes
 * it and asks for the premium dialog while the license is expired; otherwise the preference opens
 * as usual.
 */
public class PremiumPreference extends Preference {

	public PremiumPreference(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public PremiumPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewModel(@NonNull PremiumPreferenceViewModel viewModel) {
		setOnPreferenceClickListener(viewModel);
	}
}
