/*
 * Shows the list of continents and opens the online map list for the one picked. Dagger fills
 * downloadManager in onAttach, and onCreate builds a ContinentsFragmentViewModel from it and
 * subscribes to its showContinent and close streams. onViewCreated then binds that view model to
 * the layout. Picking a continent swaps in an OnlineMapsFragment on the back stack, and a close
 * event steps back as if Back were pressed.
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
import com.brilabex.navi.databinding.FragmentContinentsBinding;
import com.brilabex.navi.managemaps.viewmodel.ContinentsFragmentViewModel;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager;
import com.brilabex.navi.utils.rx.RxUtils;
import com.brilabex.sdk.map.download.ContinentEntry;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ContinentsFragment extends Fragment {
	/**
	 * This is set by injection in onAttach and must be non-null by the time onCreate builds the
	 * view model.
	 */
	@Inject DownloadManager downloadManager;

	private FragmentContinentsBinding binding;
	private ContinentsFragmentViewModel viewModel;

	/**
	 * Holds the view model subscriptions for the fragment's whole life. They are cleared in
	 * onDestroy, not when the view is torn down, so they outlive view recreation.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

	@NonNull
	public static ContinentsFragment newInstance() {
		return new ContinentsFragment();
	}

	@Override
	public void onAttach(Context context) {
		// Injection runs before super.onAttach so the injected field is ready before any later
		// lifecycle step reads it.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The factory gives the view model the injected DownloadManager. After a configuration
		// change the provider returns the stored instance, and create is not called again.
		viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new ContinentsFragmentViewModel(downloadManager);
			}
		}).get(ContinentsFragmentViewModel.class);

		// These subscriptions are made in onCreate, not onCreateView, so there is one of each per
		// fragment instance even when the view is rebuilt. Navigation events can therefore arrive
		// while no view exists.
		disposables.add(viewModel.showContinent()
				.subscribe(this::openContinent));

		disposables.add(viewModel.close()
				.subscribe(this::handleClose));
	}

	private void handleClose(RxUtils.Notification notification) throws Exception {
		requireActivity().onBackPressed();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = FragmentContinentsBinding.inflate(inflater, container, false);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		binding.recyclerView.setLayoutManager(layoutManager);
		// The divider follows the layout manager's orientation, which is vertical for a
		// LinearLayoutManager built with only a context.
		binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), layoutManager.getOrientation()));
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
	}

	protected void openContinent(@NonNull ContinentEntry entry) {
		// Replaces the container's content under the tag manage_maps_fragment_tag and adds the
		// change to the back stack, so Back returns to the continents list.
		BrilabexFragmentManager.getBuilder(getFragmentManager(), OnlineMapsFragment.newInstance(entry), "manage_maps_fragment_tag", R.id.fragmentContainer)
				.addToBackStack()
				.setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
				.replace();
	}
}
