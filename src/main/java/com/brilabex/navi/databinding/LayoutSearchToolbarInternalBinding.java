/*
 * Declares the binding type for the search toolbar layout. It exposes the toolbar view and the
 * search view model, and leaves setSearchViewModel to the implementing class. The static inflate
 * and bind overloads all reach DataBindingUtil for layout_search_toolbar_internal, and the shorter
 * forms fill in DataBindingUtil's default component.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;

public abstract class LayoutSearchToolbarInternalBinding extends ViewDataBinding {
    @NonNull
    public final com.brilabex.navi.views.SearchToolbar toolbar;
    @Bindable
    protected com.brilabex.navi.search.viewmodels.SearchResultsListViewModel mSearchViewModel;
    /**
     * Subclasses pass the toolbar taken from the inflated view, plus the count of observable slots
     * that the base class tracks.
     */
    protected LayoutSearchToolbarInternalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.brilabex.navi.views.SearchToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
    /**
     * The implementation in this package stores the value in mSearchViewModel, registers it for
     * property changes and requests a rebind.
     */
    public abstract void setSearchViewModel(@Nullable com.brilabex.navi.search.viewmodels.SearchResultsListViewModel searchViewModel);
    @Nullable
    public com.brilabex.navi.search.viewmodels.SearchResultsListViewModel getSearchViewModel() {
        // Returns whatever was last set, or null before any set.
        return mSearchViewModel;
    }
    @NonNull
    public static LayoutSearchToolbarInternalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used when the caller has none, so both forms build the same
        // binding.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSearchToolbarInternalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<LayoutSearchToolbarInternalBinding>inflate(inflater, R.layout.layout_search_toolbar_internal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutSearchToolbarInternalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSearchToolbarInternalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the view is inflated unattached, and adding it to a hierarchy is left to
        // the caller.
        return androidx.databinding.DataBindingUtil.<LayoutSearchToolbarInternalBinding>inflate(inflater, R.layout.layout_search_toolbar_internal, null, false, bindingComponent);
    }
    public static LayoutSearchToolbarInternalBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSearchToolbarInternalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the layout id tells DataBindingUtil which binding
        // to build for it.
        return (LayoutSearchToolbarInternalBinding)bind(bindingComponent, view, R.layout.layout_search_toolbar_internal);
    }
}
