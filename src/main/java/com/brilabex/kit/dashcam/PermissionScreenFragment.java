/*
 * Shows a screen about missing permissions, driven by a view model built around the injected
 * PermissionsManager. The view model observes this fragment's lifecycle from onCreate until
 * onDestroy. Its two notification streams either open the system permission settings or pop this
 * fragment off the back stack. Injection in onAttach must come before onCreate, where the factory
 * reads permissionsManager.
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

import com.brilabex.kit.dashcam.databinding.FragmentPermissionScreenBinding;
import com.brilabex.kit.dashcam.viewmodel.PermissionScreenFragmentViewModel;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.utils.GuiUtils;
import com.brilabex.navi.utils.rx.RxUtils;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class PermissionScreenFragment extends Fragment {

	@Inject
	PermissionsManager permissionsManager;

	private PermissionScreenFragmentViewModel viewModel;
	private FragmentPermissionScreenBinding binding;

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

		// The factory ignores modelClass and runs only when no view model is stored for this
		// fragment yet.
		viewModel = ViewModelProviders
				.of(this, new ViewModelProvider.Factory() {
					@NonNull
					@Override
					public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
						//noinspection unchecked
						return (T) new PermissionScreenFragmentViewModel(permissionsManager);
					}
				})
				.get(PermissionScreenFragmentViewModel.class);

		// The view model receives this fragment's lifecycle events until onDestroy removes it
		// again.
		getLifecycle().addObserver(viewModel);

		// Stream errors are only logged, and they end that subscription.
		disposables.add(viewModel.openSystemSettings().subscribe(this::onOpenSystemSettingsRequested, Timber::e));
		disposables.add(viewModel.exitSignal().subscribe(this::onExitRequested, Timber::e));
	}

	private void onOpenSystemSettingsRequested(RxUtils.Notification notification) throws Exception {
		openPermissionSettings();
	}

	private void onExitRequested(RxUtils.Notification notification) throws Exception {
		closeScreen();
	}

	@NonNull
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = FragmentPermissionScreenBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		binding.setViewModel(viewModel);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		disposables.clear();
		getLifecycle().removeObserver(viewModel);
	}

	private void closeScreen() {
		final FragmentManager fragmentManager = getFragmentManager();

		if (fragmentManager != null) {
			// Pops the latest back-stack entry, which is the replace that
			// RecordingScreenFragment.showPermissionScreen added when it opened this screen.
			// Nothing happens while the fragment is detached.
			fragmentManager.popBackStack();
		}
	}

	private void openPermissionSettings() {
		final Context context = getContext();

		if (context != null) {
			// Skipped when the fragment has no context. The string resource is passed along with
			// the request to open the permission settings.
			GuiUtils.openPermissionScreen(context, R.string.enable_camera_and_storage);
		}
	}

}
