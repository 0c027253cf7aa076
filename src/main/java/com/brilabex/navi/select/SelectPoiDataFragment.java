/*
 * Shows a point-of-interest picker and hands the chosen POI back to whichever screen opened it.
 * onCreate reads the SelectPoiDataRequest from the arguments and builds four view models through
 * factories that capture the injected managers. It then subscribes to their signals: back actions
 * pop the back stack, the search action opens a full-text search screen, and other signals open
 * the favourite dialog, share the location or copy the coordinates. Choosing the main detail
 * action or a search result publishes the PoiData through ActionResultManager under the request's
 * code and then closes this fragment. onDestroy disposes every subscription and removes the
 * lifecycle observers.
 */
package com.brilabex.navi.select;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brilabex.navi.R;
import com.brilabex.navi.databinding.FragmentSelectPoiDataBinding;
import com.brilabex.navi.favorites.dialog.BaseFavoriteNameDialogFragment;
import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sygictravel.BrilabexTravelManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.ShareLocationData;
import com.brilabex.navi.map.viewmodel.CompassViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.search.SearchFragment;
import com.brilabex.navi.search.SearchRequest;
import com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel;
import com.brilabex.navi.select.viewmodels.SelectPoiDetailViewModel;
import com.brilabex.navi.utils.AddressFormatUtils;
import com.brilabex.navi.utils.Components;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.utils.GuiUtils;
import com.brilabex.navi.utils.ShareLocationUtilsKt;
import com.brilabex.navi.utils.extensions.ContextExtensionsKt;
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager;
import com.brilabex.navi.utils.rx.RxUtils;
import com.brilabex.sdk.position.GeoCoordinates;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class SelectPoiDataFragment extends Fragment {

	public static final String EXTRA_RESULT_POI_DATA = "EXTRA_RESULT_POI_DATA";

	@Inject
	MapDataModel mMapDataModel;
	@Inject
	SettingsManager mSettingsManager;
	@Inject
	FavoritesManager mFavoritesManager;
	@Inject
	protected CameraManager cameraManager;
	@Inject
	PlacesManager mPlacesManager;
	@Inject
	NavigationManagerClient mNavigationManagerClient;
	@Inject
	PoiResultManager mPoiResultManager;
	@Inject
	ConnectivityManager mConnectivityManager;
	@Inject
	BrilabexTravelManager mBrilabexTravelManager;
	@Inject
	PositionManagerClient mPositionManagerClient;
	@Inject
	CountryNameFormatter mCountryNameFormatter;

	/**
	 * Inflated in onCreateView and given the four view models in onViewCreated, so it is null
	 * until the view exists.
	 */
	private FragmentSelectPoiDataBinding mBinding;

	private SelectPoiDataRequest mRequest;

	private SelectPoiDataFragmentViewModel mViewModel;
	private SelectPoiDetailViewModel mPoiDetailViewModel;
	private SearchViewModel mSearchViewModel;
	private CompassViewModel mCompassViewModel;

	/**
	 * Collects every subscription made in onCreate so that all of them can be disposed together in
	 * onDestroy.
	 */
	private final CompositeDisposable mDisposable = new CompositeDisposable();

	/**
	 * The request is stored under "ARG_SELECT_REQUEST", which is the key onCreate reads. A
	 * fragment built without this method, or without that key, throws in onCreate.
	 */
	public static SelectPoiDataFragment newInstance(@NonNull SelectPoiDataRequest request) {
		SelectPoiDataFragment fragment = new SelectPoiDataFragment();
		Bundle args = new Bundle();
		args.putParcelable("ARG_SELECT_REQUEST", request);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		// Injection runs before super.onAttach, so every @Inject field is set before onCreate,
		// whose view model factories read those fields.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mRequest = getArguments() != null ? getArguments().getParcelable("ARG_SELECT_REQUEST") : null;
		// A missing or null request fails fast, because later code reads the hint, button text,
		// icon and request code from it without null checks.
		if (mRequest == null) {
			throw new IllegalArgumentException("argument ARG_SELECT_REQUEST is missing");
		}
		// ViewModelProviders calls this factory only when no SelectPoiDataFragmentViewModel exists
		// yet for this fragment. After a configuration change the existing instance is returned,
		// so the captured savedInstanceState is used only on first creation.
		mViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new SelectPoiDataFragmentViewModel(savedInstanceState, mPoiResultManager,
						mPositionManagerClient, cameraManager, mRequest);
			}
		}).get(SelectPoiDataFragmentViewModel.class);
		// This must come after mViewModel is assigned, because its factory passes
		// mViewModel.getPoiData() to the detail view model.
		mPoiDetailViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new SelectPoiDetailViewModel(mSettingsManager, mCountryNameFormatter, mFavoritesManager,
						mPlacesManager, mNavigationManagerClient, mPositionManagerClient, mConnectivityManager,
						mBrilabexTravelManager, mViewModel.getPoiData(), mMapDataModel,
						mRequest.getMainButtonText(), mRequest.getMainButtonIcon());
			}
		}).get(SelectPoiDetailViewModel.class);
		mSearchViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				// The search bar gets no search results of its own (Observable.empty()) and uses
				// the hint from the request.
				return (T) new SearchViewModel(Observable.empty(), mRequest.getHint(), 1, R.menu.menu_select);
			}
		}).get(SearchViewModel.class);
		mCompassViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new CompassViewModel(cameraManager);
			}
		}).get(CompassViewModel.class);
		// Three of the four view models follow this fragment's lifecycle; the search view model is
		// not registered as an observer.
		Lifecycle lifecycle = getLifecycle();
		lifecycle.addObserver(mViewModel);
		lifecycle.addObserver(mCompassViewModel);
		lifecycle.addObserver(mPoiDetailViewModel);

		// Both the toolbar navigation icon and the view model's back button lead to the same pop.
		// Timber::e logs any error, which also ends that subscription.
		mDisposable.add(Observable.merge(mSearchViewModel.navigationIcon(), mViewModel.backButton())
				.subscribe(this::onBackClicked, Timber::e));

		mDisposable.add(mSearchViewModel.search()
				.subscribe(this::onSearchRequested, Timber::e));

		mDisposable.add(mPoiDetailViewModel.saveFavorite()
				.subscribe(this::showFavoriteDialog, Timber::e));

		// A choice can come from either path, the main action in the detail panel or a result from
		// the select view model. Both end in returnPoiData.
		mDisposable.add(Observable.merge(mPoiDetailViewModel.onMainPoiDetailSignal(), mViewModel.getSearchResult())
				.subscribe(this::returnPoiData, Timber::e));

		mDisposable.add(mPoiDetailViewModel.shareLocationSignal()
				.subscribe(this::shareLocation, Timber::e));

		mDisposable.add(mPoiDetailViewModel.copyLocationToClipBoardSignal()
				.subscribe(this::copyLocationToClipboard, Timber::e));
	}

	private void onBackClicked(RxUtils.Notification ignored) throws Exception {
		BrilabexFragmentManager.popBackstack(getFragmentManager());
	}

	private void onSearchRequested(RxUtils.Notification o) throws Exception {
		openFullTextSearch();
	}

	private void showFavoriteDialog(PoiData poiData) throws Exception {
		BaseFavoriteNameDialogFragment.showCreateFavoriteDialog(poiData, getFragmentManager());
	}

	private void shareLocation(ShareLocationData shareLocationData) throws Exception {
		ShareLocationUtilsKt.shareLocation(requireContext(), shareLocationData, mSettingsManager);
	}

	private void copyLocationToClipboard(GeoCoordinates geoCoordinates) throws Exception {
		// The toast is shown before the copy is made; both use the current context, so this must
		// run while the fragment is attached.
		GuiUtils.showToast(requireContext(), new Components.ToastComponent(R.string.copied_to_clipboard, true));
		// The coordinates are formatted with the user's settings before they are copied, so the
		// clipboard text follows the chosen coordinate format.
		ContextExtensionsKt.copyToClipboard(requireContext(), AddressFormatUtils.getGeoCoordinatesAsString(mSettingsManager, geoCoordinates));
	}

	@NonNull
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mBinding = FragmentSelectPoiDataBinding.inflate(inflater, container, false);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		// The view models already exist from onCreate, so the binding can be given them as soon as
		// the view exists.
		mBinding.setViewModel(mViewModel);
		mBinding.setPoiDetailViewModel(mPoiDetailViewModel);
		mBinding.setSearchViewModel(mSearchViewModel);
		mBinding.setCompassViewModel(mCompassViewModel);
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// The view model writes its own state into outState. That bundle reaches onCreate again as
		// savedInstanceState, but only a newly created view model reads it.
		mViewModel.onSaveInstanceState(outState);
	}

	@Override
	public void onDestroy() {
		// Disposing first means no signal reaches this fragment's handlers while the observers are
		// being removed and the fragment is torn down.
		mDisposable.dispose();
		Lifecycle lifecycle = getLifecycle();
		lifecycle.removeObserver(mViewModel);
		lifecycle.removeObserver(mCompassViewModel);
		lifecycle.removeObserver(mPoiDetailViewModel);
		super.onDestroy();
	}

	/**
	 * Replaces the content of R.id.fragmentContainer with a SearchFragment and adds it to the back
	 * stack, so pressing back returns here. The main button text and icon are passed on so the
	 * search screen shows the same action.
	 */
	private void openFullTextSearch() {
		SearchFragment searchFragment = SearchFragment.newInstance(new SearchRequest.Select(8015,
				mRequest.getMainButtonText(), mRequest.getMainButtonIcon()));
		BrilabexFragmentManager.getBuilder(getFragmentManager(), searchFragment, "full_text_search_tag", R.id.fragmentContainer)
				.addToBackStack()
				.setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
				.replace();
	}

	private void returnPoiData(@NonNull PoiData data) {
		// The PoiData is emitted on the signal for this request's code before the back stack is
		// popped, so whoever listens on that code gets the result as this screen closes.
		ActionResultManager.INSTANCE.getResultSignalFor(mRequest.getFragmentRequestCode()).onNext(data);
		BrilabexFragmentManager.popBackstack(getFragmentManager());
	}
}
