/*
 * Hosts the dashcam screen as a fragment whose view model, built by hand from two injected
 * collaborators, decides which child screen to show and when the whole fragment should go away. In
 * onCreate it subscribes to the view model's two streams. One delivers a tag that picks a
 * recording or education child and swaps it into mainDashcamLayout; the other removes this
 * fragment from its parent's manager. Dagger injection in onAttach must run before onCreate builds
 * the view model, which is then set on the inflated layout in onViewCreated. Back presses go to
 * the view model while the view exists, and maximizeDashcam reaches the recording child through
 * its tag.
 */
package com.brilabex.kit.dashcam;

import android.Manifest;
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

import com.brilabex.kit.dashcam.databinding.FragmentDashcamBinding;
import com.brilabex.kit.dashcam.managers.DashcamSettingsManager;
import com.brilabex.kit.dashcam.models.DashcamModel;
import com.brilabex.kit.dashcam.viewmodel.DashcamFragmentViewModel;
import com.brilabex.navi.interfaces.BackPressedListener;
import com.brilabex.navi.managers.backpressed.BackPressedClient;
import com.brilabex.navi.utils.rx.RxUtils;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class DashcamFragment extends Fragment implements BackPressedListener {

	public static final String[] ALL_DASHCAM_PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
	/**
	 * Same as the full set minus RECORD_AUDIO.
	 */
	public static final String[] REQUIRED_DASHCAM_PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

	@Inject
	DashcamModel dashcamModel;
	@Inject
	DashcamSettingsManager dashcamSettingsManager;
	@Inject
	BackPressedClient backPressedClient;

	private FragmentDashcamBinding binding;
	private DashcamFragmentViewModel viewModel;

	@NonNull
	private final CompositeDisposable disposables = new CompositeDisposable();

	// ======= FRAGMENT LIFECYCLE =======

	@Override
	public void onAttach(Context context) {
		// Runs before super.onAttach so the injected fields are ready by the time onCreate's
		// factory reads them.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The factory ignores modelClass and always builds a DashcamFragmentViewModel.
		// ViewModelProviders only calls it when no instance is stored for this fragment yet, so a
		// recreated fragment reuses the earlier model.
		viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				//noinspection unchecked
				return (T) new DashcamFragmentViewModel(dashcamModel, dashcamSettingsManager);
			}
		}).get(DashcamFragmentViewModel.class);


		// Subscriptions are made in onCreate, not per view, so they last until onDestroy; both
		// log their errors.
		disposables.add(viewModel.replaceChildFragment().subscribe(this::showChildFragment, Timber::e));
		disposables.add(viewModel.popFragment().subscribe(this::onPopFragment, Timber::e));
	}

	@NonNull
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Not attached here, because the fragment manager adds the returned view to the container
		// itself.
		binding = FragmentDashcamBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		binding.setViewModel(viewModel);
		// Registered once the view exists and unregistered in onDestroyView, so back presses reach
		// this fragment only while its view is alive.
		backPressedClient.registerBackPressedListener(this, 3);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		backPressedClient.unregisterBackPressedListener(this);
	}

	@Override
	public void onDestroy() {
		// Stops both streams before the fragment is torn down, so no child swap or removal runs on
		// a destroyed fragment.
		disposables.clear();
		super.onDestroy();
	}


	// ======= UTILITY METHODS =======

	@Override
	public boolean onBackPressed() {
		// Returns the view model's answer unchanged.
		return viewModel.onBackPressed();
	}

	/**
	 * Does nothing when no child carries the recording tag or when that child is not a
	 * RecordingScreenFragment.
	 */
	public void maximizeDashcam() {
		Fragment childFragment = getChildFragmentManager().findFragmentByTag("fragment_recording_screen_tag");

		if (childFragment instanceof RecordingScreenFragment) {
			((RecordingScreenFragment) childFragment).maximize();
		}
	}

	private void removeFragment() {
		// May be null when the fragment is detached; then nothing is removed.
		FragmentManager fragmentManager = getFragmentManager();
		if (fragmentManager != null) {
			// commitAllowingStateLoss lets the removal go through even after state has been saved,
			// where a plain commit would throw.
			fragmentManager.beginTransaction()
					.remove(this)
					.commitAllowingStateLoss();
		}
	}

	private void showChildFragment(@DashcamFragmentTag String tag) {
		Fragment fragment;
		switch (tag) {
			case "fragment_recording_screen_tag":
				fragment = new RecordingScreenFragment();
				break;
			case "fragment_education_screen_tag":
			// Any tag other than the recording one falls back to the education screen.
			default:
				fragment = new EducationScreenFragment();
				break;
		}

		// The tag passed to replace is what maximizeDashcam later searches for. Each swap is
		// pushed onto the child back stack, and commit throws if called after state is saved.
		getChildFragmentManager()
				.beginTransaction()
				.addToBackStack(null)
				.replace(R.id.mainDashcamLayout, fragment, tag)
				.commit();
	}

	/**
	 * The notification's content is not used: any emission removes this whole fragment.
	 */
	private void onPopFragment(RxUtils.Notification notification) throws Exception {
		removeFragment();
	}
}
