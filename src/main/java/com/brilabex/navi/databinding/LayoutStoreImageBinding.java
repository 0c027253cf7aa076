/*
 * Declares the binding type for the store image layout, which holds an ImageEntityViewModel in
 * mViewModel, along with the static entry points that create it. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.layout_store_image, using DataBindingUtil's default
 * component when none is given. bind attaches a binding to views already inflated from that
 * layout.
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
import com.brilabex.navi.store.viewmodel.StoreEntityViewModel;

public abstract class LayoutStoreImageBinding extends ViewDataBinding {

    @Bindable
    protected StoreEntityViewModel.ImageEntityViewModel mViewModel;

    protected LayoutStoreImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable StoreEntityViewModel.ImageEntityViewModel viewModel);

    @Nullable
    public StoreEntityViewModel.ImageEntityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutStoreImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutStoreImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutStoreImageBinding>inflate(inflater, R.layout.layout_store_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutStoreImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutStoreImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return DataBindingUtil.<LayoutStoreImageBinding>inflate(inflater, R.layout.layout_store_image, null, false, bindingComponent);
    }
    public static LayoutStoreImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutStoreImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on view having been inflated from layout_store_image.
        return (LayoutStoreImageBinding)bind(bindingComponent, view, R.layout.layout_store_image);
    }
}
