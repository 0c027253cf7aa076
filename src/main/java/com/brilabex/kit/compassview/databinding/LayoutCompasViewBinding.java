/*
 * Declares the binding for the compass layout. It holds the CompassViewModel variable and offers
 * static factories that inflate or bind that layout through DataBindingUtil. The overloads without
 * a component pass DataBindingUtil's default component. The overloads without a parent inflate
 * with a null root and attachToRoot false, so the caller must attach the returned root view
 * itself. The concrete subclass implements the setter and does the view updates.
 */
package com.brilabex.kit.compassview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.map.viewmodel.CompassViewModel;

public abstract class LayoutCompasViewBinding extends ViewDataBinding {

    @Bindable
    protected CompassViewModel mCompassViewModel;

    protected LayoutCompasViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public CompassViewModel getCompassViewModel() {
        return mCompassViewModel;
    }

    public abstract void setCompassViewModel(@Nullable CompassViewModel compassViewModel);

    @NonNull
    public static LayoutCompasViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCompasViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<LayoutCompasViewBinding>inflate(inflater, com.brilabex.kit.compassview.R.layout.layout_compas_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCompasViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCompasViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<LayoutCompasViewBinding>inflate(inflater, com.brilabex.kit.compassview.R.layout.layout_compas_view, null, false, component);
    }

    /**
     * Attaches to a view that was already inflated from layout_compas_view instead of inflating a
     * new one.
     */
    public static LayoutCompasViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCompasViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (LayoutCompasViewBinding)bind(component, view, com.brilabex.kit.compassview.R.layout.layout_compas_view);
    }
}
