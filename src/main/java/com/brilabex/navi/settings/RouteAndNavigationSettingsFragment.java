/*
 * Route and navigation preference screen. It loads its preferences from XML and receives its
 * license manager on attach. On view creation it ties three premium switches (lane guidance,
 * current street, junction view) to one shared premium view model built from that license manager,
 * and shows lane guidance only when a lane assistant feature is active. Each emission from the
 * view model's open-premium stream shows a premium dialog; that subscription lasts until the view
 * is destroyed.
 */
package com.brilabex.navi.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brilabex.navi.R;
import com.brilabex.navi.feature.BrilabexFeatures;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.settings.viewmodel.PremiumPreferenceViewModel;
import com.brilabex.navi.utils.dialogs.PremiumDialogFragment;
import com.brilabex.navi.utils.rx.RxUtils;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class RouteAndNavigationSettingsFragment extends BaseSettingsFragment {

	@Inject
	LicenseManager licenseManager;
	/**
	 * Holds the subscriptions for the current view; clear() disposes them but leaves the container
	 * usable for the next view.
	 */
	private CompositeDisposable disposables = new CompositeDisposable();

	@Override
	public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
		addPreferencesFromResource(R.xml.settings_route_and_navigation);
	}

	@Override
	public void onAttach(@Nullable Context context) {
		// Injection runs before super.onAttach, so the license manager is set before any later
		// lifecycle step can read it.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The casts assume each key maps to a PremiumSwitchPreference in the XML; a key with no
		// preference yields null, and the setViewModel calls below then throw.
		PremiumSwitchPreference laneGuidancePreference = (PremiumSwitchPreference) findPreference(getString(R.string.preferenceKey_navigation_laneGuidance));
		PremiumSwitchPreference currentStreetPreference = (PremiumSwitchPreference) findPreference(getString(R.string.preferenceKey_navigation_currentStreet));
		PremiumSwitchPreference junctionViewPreference = (PremiumSwitchPreference) findPreference(getString(R.string.preferenceKey_navigation_junctionView));

		// The factory runs only when this fragment's store has no PremiumPreferenceViewModel yet,
		// so all three switches share one instance, and a recreated view gets the stored one back.
		PremiumPreferenceViewModel viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new PremiumPreferenceViewModel(licenseManager);
			}
		}).get(PremiumPreferenceViewModel.class);

		laneGuidancePreference.setViewModel(viewModel);
		currentStreetPreference.setViewModel(viewModel);
		junctionViewPreference.setViewModel(viewModel);

		// Lane guidance is hidden unless the simple or the advanced lane assistant feature is
		// active; the other two switches keep their XML visibility.
		laneGuidancePreference.setVisible(BrilabexFeatures.FEATURE_SIMPLE_LANE_ASSISTANT.isActive() ||
				BrilabexFeatures.FEATURE_ADVANCED_LANE_ASSISTANT.isActive());

		// Each emission opens a new premium dialog under the same tag.
		disposables.add(viewModel.openPremium().subscribe(notification -> showPremiumDialog(notification)));
	}

	private void showPremiumDialog(RxUtils.Notification notification) throws Exception {
		new PremiumDialogFragment().show(requireFragmentManager(), "fragment_premium_locked_dialog");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing after the view is destroyed ends the subscription, so no dialog is opened for a
		// view that no longer exists.
		disposables.clear();
	}
}
