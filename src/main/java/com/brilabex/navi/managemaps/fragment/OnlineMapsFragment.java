/*
 * Shows the downloadable maps for a single continent. newInstance puts the continent into the
 * arguments bundle, and onCreate hands that bundle, along with the injected download and storage
 * managers, to the view model. The fragment then turns view model events into snackbars, back
 * navigation and an opened country split map. Subscriptions live from onCreate until onDestroy.
 * The snackbar handlers need the binding, which exists only after onCreateView.
 */
package com.brilabex.navi.managemaps.fragment;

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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilabex.navi.R;
import com.brilabex.navi.databinding.FragmentOnlineMapsBinding;
import com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel;
import com.brilabex.navi.managemaps.viewmodel.OnlineMapsFragmentViewModel;
import com.brilabex.navi.managers.MapEntryWrapper;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.storage.StorageManager;
import com.brilabex.navi.utils.Components;
import com.brilabex.navi.utils.GuiUtils;
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager;
import com.brilabex.navi.utils.rx.RxUtils;
import com.brilabex.sdk.map.download.ContinentEntry;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class OnlineMapsFragment extends Fragment {
	/**
	 * The bundle key under which newInstance stores the continent entry as a Parcelable.
	 */
	public static final String ARGUMENT_KEY_CONTINENT = "continent_wrapper";

	/**
	 * Filled by OnlineMapsFragment_MembersInjector during onAttach. The fields are package-private
	 * so the injector can assign them.
	 */
	@Inject
	DownloadManager downloadManager;
	@Inject
	StorageManager storageManager;
	@Inject
	FreeSpaceIndicatorViewModel freeSpaceIndicatorViewModel;

	private OnlineMapsFragmentViewModel viewModel;
	private FragmentOnlineMapsBinding binding;
	/**
	 * Holds every subscription from onCreate so onDestroy can drop them in one call.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

	@Override
	public void onAttach(Context context) {
		// Injection must finish before super.onAttach and onCreate, because the view model factory
		// reads these fields.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The factory runs only if no view model of this class is stored for the fragment yet.
		// Otherwise the stored instance is reused with its original arguments.
		viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {

			@NonNull
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				// The fragment framework keeps the arguments bundle when it recreates the
				// fragment, so the continent set by newInstance is still present then.
				return (T) new OnlineMapsFragmentViewModel(downloadManager, storageManager, getArguments());
			}
		}).get(OnlineMapsFragmentViewModel.class);

		// Every stream here logs its errors through Timber::e instead of leaving them unhandled.
		disposables.add(viewModel.notEnoughSpace()
				.subscribe(this::showNotEnoughSpace, Timber::e));

		disposables.add(viewModel.downloadError()
				.subscribe(this::showDownloadError, Timber::e));

		disposables.add(viewModel.close()
				.subscribe(this::goBack, Timber::e));

		disposables.add(viewModel.openCountrySplitMap()
				.subscribe(this::openCountrySplitMap, Timber::e));

		// Only the free space indicator is registered as a lifecycle observer, and onDestroy
		// removes it again.
		getLifecycle().addObserver(freeSpaceIndicatorViewModel);
	}

	/**
	 * The snackbar is anchored to binding.coordinatorLayout, so this handler depends on
	 * onCreateView having already run.
	 */
	private void showNotEnoughSpace(Components.SnackBarComponent snackBarComponent) throws Exception {
		GuiUtils.showSnackBar(binding.coordinatorLayout, snackBarComponent);
	}

	private void showDownloadError(Components.SnackBarComponent snackBarComponent) throws Exception {
		GuiUtils.showSnackBar(binding.coordinatorLayout, snackBarComponent);
	}

	private void goBack(RxUtils.Notification notification) throws Exception {
		requireActivity().onBackPressed();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToParent is false because the fragment framework attaches the returned root to the
		// container.
		binding = FragmentOnlineMapsBinding.inflate(inflater, container, false);

		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), layoutManager.getOrientation()));
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The binding from onCreateView receives the view models, which were created or injected
		// before this point.
		binding.setViewModel(viewModel);
		binding.setFreeSpaceIndicatorViewModel(freeSpaceIndicatorViewModel);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// clear disposes all subscriptions while leaving the composite reusable.
		disposables.clear();
		getLifecycle().removeObserver(freeSpaceIndicatorViewModel);
	}

	/**
	 * The arguments bundle holds one entry, the continent under ARGUMENT_KEY_CONTINENT, for the
	 * view model to receive in onCreate.
	 */
	public static OnlineMapsFragment newInstance(@NonNull ContinentEntry continentWrapper) {
		OnlineMapsFragment onlineMapsFragment = new OnlineMapsFragment();

		Bundle bundle = new Bundle();
		bundle.putParcelable(ARGUMENT_KEY_CONTINENT, continentWrapper);

		onlineMapsFragment.setArguments(bundle);

		return onlineMapsFragment;
	}

	private void openCountrySplitMap(@NonNull MapEntryWrapper mapEntryWrapper) {
		// Replaces fragmentContainer with the country split map for the emitted entry and adds the
		// transaction to the back stack, so Back returns to this list.
		BrilabexFragmentManager.getBuilder(getFragmentManager(), CountrySplitMapFragment.newInstance(mapEntryWrapper), "manage_maps_fragment_tag", R.id.fragmentContainer)
				.addToBackStack()
				.setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
				.replace();
	}
}
