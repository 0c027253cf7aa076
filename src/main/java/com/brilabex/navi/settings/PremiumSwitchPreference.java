package com.brilabex.navi.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.SwitchPreferenceCompat;

import com.brilabex.navi.settings.viewmodel.PremiumPreferenceViewModel;

/**
 * Switch of a premium feature. While the license is expired a click does not flip the switch; the
 * view model consumes it and asks for the premium dialog instead.
 */
public class PremiumSwitchPreference extends SwitchPreferenceCompat {

	@Nullable
	private PremiumPreferenceViewModel viewModel;

	public PremiumSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public PremiumSwitchPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewModel(@NonNull PremiumPreferenceViewModel viewModel) {
		this.viewModel = viewModel;
		setOnPreferenceClickListener(viewModel);
	}

	@Override
	protected void onClick() {
		// performClick runs onClick before the click listener, so the expired license must stop
		// the toggle here.
		if (viewModel != null && viewModel.isLicenseExpired()) {
			return;
		}
		super.onClick();
	}
}
