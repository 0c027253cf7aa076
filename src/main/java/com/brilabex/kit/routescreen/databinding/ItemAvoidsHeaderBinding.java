/*
 * Abstract binding for item_avoids_header: one TextView, avoidCountryButton, bound to an
 * AvoidHeaderViewModel. setViewModel is abstract, and getViewModel returns the last model set, or
 * null. The static inflate overloads inflate item_avoids_header through DataBindingUtil, using the
 * default DataBindingComponent when none is passed. bind attaches to an existing view whose tag
 * must be "layout/item_avoids_header_0", which the module mapper checks before returning
 * ItemAvoidsHeaderBindingImpl.
 */
package com.brilabex.kit.routescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.routescreen.R;
import com.brilabex.navi.routescreen.AvoidHeaderViewModel;

public abstract class ItemAvoidsHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView avoidCountryButton;
    /**
     * Null until setViewModel is called; the concrete binding reads it when it binds the button.
     */
    @Bindable
    protected AvoidHeaderViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the concrete subclass registers.
     */
    protected ItemAvoidsHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView avoidCountryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avoidCountryButton = avoidCountryButton;
    }

    public abstract void setViewModel(@Nullable AvoidHeaderViewModel viewModel);

    @Nullable
    public AvoidHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemAvoidsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAvoidsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the row comes back detached and its root
        // layout params are ignored; callers that need those params should use the overload that
        // takes a parent.
        return (ItemAvoidsHeaderBinding) DataBindingUtil.<ItemAvoidsHeaderBinding>inflate(inflater,
                R.layout.item_avoids_header, null, false, component);
    }

    @NonNull
    public static ItemAvoidsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The other overloads funnel here, so this is the one place that supplies the layout ID.
     */
    @NonNull
    public static ItemAvoidsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemAvoidsHeaderBinding) DataBindingUtil.<ItemAvoidsHeaderBinding>inflate(inflater,
                R.layout.item_avoids_header, root, attachToRoot, component);
    }

    public static ItemAvoidsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view inflated from another layout, or one without a tag, makes the mapper throw instead of
     * returning a header binding.
     */
    public static ItemAvoidsHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemAvoidsHeaderBinding)bind(component, view, R.layout.item_avoids_header);
    }
}
