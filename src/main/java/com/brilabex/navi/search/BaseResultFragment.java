/*
 * Abstract fragment base for a search-result screen that builds three view models in onCreate,
 * wires their Rx streams to handlers and binds them into a layout with a subclass-supplied bottom
 * sheet. Subclasses provide the MultiResultFragmentViewModel and the two bottom sheet layouts, and
 * react to search, clear and POI-dismiss events. onCreate must run before onCreateView, because
 * the view code reads multiResultViewModel and dividerItemDecoration. Subscriptions live in
 * compositeDisposable from onCreate until onDestroy, while the back-press listener is registered
 * only between onViewCreated and onDestroyView.
 */
package com.brilabex.navi.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.R;
import com.brilabex.navi.databinding.FragmentResultBinding;
import com.brilabex.navi.favorites.dialog.BaseFavoriteNameDialogFragment;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.interfaces.BackPressedListener;
import com.brilabex.navi.managers.backpressed.BackPressedClient;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.poidetail.ExtendedPoiDataManager;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sygictravel.BrilabexTravelManager;
import com.brilabex.navi.map.ShareLocationData;
import com.brilabex.navi.map.viewmodel.CompassViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel;
import com.brilabex.navi.utils.AddressFormatUtils;
import com.brilabex.navi.utils.Components;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.utils.GuiUtils;
import com.brilabex.navi.utils.ShareLocationUtilsKt;
import com.brilabex.navi.utils.extensions.ContextExtensionsKt;
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager;
import com.brilabex.navi.utils.rx.RxUtils;
import com.brilabex.navi.views.DividerFirstOffsetItemDecoration;
import com.brilabex.sdk.position.GeoCoordinates;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseResultFragment extends Fragment implements BackPressedListener {

    /**
     * Called once in onCreate with the saved state bundle, before the search view model's factory
     * reads the returned model.
     */
    protected abstract MultiResultFragmentViewModel getViewModel(Bundle savedInstanceState);
    /**
     * Both inflaters place the bottom sheet into binding.mainContainer; onCreateView uses the
     * route variant when secondaryButtonsVisible() is true and this one otherwise.
     */
    protected abstract ViewDataBinding inflateBSBinding(LayoutInflater inflater, @Nullable ViewGroup container);
    protected abstract ViewDataBinding inflateBSWithRouteBinding(LayoutInflater inflater, @Nullable ViewGroup container);
    protected abstract void onSearchClicked(String address);
    protected abstract void clearSearch();
    protected abstract void onPoiDetailDismissed();

    /**
     * Set by BaseResultFragment_MembersInjector; within this class only cameraManager,
     * settingsManager and backPressedClient are read.
     */
    @Inject protected AnalyticsLogger analyticsLogger;
    @Inject protected BrilabexTravelManager brilabexTravelManager;
    @Inject protected CameraManager cameraManager;
    @Inject protected ConnectivityManager connectivityManager;
    @Inject protected PositionManagerClient positionManagerClient;
    @Inject protected SettingsManager settingsManager;
    @Inject protected FavoritesManager favoritesManager;
    @Inject protected PlacesManager placesManager;
    @Inject protected RecentsManager recentsManager;
    @Inject protected CountryNameFormatter countryNameFormatter;
    @Inject protected ExtendedPoiDataManager extendedPoiDataManager;
    @Inject protected ResourcesManager resourcesManager;
    @Inject protected NavigationManagerClient navigationManagerClient;
    @Inject BackPressedClient backPressedClient;
    @Inject protected ViewObjectModel viewObjectModel;
    @Inject PoiResultManager poiResultManager;

    /**
     * Holds every subscription made in onCreate; onDestroy clears it.
     */
    @NonNull
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private FragmentResultBinding binding;
    private ViewDataBinding bottomSheetBinding;
    private MultiResultFragmentViewModel multiResultViewModel;
    private SearchViewModel searchViewModel;
    private CompassViewModel compassViewModel;
    private DividerFirstOffsetItemDecoration dividerItemDecoration;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory ignores modelClass and builds a CompassViewModel around the injected
        // cameraManager, so that field must already be set when onCreate runs.
        compassViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new CompassViewModel(cameraManager);
            }
        }).get(CompassViewModel.class);

        // Must come before the searchViewModel factory below, which reads searchText() and
        // getMenuRes() from this model.
        multiResultViewModel = getViewModel(savedInstanceState);

        searchViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The unchecked cast holds because the only request through this factory is
                // get(SearchViewModel.class).
                return (T) new SearchViewModel(multiResultViewModel.searchText(),
                                               1,
                                               multiResultViewModel.getMenuRes());
            }
        }).get(SearchViewModel.class);

        // Both view models observe the fragment lifecycle; onDestroy removes them again.
        Lifecycle lifecycle = getLifecycle();
        lifecycle.addObserver(compassViewModel);
        lifecycle.addObserver(multiResultViewModel);

        // Built here, before any view exists, because the resultsFirstOffset subscription below
        // targets it; onCreateView later attaches it to the list.
        dividerItemDecoration = new DividerFirstOffsetItemDecoration(getContext(), 1, 0);

        // Search bar events: the navigation icon, the search button and menu item clicks each
        // forward to multiResultViewModel.
        compositeDisposable.add(searchViewModel.navigationIcon().subscribe(this::onNavigationIconClicked));
        compositeDisposable.add(searchViewModel.search().subscribe(this::onSearchButtonClicked));
        compositeDisposable.add(searchViewModel.menuItemClick().subscribe(this::onMenuItemClicked));

        // These three go straight to the abstract hooks the subclass implements.
        compositeDisposable.add(multiResultViewModel.clearSearch().subscribe(this::clearSearch));
        compositeDisposable.add(multiResultViewModel.searchClick().subscribe(this::onSearchClicked));
        compositeDisposable.add(multiResultViewModel.poiDetailDismissed().subscribe(this::onPoiDetailDismissed));
        // Errors on this stream and the two other streams given Timber::e are logged through
        // Timber.
        compositeDisposable.add(multiResultViewModel.saveFavorite()
                                                    .subscribe(this::onSaveFavorite, Timber::e));
        compositeDisposable.add(multiResultViewModel.shareLocationSignal()
                                                    .subscribe(this::onShareLocation, Timber::e));
        // Each emitted offset updates the shared decoration, which affects the list once it is
        // attached in onCreateView.
        compositeDisposable.add(multiResultViewModel.resultsFirstOffset()
                                .subscribe(dividerItemDecoration::setPxOfFirstOffset));
        compositeDisposable.add(multiResultViewModel.copyLocationToClipBoardSignal()
                .subscribe(this::onCopyLocationToClipboard, Timber::e));
    }

    private void onNavigationIconClicked(RxUtils.Notification notification) throws Exception {
        // The view model gets the first chance to handle the back action; only when it returns
        // false is the fragment popped off the back stack.
        if (!multiResultViewModel.onBackPressed()) {
            BrilabexFragmentManager.popBackstack(getFragmentManager());
        }
    }

    private void onSearchButtonClicked(RxUtils.Notification notification) throws Exception {
        multiResultViewModel.onSearchClicked();
    }

    private void onMenuItemClicked(Integer itemId) throws Exception {
        multiResultViewModel.onMenuItemClick(itemId);
    }

    private void onSaveFavorite(PoiData poiData) throws Exception {
        // Opens the dialog for naming a new favorite for the POI the view model emitted.
        BaseFavoriteNameDialogFragment.showCreateFavoriteDialog(poiData, getFragmentManager());
    }

    private void onShareLocation(ShareLocationData shareLocationData) throws Exception {
        ShareLocationUtilsKt.shareLocation(requireContext(), shareLocationData, settingsManager);
    }

    private void onCopyLocationToClipboard(GeoCoordinates geoCoordinates) throws Exception {
        // The toast is shown first; the copied text is the coordinates formatted by
        // AddressFormatUtils with settingsManager.
        GuiUtils.showToast(requireContext(), new Components.ToastComponent(R.string.copied_to_clipboard, true));
        ContextExtensionsKt.copyToClipboard(requireContext(),
                AddressFormatUtils.getGeoCoordinatesAsString(settingsManager, geoCoordinates));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment framework adds the returned root view
        // itself.
        binding = FragmentResultBinding.inflate(inflater, container, false);
        // The choice is made once per view creation; the chosen binding is kept so onViewCreated
        // can set its variable.
        if (multiResultViewModel.secondaryButtonsVisible()) {
            bottomSheetBinding = inflateBSWithRouteBinding(inflater, binding.mainContainer);
        } else {
            bottomSheetBinding = inflateBSBinding(inflater, binding.mainContainer);
        }
        RecyclerView result = binding.searchBottomSheet;
        result.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        result.addItemDecoration(dividerItemDecoration);
        // With no item animator, list changes are applied without change animations.
        result.setItemAnimator(null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The main layout gets all three view models, while the bottom sheet receives only
        // multiResultViewModel below.
        binding.setCompassViewModel(compassViewModel);
        binding.setSearchViewModel(searchViewModel);
        binding.setResultFragmentViewModel(multiResultViewModel);
        // generated binding variable id of the bottom sheet's view model
        bottomSheetBinding.setVariable(188, multiResultViewModel);
        // Paired with the unregister in onDestroyView, so this listener is registered only while
        // the view exists.
        backPressedClient.registerBackPressedListener(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes into the same bundle that a later onCreate passes to getViewModel.
        multiResultViewModel.onSaveInstanceState(outState);
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView; subclasses overriding this must call super because of
        // @CallSuper, or the listener stays registered.
        backPressedClient.unregisterBackPressedListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Lifecycle lifecycle = getLifecycle();
        lifecycle.removeObserver(multiResultViewModel);
        lifecycle.removeObserver(compassViewModel);

        // clear disposes every subscription but leaves the container usable.
        compositeDisposable.clear();
    }

    @Override
    public boolean onBackPressed() {
        // The null check covers calls before onCreate has built the view model; in that case the
        // press is reported as not handled.
        return multiResultViewModel != null && multiResultViewModel.onBackPressed();
    }
}
