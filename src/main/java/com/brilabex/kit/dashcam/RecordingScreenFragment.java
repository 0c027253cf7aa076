/*
 * Hosts the dashcam recording screen. Nine of the ten injected dependencies go into a view model
 * that observes this fragment's lifecycle, and the fragment turns the view model's five
 * notification streams into actions: the permission screen, the parent's back handling, the
 * settings activity, a rotation info dialog, and minimizing. A child UiRecordingScreenFragment is
 * added into cameraViewContainer when the view is created. Minimizing pops that child and shrinks
 * the root to 1×1 pixels instead of removing this fragment. maximize restores full size, adds the
 * child back and tells the view model.
 */
package com.brilabex.kit.dashcam;

import android.content.Context;
import android.content.Intent;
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

import com.brilabex.kit.dashcam.databinding.FragmentRecordingScreenBinding;
import com.brilabex.kit.dashcam.managers.DashcamSettingsManager;
import com.brilabex.kit.dashcam.managers.DashcamStorageManager;
import com.brilabex.kit.dashcam.managers.DashcamSubtitleManager;
import com.brilabex.kit.dashcam.models.DashcamModel;
import com.brilabex.kit.dashcam.viewmodel.RecordingScreenFragmentViewModel;
import com.brilabex.navi.interfaces.BackPressedListener;
import com.brilabex.navi.managers.backpressed.BackPressedClient;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.datetime.RxDateTimeChangeManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.utils.rx.RxUtils;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements BackPressedListener so BackPressedClient can offer Back presses to this screen, and
 * the view model decides the answer.
 */
public class RecordingScreenFragment extends Fragment implements BackPressedListener {

	@Inject
	PermissionsManager permissionsManager;
	@Inject
	PositionManagerClient positionManagerClient;
	@Inject
	SettingsManager settingsManager;
	@Inject
	DashcamSettingsManager dashcamSettingsManager;
	@Inject
	DashcamStorageManager dashcamStorageManager;
	@Inject
	DashcamSubtitleManager dashcamSubtitleManager;
	@Inject
	BackPressedClient backPressedClient;
	@Inject
	DashcamModel dashcamModel;
	@Inject
	DateTimeFormatter dateTimeFormatter;
	@Inject
	RxDateTimeChangeManager rxDateTimeChangeManager;

	private FragmentRecordingScreenBinding binding;
	private RecordingScreenFragmentViewModel viewModel;

	@NonNull
	private final CompositeDisposable disposables = new CompositeDisposable();

	@Override
	public void onAttach(Context context) {
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Every injected field except backPressedClient goes into the view model, so injection in
		// onAttach must be finished first. The factory ignores modelClass.
		viewModel = ViewModelProviders
				.of(this, new ViewModelProvider.Factory() {
					@NonNull
					@Override
					public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
						//noinspection unchecked
						return (T) new RecordingScreenFragmentViewModel(permissionsManager,
								positionManagerClient, settingsManager, dashcamSettingsManager, dashcamStorageManager,
								dashcamSubtitleManager, dateTimeFormatter, dashcamModel, rxDateTimeChangeManager);
					}
				})
				.get(RecordingScreenFragmentViewModel.class);

		disposables.add(viewModel.showPermissionScreen().subscribe(this::onPermissionScreenRequested, Timber::e));
		disposables.add(viewModel.backClick().subscribe(this::onBackClicked, Timber::e));
		disposables.add(viewModel.openSettings().subscribe(this::onOpenSettingsRequested, Timber::e));
		disposables.add(viewModel.showRotationInfoDialog().subscribe(this::onRotationInfoRequested, Timber::e));
		disposables.add(viewModel.minimizeSignal().subscribe(this::onMinimizeRequested, Timber::e));

