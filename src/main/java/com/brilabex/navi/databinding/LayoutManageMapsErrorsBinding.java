/*
 * Declares the binding type for the manage-maps error layout. It holds the view model that the
 * layout reads and offers static inflate and bind entry points, all tied to
 * R.layout.layout_manage_maps_errors. The overloads that take no DataBindingComponent pass
 * DataBindingUtil's default component. Because the class is abstract, a concrete subclass must
 * supply setViewModel.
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

public abstract class LayoutManageMapsErrorsBinding extends ViewDataBinding {
    @Nullable
    @Bindable
    protected com.brilabex.navi.managemaps.viewmodel.BaseManageMapsFragmentViewModel mViewModel;

    protected LayoutManageMapsErrorsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.brilabex.navi.managemaps.viewmodel.BaseManageMapsFragmentViewModel viewModel);

    @Nullable
    public com.brilabex.navi.managemaps.viewmodel.BaseManageMapsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutManageMapsErrorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutManageMapsErrorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the concrete binding for this layout id, and the cast relies on
        // that pairing.
        return (LayoutManageMapsErrorsBinding)DataBindingUtil.<LayoutManageMapsErrorsBinding>inflate(inflater, R.layout.layout_manage_maps_errors, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutManageMapsErrorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutManageMapsErrorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed and attachToRoot is false, so the returned root is detached and the
        // caller must add it to a hierarchy.
        return (LayoutManageMapsErrorsBinding)DataBindingUtil.<LayoutManageMapsErrorsBinding>inflate(inflater, R.layout.layout_manage_maps_errors, null, false, bindingComponent);
    }
    public static LayoutManageMapsErrorsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutManageMapsErrorsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps views that are already inflated; the view must come from this same layout.
        return (LayoutManageMapsErrorsBinding)bind(bindingComponent, view, R.layout.layout_manage_maps_errors);
    }
}
