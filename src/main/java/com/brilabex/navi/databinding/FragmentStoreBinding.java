/*
 * Declares the binding type for the store fragment layout. It exposes the layout's RecyclerView
 * and NaviIconToolbar, holds the bound StoreFragmentViewModel, and leaves setViewModel to a
 * subclass. The static inflate and bind methods pass R.layout.fragment_store to DataBindingUtil
 * and cast the result, so callers get a binding without naming the concrete class.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.R;
import com.brilabex.navi.store.viewmodel.StoreFragmentViewModel;
import com.brilabex.navi.views.NaviIconToolbar;

public abstract class FragmentStoreBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NaviIconToolbar toolbar;
    /**
     * Kept protected and read through getViewModel; the subclass writes it in setViewModel.
     */
    @Bindable
    protected StoreFragmentViewModel mViewModel;

    protected FragmentStoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView, NaviIconToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable StoreFragmentViewModel viewModel);
    @Nullable
    public StoreFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Overloads that take no component use DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller has to add the root view
     * itself.
     */
    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentStoreBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_store, null, false, component);
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentStoreBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_store, root, attachToRoot, component);
    }

    public static FragmentStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from R.layout.fragment_store instead of inflating a
     * new one.
     */
    public static FragmentStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentStoreBinding)bind(component, view, R.layout.fragment_store);
    }
}
