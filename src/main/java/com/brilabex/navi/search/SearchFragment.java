/*
 * Hosts a full-text search screen inside a child fragment and sends the chosen result back to
 * whoever asked for it. A SearchRequest travels in the arguments bundle, which is set by
 * newInstance and read back in onCreate. onCreate also builds a SearchFragmentViewModel from the
 * injected SearchDataModel and subscribes to its search results. The first time a view is created,
 * a SearchResultsListFragment is added to the child fragment manager. When a result arrives,
 * returnResult pops this fragment and publishes the result on the ActionResultManager signal for
 * the request's code.
 */
package com.brilabex.navi.search;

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

import com.brilabex.navi.databinding.FragmentSearchBinding;
import com.brilabex.navi.interfaces.BackPressedListener;
import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.managers.backpressed.BackPressedClient;
import com.brilabex.navi.managers.rendering.MapRenderingDisabler;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.search.viewmodels.SearchDataModel;
import com.brilabex.navi.search.viewmodels.SearchFragmentViewModel;
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Back presses are first used to pop the child back stack. The class also implements
 * MapRenderingDisabler, which declares no member here.
 */
public class SearchFragment extends Fragment implements BackPressedListener, MapRenderingDisabler {

    @Inject
    BackPressedClient backPressedClient;
    @Inject
    SearchDataModel searchDataModel;

    private SearchFragmentViewModel searchFragmentViewModel;
    private SearchRequest searchRequest;
    /**
     * Stops the list fragment from being added a second time when the view is rebuilt on the same
     * instance without a saved state.
     */
    private boolean childFragmentAdded = false;

    /**
     * Holds the search-result subscription so that onDestroy can end it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static SearchFragment newInstance(@NonNull SearchRequest searchRequest) {
        return newInstance(new SearchFragment(), searchRequest);
    }

    /**
     * Protected overload so that a subclass can pass its own instance and still get the same
     * argument bundle. The key must match the one read in onCreate.
     */
    protected static SearchFragment newInstance(@NonNull SearchFragment fragment, @NonNull SearchRequest searchRequest) {
        Bundle args = new Bundle();
        args.putParcelable("ARG_SEARCH_REQUEST", searchRequest);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so that searchDataModel and backPressedClient are
        // already set when onCreate and onViewCreated use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments set by newInstance. If the fragment is created any other way,
        // getArguments() is null and this line throws.
        searchRequest = getArguments().getParcelable("ARG_SEARCH_REQUEST");
        // The factory is only called when this fragment's ViewModel store has no
        // SearchFragmentViewModel yet. On a configuration change the existing model, with its
        // original data model, is reused.
        searchFragmentViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new SearchFragmentViewModel(searchDataModel);
            }
        }).get(SearchFragmentViewModel.class);
        // Results go to returnResult. Errors are only logged through Timber.e, and the stream then
        // ends without a result.
        disposables.add(searchFragmentViewModel.getSearchResult()
                                               .subscribe(this::returnResult,
                                                       Timber::e));
        getLifecycle().addObserver(searchFragmentViewModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        FragmentSearchBinding binding = FragmentSearchBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered for each new view and unregistered in onDestroyView, so registrations stay
        // paired across view recreation.
        backPressedClient.registerBackPressedListener(this);

        // When there is a saved state, the child fragment manager restores the list fragment
        // itself. Adding it again would create a duplicate under the same tag.
        if (savedInstanceState == null && !childFragmentAdded) {
            BrilabexFragmentManager.getBuilder(getChildFragmentManager(),
                    getSearchResultsListFragment(searchRequest), "full_text_search_result_tag", android.R.id.content)
                    .add();
            childFragmentAdded = true;
        }
    }

    /**
     * Hook that lets a subclass supply a different list fragment for the same request.
     */
    protected SearchResultsListFragment getSearchResultsListFragment(SearchRequest searchRequest) {
        return SearchResultsListFragment.newInstance(searchRequest);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        backPressedClient.unregisterBackPressedListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the observer and disposing the subscription here means no result can reach
        // returnResult after the fragment is destroyed.
        getLifecycle().removeObserver(searchFragmentViewModel);
        disposables.dispose();
    }

    private void returnResult(@NonNull SearchResult<PoiData> result) {
        // Pops this fragment from its parent's back stack before emitting, so the result is
        // delivered after the search screen is gone.
        BrilabexFragmentManager.popBackstack(getFragmentManager());
        ActionResultManager.INSTANCE.getResultSignalFor(searchRequest.getSearchRequestCode()).onNext(result);
    }

    @Override
    public boolean onBackPressed() {
        // Returns whether the child back stack had an entry to pop. False leaves the back press to
        // the caller.
        return BrilabexFragmentManager.popBackStackImmediate(getChildFragmentManager());
    }
}
