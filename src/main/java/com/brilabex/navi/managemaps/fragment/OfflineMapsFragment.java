/*
 * Shows the offline maps screen: the fragment builds its view model from the injected download and
 * update managers, binds it and the free space indicator into a list layout, and turns the view
 * model's event streams into toasts, dialogs, back navigation and fragment replacements. Injection
 * runs in onAttach, so the fields are filled before onCreate hands them to the view model factory.
 * Subscriptions live from onCreate until onDestroy, while the binding exists only from
 * onCreateView onward.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilabex.navi.R;
import com.brilabex.navi.databinding.FragmentOfflineMapsBinding;
import com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel;
import com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel;
import com.brilabex.navi.managers.MapEntryWrapper;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.update.UpdateManager;
import com.brilabex.navi.utils.Components;
import com.brilabex.navi.utils.GuiUtils;
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager;
import com.brilabex.navi.utils.rx.RxUtils;
import com.brilabex.navi.views.DividerFirstOffsetItemDecoration;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class OfflineMapsFragment extends Fragment {

	/**
	 * These three fields are filled by OfflineMapsFragment_MembersInjector during onAttach. They
	 * are package-private so the injector can assign them directly.
	 */
	@Inject
	DownloadManager downloadManager;
	@Inject
	UpdateManager updateManager;
	@Inject
	FreeSpaceIndicatorViewModel freeSpaceIndicatorViewModel;

	/**
	 * Created in onCreate, so it is already set by the time onViewCreated binds it to the layout.
	 */
	private OfflineMapsFragmentViewModel viewModel;

	/**
	 * Collects every subscription made in onCreate so onDestroy can drop them in one call.
	 */
	@NonNull
	private final CompositeDisposable disposables = new CompositeDisposable();

	private FragmentOfflineMapsBinding binding;

	@Override
	public void onAttach(Context context) {
		// Injecting before super.onAttach means all three fields are set before onCreate reads
		// them in the view model factory.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The factory runs only when the provider holds no view model of this class for the
		// fragment yet. Otherwise the stored instance is returned, still using the managers it was
		// first built with.
		viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {

			@NonNull
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new OfflineMapsFragmentViewModel(downloadManager, updateManager);
			}
		}).get(OfflineMapsFragmentViewModel.class);

		// Registering both objects as observers lets them receive this fragment's lifecycle
		// events.
		getLifecycle().addObserver(freeSpaceIndicatorViewModel);
		getLifecycle().addObserver(viewModel);

		disposables.add(viewModel.showContinentScreen()
			                .subscribe(this::onContinentScreenRequested));

		disposables.add(viewModel.showToast()
			                .subscribe(this::showToast));

		disposables.add(viewModel.showDialog()
								.subscribe(this::showDialog));

		disposables.add(viewModel.close()
			                .subscribe(this::goBack));
		
		// Any error emitted by this stream is logged through Timber::e.
		disposables.add(viewModel.openCountrySplitMap()
				.subscribe(this::openCountrySplitMap, Timber::e));
	}

	private void onContinentScreenRequested(RxUtils.Notification notification) throws Exception {
		openContinentScreen();
	}

	private void showToast(Components.ToastComponent toastComponent) throws Exception {
		GuiUtils.showToast(getContext(), toastComponent);
	}


	private void showDialog(Components.DialogFormattedMessageComponent dialogComponent) throws Exception {
		GuiUtils.showDialog(getContext(), dialogComponent);
	}

	/**
	 * Delegates to the host activity's back handling. requireActivity throws if the fragment is
	 * not attached to an activity.
	 */
	private void goBack(RxUtils.Notification notification) throws Exception {
		requireActivity().onBackPressed();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToParent is false because the fragment framework adds the returned root view to
		// the container itself.
		binding = FragmentOfflineMapsBinding.inflate(inflater, container, false);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		binding.recycler.setLayoutManager(layoutManager);
		binding.recycler.addItemDecoration(new DividerFirstOffsetItemDecoration(getContext(), layoutManager.getOrientation(), 0));
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The layout variables are set here rather than in onCreateView, once the binding and both
		// view models exist.
		binding.setViewModel(viewModel);
		binding.setFreeSpaceIndicatorViewModel(freeSpaceIndicatorViewModel);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// clear disposes each subscription but leaves the composite usable for later additions.
		disposables.clear();
		getLifecycle().removeObserver(freeSpaceIndicatorViewModel);
	}

	public static OfflineMapsFragment newInstance() {
		return new OfflineMapsFragment();
	}

	private void openContinentScreen() {
		// Replaces the contents of fragmentContainer with the continents list under a shared tag
		// and adds the transaction to the back stack, so Back returns to this screen.
		BrilabexFragmentManager.getBuilder(getFragmentManager(), ContinentsFragment.newInstance(), "manage_maps_fragment_tag", R.id.fragmentContainer)
			.addToBackStack()
			.setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
			.replace();
	}

	/**
	 * Same replace-and-back-stack transaction as openContinentScreen, but it shows the offline
	 * split map for the emitted entry.
	 */
	private void openCountrySplitMap(@NonNull MapEntryWrapper mapEntryWrapper) {
		BrilabexFragmentManager.getBuilder(getFragmentManager(), OfflineCountrySplitMapFragment.newInstance(mapEntryWrapper), "manage_maps_fragment_tag", R.id.fragmentContainer)
				.addToBackStack()
				.setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
				.replace();
	}
}
