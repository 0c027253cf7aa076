/*
 * Declares the typed binding for the home/work search row layout. It holds the
 * BaseHomeWorkViewModel that subclasses observe, and it offers static factories that either
 * inflate that layout or attach to an already inflated view. Each overload fills in defaults,
 * either a detached parent or the default DataBindingComponent from DataBindingUtil, then
 * delegates and casts the result to this type.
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

import com.brilabex.navi.R;
import com.brilabex.navi.search.fts.viewmodels.BaseHomeWorkViewModel;

public abstract class ItemSearchHomeWorkBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel, which also registers for its changes; getViewModel
     * returns it as is, and it is null before the first set.
     */
    @Bindable
    protected BaseHomeWorkViewModel mViewModel;

    protected ItemSearchHomeWorkBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable BaseHomeWorkViewModel viewModel);

    @Nullable
    public BaseHomeWorkViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSearchHomeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchHomeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBindingUtil builds the binding class tied to
        // item_search_home_work. With attachToRoot false, the parent only supplies layout params.
        return ((ItemSearchHomeWorkBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_search_home_work, root, attachToRoot, component));
    }

    @NonNull
    public static ItemSearchHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchHomeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the returned root view is detached and gets no parent layout params.
        return ((ItemSearchHomeWorkBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_search_home_work, null, false, component));
    }

    public static ItemSearchHomeWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchHomeWorkBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return ((ItemSearchHomeWorkBinding) bind(component, view, R.layout.item_search_home_work));
    }
}