		// Added after the five subscriptions. From here until onDestroy, the view model receives
		// this fragment's lifecycle events.
		getLifecycle().addObserver(viewModel);
	}

	private void onPermissionScreenRequested(RxUtils.Notification notification) throws Exception {
		showPermissionScreen();
	}

	private void onBackClicked(RxUtils.Notification notification) throws Exception {
		notifyParentBackPressed();
	}

	private void onOpenSettingsRequested(RxUtils.Notification notification) throws Exception {
		openDashcamSettings();
	}

	private void onRotationInfoRequested(RxUtils.Notification notification) throws Exception {
		showRotationInfoDialog();
	}

	private void onMinimizeRequested(RxUtils.Notification notification) throws Exception {
		minimize();
	}

	@NonNull
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = FragmentRecordingScreenBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		binding.setRecordingScreenFragmentViewModel(viewModel);
		// Registered once per view and removed in onDestroyView, so Back is only offered while the
		// view exists. The 3 is passed on as given.
		backPressedClient.registerBackPressedListener(this, 3);
		addUiRecordingScreen();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		backPressedClient.unregisterBackPressedListener(this);
	}

	@Override
	public boolean onBackPressed() {
		return viewModel.onBackPressed();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// dispose also marks the container disposed, so anything added to it afterwards is
		// disposed at once.
		disposables.dispose();
		getLifecycle().removeObserver(viewModel);
	}

	private void showPermissionScreen() {
		final FragmentManager fragmentManager = getFragmentManager();

		if (fragmentManager != null) {
			// Replaces this screen in mainDashcamLayout and records the change on the back stack.
			// PermissionScreenFragment pops that entry to come back here.
			fragmentManager
					.beginTransaction()
					.addToBackStack(null)
					.replace(R.id.mainDashcamLayout, new PermissionScreenFragment(), "fragment_permission_screen_tag")
					.commit();
		}
	}

	private void addUiRecordingScreen() {
		final FragmentManager fragmentManager = getChildFragmentManager();

		// Looking up the tag first stops a second child from being added when one is still
		// attached, for example when maximize calls this again.
		Fragment uiRecordingScreenFragment = fragmentManager.findFragmentByTag("fragment_ui_recording_screen_tag");

		if (uiRecordingScreenFragment == null) {
			// Put on the child back stack so popChildBackStack in minimize removes this child
			// again.
			fragmentManager
					.beginTransaction()
					.addToBackStack(null)
					.add(R.id.cameraViewContainer, new UiRecordingScreenFragment(), "fragment_ui_recording_screen_tag")
					.commit();
		}
	}

	private void popChildBackStack() {
		getChildFragmentManager().popBackStack();
	}

	private void notifyParentBackPressed() {
		Fragment parent = getParentFragment();

		// Back requests from the view model go only to a DashcamFragment parent. With any other
		// parent, or none, they are dropped.
		if (parent != null && parent instanceof DashcamFragment) {
			((DashcamFragment) getParentFragment()).onBackPressed();
		}
	}

	private void openDashcamSettings() {
		final Intent intent = new Intent(getActivity(), DashcamSettingsActivity.class);
		startActivity(intent);
	}

	private void showRotationInfoDialog() {
		final FragmentManager fragmentManager = getFragmentManager();

		if (fragmentManager == null) {
			return;
		}

		// A dialog already registered under this tag stops a second one from being added.
		RotationInfoDialogFragment rotationInfoDialogFragment =
				(RotationInfoDialogFragment) fragmentManager.findFragmentByTag("fragment_rotation_dialog_tag");
		if (rotationInfoDialogFragment != null) {
			// rotation info dialog already added
			return;
		}

		RotationInfoDialogFragment dialogFragment = new RotationInfoDialogFragment();
		dialogFragment.show(fragmentManager, "fragment_rotation_dialog_tag");
	}

	private void setPreviewSize(int size) {
		View view = binding.getRoot();

		// Changes the root's own layout params in place, so the root must already be attached to a
		// parent that gave it params. requestLayout applies the new size.
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.height = size;
		layoutParams.width = size;
		view.requestLayout();
	}

	private void minimize() {
		// The child UI is removed first, then the root shrinks to 1 pixel wide and high while this
		// fragment stays in place.
		popChildBackStack();
		setPreviewSize(1);
	}

	public void maximize() {
		// MATCH_PARENT is -1, which the parent reads as filling it in both directions. The child
		// UI is added back after that.
		setPreviewSize(ViewGroup.LayoutParams.MATCH_PARENT);
		addUiRecordingScreen();
		viewModel.setMaximized(true);
	}

}
