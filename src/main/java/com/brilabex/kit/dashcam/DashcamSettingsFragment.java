/*
 * Preference screen for dashcam settings, built from R.xml.settings_dashcam and stored in the
 * shared preferences file named dashcam_preferences. Its view model is made with the injected
 * permission and settings managers. The view model drives the record-sound switch through four
 * streams subscribed in onCreate: attach the switch's change listener, remove it, ask for
 * RECORD_AUDIO, and turn the switch on. The permission answer comes back through
 * onRequestPermissionsResult and is handed to the view model as a yes or no. All subscriptions are
 * held in one CompositeDisposable and disposed in onDestroy.
 */
package com.brilabex.kit.dashcam;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.brilabex.kit.dashcam.managers.DashcamSettingsManager;
import com.brilabex.kit.dashcam.viewmodel.DashcamSettingsFragmentViewModel;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.utils.rx.RxUtils;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class DashcamSettingsFragment extends PreferenceFragmentCompat {

	@NonNull
	private final CompositeDisposable disposables = new CompositeDisposable();

	@Inject
	PermissionsManager permissionsManager;

	@Inject
	DashcamSettingsManager dashcamSettingsManager;

	private DashcamSettingsFragmentViewModel viewModel;

	@SuppressWarnings("deprecation")
	@Override
	public void onAttach(Context context) {
		// Injection runs before super.onAttach so that both managers are set before onCreate
		// builds the view model with them.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The factory runs only when no view model is retained for this fragment. After a
		// configuration change, the retained view model is returned with the managers it was first
		// given.
		viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				//noinspection unchecked
				return (T) new DashcamSettingsFragmentViewModel(permissionsManager, dashcamSettingsManager);
			}
		}).get(DashcamSettingsFragmentViewModel.class);

		// PreferenceFragmentCompat calls onCreatePreferences from its onCreate, so the preference
		// tree already exists when any of these streams emits.
		disposables.add(viewModel.setRecordSoundOnPreferenceChangeListener()
				.subscribe(
						this::setRecordSoundListener,
						Timber::e
				));

		disposables.add(viewModel.removeRecordSoundOnPreferenceChangeListener()
				.subscribe(
						this::onRemoveRecordSoundListener,
						Timber::e
				));

		disposables.add(viewModel.requestRecordSoundPermission()
				.subscribe(
						this::onRequestRecordSoundPermission,
						Timber::e
				));

		disposables.add(viewModel.setRecordSoundSwitchPreferenceChecked()
				.subscribe(
						this::onSetRecordSoundChecked,
						Timber::e
				));
	}

	private void onRemoveRecordSoundListener(RxUtils.Notification notification) throws Exception {
		clearRecordSoundListener();
	}

	private void onRequestRecordSoundPermission(RxUtils.Notification notification) throws Exception {
		requestRecordSoundPermission();
	}

	private void onSetRecordSoundChecked(RxUtils.Notification notification) throws Exception {
		checkRecordSoundPreference();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setDivider(null);
		getListView().addItemDecoration(new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL));
	}

	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
		getPreferenceManager().setSharedPreferencesName("dashcam_preferences");
		addPreferencesFromResource(R.xml.settings_dashcam);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// 777 is the request code sent by requestRecordSoundPermission; results for other codes
		// are left to super.
		if (requestCode == 777) {
			// An empty result array, as when the request is interrupted, counts as refused. For
			// example, grantResults {} gives false and {PERMISSION_GRANTED} gives true.
			viewModel.onRecordSoundRequestPermissionsResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
		}
	}

	private void setRecordSoundListener(Preference.OnPreferenceChangeListener listener) {
		// The record-sound key must exist in the inflated XML, because findPreference's result is
		// used without a check.
		findPreference(getString(R.string.preferenceKey_record_sound)).setOnPreferenceChangeListener(listener);
	}

	private void clearRecordSoundListener() {
		// With a null listener, changes to the switch are accepted without the view model being
		// asked.
		findPreference(getString(R.string.preferenceKey_record_sound)).setOnPreferenceChangeListener(null);
	}

	private void requestRecordSoundPermission() {
		requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 777);
	}

	/**
	 * Only ever turns the switch on, never off; the cast requires the record-sound preference to
	 * be a SwitchPreference.
	 */
	private void checkRecordSoundPreference() {
		((SwitchPreference) findPreference(getString(R.string.preferenceKey_record_sound))).setChecked(true);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// dispose, unlike clear, makes the composite refuse new disposables, so this instance must
		// not subscribe again after onDestroy.
		disposables.dispose();
	}
}
