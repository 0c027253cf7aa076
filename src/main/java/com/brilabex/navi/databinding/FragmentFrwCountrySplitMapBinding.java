/*
 * Declares the typed binding for the fragment_frw_country_split_map layout: four views (a
 * coordinator layout, a next button, a list and a toolbar) plus two bindable view models. Static
 * inflate and bind methods obtain instances through DataBindingUtil. A concrete subclass such as
 * FragmentFrwCountrySplitMapBindingImpl fills the views through the constructor and implements
 * both setters. The getters only return the stored models.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.R;
import com.brilabex.navi.frw.viewmodel.FrwCountrySplitMapFragmentViewModel;
import com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel;
import com.brilabex.navi.views.NaviIconToolbar;

public abstract class FragmentFrwCountrySplitMapBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final Button next;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NaviIconToolbar toolbar;
    /**
     * FragmentFrwCountrySplitMapBindingImpl observes this model in slot 0. Its property changes
     * refresh the free space indicator.
     */
    @Bindable
    protected FreeSpaceIndicatorViewModel mFreeSpaceIndicatorViewModel;
    /**
     * Observed in slot 1. It supplies the toolbar title, the next button's enabled state and the
     * list adapter, and receives the toolbar navigation and next clicks.
     */
    @Bindable
    protected FrwCountrySplitMapFragmentViewModel mViewModel;

    /**
     * FragmentFrwCountrySplitMapBindingImpl passes 2 as _localFieldCount, one slot per bindable
     * model.
     */
    protected FragmentFrwCountrySplitMapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                CoordinatorLayout coordinatorLayout, Button next,
                                                RecyclerView recyclerView, NaviIconToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.next = next;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setFreeSpaceIndicatorViewModel(@Nullable FreeSpaceIndicatorViewModel freeSpaceIndicatorViewModel);

    @Nullable
    public FreeSpaceIndicatorViewModel getFreeSpaceIndicatorViewModel() {
        return mFreeSpaceIndicatorViewModel;
    }

    public abstract void setViewModel(@Nullable FrwCountrySplitMapFragmentViewModel viewModel);

    @Nullable
    public FrwCountrySplitMapFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with DataBindingUtil's default component, which is null unless one was installed.
     */
    @NonNull
    public static FragmentFrwCountrySplitMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFrwCountrySplitMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentFrwCountrySplitMapBinding>inflate(inflater, R.layout.fragment_frw_country_split_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFrwCountrySplitMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFrwCountrySplitMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation: the returned root is detached and the caller must add it to a
        // container.
        return DataBindingUtil.<FragmentFrwCountrySplitMapBinding>inflate(inflater, R.layout.fragment_frw_country_split_map, null, false, bindingComponent);
    }

    public static FragmentFrwCountrySplitMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts what the base class builds or finds for this layout id, so the view must come from
     * fragment_frw_country_split_map.
     */
    public static FragmentFrwCountrySplitMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFrwCountrySplitMapBinding)bind(bindingComponent, view, R.layout.fragment_frw_country_split_map);
    }
}
