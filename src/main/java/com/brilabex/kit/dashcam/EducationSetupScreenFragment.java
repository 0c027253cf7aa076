/*
 * Runs the dashcam education and setup screen. The injected settings and storage managers go into
 * a view model that a custom factory builds, and that view model's request streams decide which
 * screen or dialog opens. Injection must finish in onAttach before onCreate, because the factory
 * reads the injected fields when it first creates the view model. onCreate subscribes to three
 * notification streams. Each one passes through a small handler into a fragment-manager call that
 * pushes the recording screen or shows the duration or quality picker. The layout binding shares
 * the same view model, and onDestroy clears all subscriptions.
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
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brilabex.kit.dashcam.databinding.FragmentEducationSetupScreenBinding;
import com.brilabex.kit.dashcam.dialogs.DashcamVideoDurationDialogFragment;
import com.brilabex.kit.dashcam.dialogs.DashcamVideoQualityDialogFragment;
import com.brilabex.kit.dashcam.managers.DashcamSettingsManager;
import com.brilabex.kit.dashcam.managers.DashcamStorageManager;
import com.brilabex.kit.dashcam.viewmodel.EducationSetupScreenFragmentViewModel;
import com.brilabex.navi.utils.rx.RxUtils;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class EducationSetupScreenFragment extends Fragment {

	/**
	 * Set by EducationSetupScreenFragment_MembersInjector during AndroidSupportInjection.inject.
	 * Both managers are only passed on to the view model.
	 */
	@Inject
	DashcamSettingsManager settingsManager;
	@Inject
	DashcamStorageManager storageManager;

	private EducationSetupScreenFragmentViewModel viewModel;
	private FragmentEducationSetupScreenBinding binding;

	/**
	 * Holds the three view-model subscriptions made in onCreate so onDestroy can clear them
	 * together.
	 */
	@NonNull
	private final CompositeDisposable disposables = new CompositeDisposable();

	@Override
	public void onAttach(Context context) {
		// Injection runs before super.onAttach, so the managers are already set when onCreate
		// builds the view model.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The factory ignores modelClass and always builds this view model. It runs only when no
		// view model is stored for this fragment yet, so a stored instance keeps the managers it
		// was first given.
		viewModel = ViewModelProviders
				.of(this, new ViewModelProvider.Factory() {
					@NonNull
					@Override
					public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
						//noinspection unchecked
						return (T) new EducationSetupScreenFragmentViewModel(settingsManager, storageManager);
					}
				})
				.get(EducationSetupScreenFragmentViewModel.class);

		// An error on any of these streams is only logged, and it ends that stream's subscription.
		disposables.add(viewModel.showRecordingScreen().subscribe(this::onRecordingScreenRequested, Timber::e));
		disposables.add(viewModel.showVideoDurationListDialog().subscribe(this::onVideoDurationRequested, Timber::e));
		disposables.add(viewModel.showVideoQualityListDialog().subscribe(this::onVideoQualityRequested, Timber::e));
	}

	private void onRecordingScreenRequested(RxUtils.Notification notification) throws Exception {
		showRecordingScreen();
	}

	private void onVideoDurationRequested(RxUtils.Notification notification) throws Exception {
		showVideoDurationDialog();
	}

	private void onVideoQualityRequested(RxUtils.Notification notification) throws Exception {
		showVideoQualityDialog();
	}

	@NonNull
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = FragmentEducationSetupScreenBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Binding happens here rather than in onCreateView. The view model already exists because
		// onCreate runs before the view is created.
		binding.setViewModel(viewModel);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		disposables.clear();
	}

	private void showRecordingScreen() {
		final FragmentManager fragmentManager = getFragmentManager();

		if (fragmentManager == null) {
			return;
		}

		// The recording screen replaces whatever fills mainDashcamLayout. The transaction goes on
		// the back stack, so Back returns to this screen.
		fragmentManager
				.beginTransaction()
				.addToBackStack(null)
				.replace(R.id.mainDashcamLayout, new RecordingScreenFragment(), "fragment_recording_screen_tag")
				.commit();
	}

	private void showVideoDurationDialog() {
		final FragmentManager fragmentManager = getFragmentManager();

		if (fragmentManager == null) {
			return;
		}

		final DashcamVideoDurationDialogFragment dashcamVideoDurationDialogFragment = new DashcamVideoDurationDialogFragment();
		// Each request shows a new dialog instance under this tag. The quality dialog below
		// follows the same pattern.
		dashcamVideoDurationDialogFragment.show(fragmentManager, "fragment_dashcam_video_duration_dialog_tag");
	}

	private void showVideoQualityDialog() {
		final FragmentManager fragmentManager = getFragmentManager();

		if (fragmentManager == null) {
			return;
		}

		final DashcamVideoQualityDialogFragment dashcamVideoQualityDialogFragment = new DashcamVideoQualityDialogFragment();
		dashcamVideoQualityDialogFragment.show(fragmentManager, "fragment_dashcam_video_quality_dialog_tag");
	}

}
