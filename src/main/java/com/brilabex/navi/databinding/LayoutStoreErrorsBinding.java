/*
 * Declares the binding type for the store errors layout, together with the static ways to obtain
 * one. The inflate overloads build views from R.layout.layout_store_errors, and bind wraps a view
 * that is already inflated. Overloads without a DataBindingComponent pass DataBindingUtil's
 * default one. A subclass stores the current BaseStoreFragmentViewModel in mViewModel through
 * setViewModel, and getViewModel reads it back.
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
import com.brilabex.navi.store.viewmodel.BaseStoreFragmentViewModel;

public abstract class LayoutStoreErrorsBinding extends ViewDataBinding {

    @Bindable
    protected BaseStoreFragmentViewModel mViewModel;

    protected LayoutStoreErrorsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable BaseStoreFragmentViewModel viewModel);

    @Nullable
    public BaseStoreFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutStoreErrorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutStoreErrorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutStoreErrorsBinding>inflate(inflater, R.layout.layout_store_errors, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutStoreErrorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutStoreErrorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the views are inflated unattached, the same as passing a null root and
        // attachToRoot false to the overload above.
        return DataBindingUtil.<LayoutStoreErrorsBinding>inflate(inflater, R.layout.layout_store_errors, null, false, bindingComponent);
    }
    public static LayoutStoreErrorsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutStoreErrorsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on view having been inflated from layout_store_errors.
        return (LayoutStoreErrorsBinding)bind(bindingComponent, view, R.layout.layout_store_errors);
    }
}
