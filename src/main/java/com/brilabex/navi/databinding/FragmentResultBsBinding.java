/*
 * Declares the typed binding for the fragment_result_bs layout. It exposes the POI detail bottom
 * sheet view and a bindable result view model, and offers inflate and bind factories that all go
 * through DataBindingUtil. Each overload without a component argument uses DataBindingUtil's
 * default component.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentResultBsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.brilabex.navi.poidetail.MapPoiDetailView poiDetailBottomSheet;
    @Bindable
    protected com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel mResultFragmentViewModel;

    protected FragmentResultBsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.brilabex.navi.poidetail.MapPoiDetailView poiDetailBottomSheet) {
        // _localFieldCount sets how many observable slots the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.poiDetailBottomSheet = poiDetailBottomSheet;
    }
    public abstract void setResultFragmentViewModel(@Nullable com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel ResultFragmentViewModel);
    @Nullable
    public com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel getResultFragmentViewModel() {
        return mResultFragmentViewModel;
    }
    @NonNull
    public static FragmentResultBsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot have the same meaning as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentResultBsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentResultBsBinding>inflate(inflater, com.brilabex.navi.R.layout.fragment_result_bs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentResultBsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentResultBsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return androidx.databinding.DataBindingUtil.<FragmentResultBsBinding>inflate(inflater, com.brilabex.navi.R.layout.fragment_result_bs, null, false, bindingComponent);
    }
    public static FragmentResultBsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentResultBsBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds to a view that has already been inflated from fragment_result_bs and casts the
        // result to this type.
        return (FragmentResultBsBinding)bind(bindingComponent, view, com.brilabex.navi.R.layout.fragment_result_bs);
    }
}
