/*
 * First screen of the dashcam education flow. It inflates its binding, hands the binding a view
 * model built with the injected permission manager, and listens to two view-model streams that
 * lead onward. One stream opens the permission screen and the other the setup screen. Each
 * replaces the content of R.id.mainDashcamLayout and adds the step to the back stack, so Back
 * returns here. Subscriptions live from onCreate to onDestroy.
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

import com.brilabex.kit.dashcam.databinding.FragmentEducationScreenBinding;
import com.brilabex.kit.dashcam.viewmodel.EducationScreenFragmentViewModel;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.utils.rx.RxUtils;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class EducationScreenFragment extends Fragment {
	@NonNull
	private final CompositeDisposable disposables = new CompositeDisposable();
	private EducationScreenFragmentViewModel viewModel;
	private FragmentEducationScreenBinding binding;

	@Inject
	PermissionsManager permissionsManager;

	@SuppressWarnings("deprecation")
	@Override
	public void onAttach(Context context) {
		// Injection runs before super.onAttach so that permissionsManager is set when onCreate's
		// factory needs it.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The factory is used only when no view model is retained for this fragment.
		viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				//noinspection unchecked
				return (T) new EducationScreenFragmentViewModel(permissionsManager);
			}
		}).get(EducationScreenFragmentViewModel.class);

		disposables.add(viewModel.showPermissionScreen()
				.subscribe(
						this::showPermissionScreen,
						Timber::e
				));

		disposables.add(viewModel.showSetupScreen()
				.subscribe(
						this::showSetupScreen,
						Timber::e
				));

	}

	private void showPermissionScreen(RxUtils.Notification notification) throws Exception {
		openPermissionScreen();
	}

	private void showSetupScreen(RxUtils.Notification notification) throws Exception {
		openSetupScreen();
	}

	@NonNull
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = FragmentEducationScreenBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Set here, after onCreate has built the view model, so the layout's viewModel variable is
		// filled as soon as the view exists.
		binding.setViewModel(viewModel);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// clear keeps the composite usable, unlike dispose. Both subscriptions end here rather
		// than in onDestroyView, so they stay active while this fragment sits in the back stack
		// without a view.
		disposables.clear();
	}

	private void openSetupScreen() {
		FragmentManager fragmentManager = getFragmentManager();
		// getFragmentManager is null when the fragment is not attached, and then no navigation
		// happens.
		if (fragmentManager == null) {
			return;
		}

		fragmentManager.beginTransaction()
				.addToBackStack(null)
				.replace(R.id.mainDashcamLayout, new EducationSetupScreenFragment(), DashcamFragmentTag.EDUCATION_SETUP_SCREEN)
				.commit();
	}

	private void openPermissionScreen() {
		FragmentManager fragmentManager = getFragmentManager();
		if (fragmentManager != null) {
			fragmentManager.beginTransaction()
					.addToBackStack(null)
					.replace(R.id.mainDashcamLayout, new PermissionScreenFragment(), DashcamFragmentTag.PERMISSION_SCREEN)
					.commit();
		}
	}
}
