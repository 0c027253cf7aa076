/*
 * Declares the binding type for the layout_store_text layout, holding a bindable
 * StoreEntityViewModel. The static inflate and bind helpers all resolve to DataBindingUtil with
 * R.layout.layout_store_text. Callers that pass no component get DataBindingUtil's default
 * component. The concrete subclass supplies setViewModel and the view updates.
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

public abstract class LayoutStoreTextBinding extends ViewDataBinding {
    /**
     * Kept by subclasses; getViewModel returns whatever setViewModel last stored, which may be
     * null.
     */
    @Bindable
    protected com.brilabex.navi.store.viewmodel.StoreEntityViewModel mViewModel;

    protected LayoutStoreTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must store the value in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.brilabex.navi.store.viewmodel.StoreEntityViewModel viewModel);
    @Nullable
    public com.brilabex.navi.store.viewmodel.StoreEntityViewModel getViewModel() {
    return mViewModel;
}

    @NonNull
    public static LayoutStoreTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutStoreTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false the parent is used only for layout params and the view is not
        // added to it.
        return DataBindingUtil.<LayoutStoreTextBinding>inflate(inflater, com.brilabex.navi.R.layout.layout_store_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutStoreTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutStoreTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return DataBindingUtil.<LayoutStoreTextBinding>inflate(inflater, com.brilabex.navi.R.layout.layout_store_text, null, false, bindingComponent);
    }
    public static LayoutStoreTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutStoreTextBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from layout_store_text; binding a view from
        // another layout yields a different binding type.
        return (LayoutStoreTextBinding)bind(bindingComponent, view, com.brilabex.navi.R.layout.layout_store_text);
    }

}
