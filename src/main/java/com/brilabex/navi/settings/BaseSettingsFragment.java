/*
 * Shared base for the preference screens. It replaces the library's own divider with a vertical
 * RecyclerView item decoration. Any clicked preference that names a fragment opens a new
 * SettingsActivity that shows that fragment under the preference's title.
 */
package com.brilabex.navi.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.brilabex.navi.utils.TransitionUtilsKt;

public abstract class BaseSettingsFragment extends PreferenceFragmentCompat {


	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The built-in divider is cleared before the decoration is added so rows do not get two
		// dividers.
		setDivider(null);
		getListView().addItemDecoration(new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL));
	}

	@Override
	public boolean onPreferenceTreeClick(Preference preference) {
		// Preferences without a fragment fall through to the default handling; returning true
		// marks the click as consumed.
		if (preference.getFragment() != null) {
			Intent intent = new Intent(getActivity(), SettingsActivity.class);
			intent.putExtra(SettingsActivity.EXTRA_FRAGMENT, preference.getFragment());
			intent.putExtra(SettingsActivity.EXTRA_TITLE, preference.getTitle());
			TransitionUtilsKt.startActivityWithFadeAnimation(requireContext(), intent);
			return true;
		}
		return super.onPreferenceTreeClick(preference);
	}
}
