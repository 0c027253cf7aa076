/*
 * Declares the views of the search results list layout, including an included no-results binding,
 * and the SearchResultsListViewModel variable, and leaves how the model is applied to a subclass.
 * The inflate and bind methods all resolve to R.layout.fragment_search_results_list through
 * DataBindingUtil and cast the result. Overloads without a component argument use the default
 * component.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.emptyviewrecyclerview.EmptyViewRecyclerView;
import com.brilabex.navi.R;
import com.brilabex.navi.search.viewmodels.SearchResultsListViewModel;

public abstract class FragmentSearchResultsListBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout container;
    /**
     * A binding for the included no-results layout rather than a view; the constructor links it to
     * this binding.
     */
    @NonNull
    public final LayoutSearchNoResultsBinding emptyView;
    @NonNull
    public final EmptyViewRecyclerView recycler;
    @NonNull
    public final View toolbarGradient;
    /**
     * Set only through setSearchViewModel in a subclass; getSearchViewModel returns it as stored,
     * null included.
     */
    @Bindable
    protected SearchResultsListViewModel mSearchViewModel;

    protected FragmentSearchResultsListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                               CoordinatorLayout container, LayoutSearchNoResultsBinding emptyView, EmptyViewRecyclerView recycler, View toolbarGradient) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.emptyView = emptyView;
        // Links the include to this binding as its container, so it is treated as a child binding.
        setContainedBinding(this.emptyView);
        this.recycler = recycler;
        this.toolbarGradient = toolbarGradient;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setSearchViewModel(@Nullable SearchResultsListViewModel searchViewModel);

    @Nullable
    public SearchResultsListViewModel getSearchViewModel() {
        return mSearchViewModel;
    }

    @NonNull
    public static FragmentSearchResultsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchResultsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // left detached.
        return (FragmentSearchResultsListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_search_results_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchResultsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchResultsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent, so the returned root view is detached and gets no container
        // layout parameters.
        return (FragmentSearchResultsListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_search_results_list, null, false, component);
    }

    public static FragmentSearchResultsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearchResultsListBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Checks the existing view against this layout id and binds it without inflating.
        return (FragmentSearchResultsListBinding) bind(component, view, R.layout.fragment_search_results_list);
    }
}
