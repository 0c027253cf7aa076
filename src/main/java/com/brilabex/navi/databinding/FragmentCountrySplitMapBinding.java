/*
 * Gives typed access to the views and the two view models of the country split map fragment
 * layout. The static inflate and bind methods pass that layout resource to the data binding
 * library and cast what it returns to this type, so the library decides which concrete subclass is
 * built. Subclasses store the models through the abstract setters into the protected fields, and
 * the getters read those fields back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.R;
import com.brilabex.navi.managemaps.viewmodel.CountrySplitMapFragmentViewModel;
import com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel;
import com.brilabex.navi.views.NaviIconToolbar;

public abstract class FragmentCountrySplitMapBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NaviIconToolbar toolbar;

    /**
     * Written only by subclass setters and returned unchanged by the getters, so both read as null
     * until a model is set.
     */
    @Bindable
    protected CountrySplitMapFragmentViewModel mViewModel;
    @Bindable
    protected FreeSpaceIndicatorViewModel mFreeSpaceIndicatorViewModel;

    /**
     * The root and the three child views are already resolved by the caller; _localFieldCount
     * tells the base class how many observable objects may be registered.
     */
    protected FragmentCountrySplitMapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                             CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, NaviIconToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable CountrySplitMapFragmentViewModel viewModel);

    @Nullable
    public CountrySplitMapFragmentViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setFreeSpaceIndicatorViewModel(@Nullable FreeSpaceIndicatorViewModel freeSpaceIndicatorViewModel);

    @Nullable
    public FreeSpaceIndicatorViewModel getFreeSpaceIndicatorViewModel() {
        return mFreeSpaceIndicatorViewModel;
    }

    /**
     * Uses the default binding component; the parent only supplies layout parameters unless
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentCountrySplitMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCountrySplitMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentCountrySplitMapBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_country_split_map, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static FragmentCountrySplitMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCountrySplitMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentCountrySplitMapBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_country_split_map, null, false, component);
    }

    /**
     * The view must have been inflated from the country split map layout, otherwise the cast of
     * the library's result fails.
     */
    public static FragmentCountrySplitMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCountrySplitMapBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentCountrySplitMapBinding)bind(component, view, R.layout.fragment_country_split_map);
    }
}
