package com.brilabex.kit.dashcam;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brilabex.navi.BrilabexCommonActivity;

import dagger.android.AndroidInjection;

/**
 * Screen of the dashcam settings, opened from the recording screen; it shows
 * DashcamSettingsFragment.
 */
public class DashcamSettingsActivity extends BrilabexCommonActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
		setTitle(R.string.dashcam);
		if (savedInstanceState == null) {
			getSupportFragmentManager()
					.beginTransaction()
					.replace(android.R.id.content, new DashcamSettingsFragment(), "fragment_dashcam_settings_tag")
					.commit();
		}
	}
}
