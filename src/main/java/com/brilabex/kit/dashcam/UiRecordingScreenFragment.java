/*
 * Shows the recording screen by inflating a data-binding layout and handing it two view models.
 * Dependencies are injected in onAttach and are then read by the view model factories in onCreate.
 * The recording view model is stored under the parent fragment, while the street view model is
 * stored under this fragment, so each instance of this fragment gets its own. onViewCreated sets
 * both view models on the binding that onCreateView inflated, so the three callbacks must run in
 * their lifecycle order.
 */
package com.brilabex.kit.dashcam;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brilabex.kit.dashcam.databinding.FragmentUiRecordingScreenBinding;
import com.brilabex.kit.dashcam.managers.DashcamSettingsManager;
import com.brilabex.kit.dashcam.managers.DashcamStorageManager;
import com.brilabex.kit.dashcam.managers.DashcamSubtitleManager;
import com.brilabex.kit.dashcam.models.DashcamModel;
import com.brilabex.kit.dashcam.viewmodel.RecordingScreenFragmentViewModel;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.datetime.RxDateTimeChangeManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.navigation.CurrentStreetClient;
import com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Recording screen UI, bound to the recording view model shared with the parent fragment
 * and to its own current street view model.
 */
public class UiRecordingScreenFragment extends Fragment {

	@Inject CurrentStreetClient currentStreetClient;

	@Inject SettingsManager settingsManager;
	@Inject PermissionsManager permissionsManager;
	@Inject PositionManagerClient positionManagerClient;

	@Inject DashcamSettingsManager dashcamSettingsManager;
	@Inject DashcamStorageManager dashcamStorageManager;
	@Inject DashcamSubtitleManager dashcamSubtitleManager;
	@Inject DashcamModel dashcamModel;

	@Inject DateTimeFormatter dateTimeFormatter;
	@Inject RxDateTimeChangeManager rxDateTimeChangeManager;

	/**
	 * Assigned in onCreateView and read in onViewCreated; onViewCreated depends on onCreateView
	 * having already set it.
	 */
	private FragmentUiRecordingScreenBinding binding;

	private RecordingScreenFragmentViewModel recordingScreenViewModel;
	private CurrentStreetViewModel currentStreetViewModel;

	@Override
	public void onAttach(@NonNull Context context) {
		// Injection runs before super.onAttach, so every @Inject field is set before onCreate's
		// factories read them.
		AndroidSupportInjection.inject(this);

		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without a parent fragment neither view model is created, both fields stay null, and
		// onViewCreated then passes null to the binding.
		Fragment parentFragment = getParentFragment();
		if (parentFragment != null) {
			// The provider returns the model already held by the parent's store if one exists, so
			// the factory runs only on the first request under that parent; later requests,
			// including ones from a recreated child, reuse that instance.
			recordingScreenViewModel = ViewModelProviders.of(parentFragment, new ViewModelProvider.Factory() {
				@NonNull
				@Override
				public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
					// The factory ignores modelClass and always builds this one type, so the
					// unchecked cast is correct only because get asks for
					// RecordingScreenFragmentViewModel.
					return (T) new RecordingScreenFragmentViewModel(permissionsManager, positionManagerClient, settingsManager, dashcamSettingsManager, dashcamStorageManager, dashcamSubtitleManager, dateTimeFormatter, dashcamModel, rxDateTimeChangeManager);
				}
			}).get(RecordingScreenFragmentViewModel.class);

			// Scoped to this fragment rather than the parent, so each instance keeps its own
			// street model for as long as its own store lasts.
			currentStreetViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
				@NonNull
				@Override
				public <VM extends ViewModel> VM create(@NonNull Class<VM> modelClass) {
					return (VM) new CurrentStreetViewModel(currentStreetClient, settingsManager);
				}
			}).get(CurrentStreetViewModel.class);
		}
	}

	@NonNull
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment machinery adds the returned view to the
		// container itself.
		binding = FragmentUiRecordingScreenBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The views reflect these variables only after the binding's next rebind pass, not at the
		// moment of this call.
		binding.setRecordingScreenFragmentViewModel(recordingScreenViewModel);
		binding.setCurrentStreetViewModel(currentStreetViewModel);
	}
}
