/*
 * Abstract binding for the item_avoided_country layout, exposing its single ImageView. The static
 * inflate overloads inflate that layout through DataBindingUtil, with or without a parent, and use
 * the default DataBindingComponent when none is given. bind attaches to a view that has already
 * been inflated. In both paths the concrete object comes from the module mapper, which returns
 * ItemAvoidedCountryBindingImpl for this layout, so the casts hold.
 */
package com.brilabex.kit.routescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.routescreen.R;

public abstract class ItemAvoidedCountryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avoidItemImageView;

    /**
     * _localFieldCount is the number of observable fields a subclass watches;
     * ItemAvoidedCountryBindingImpl passes 0.
     */
    protected ItemAvoidedCountryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView avoidItemImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avoidItemImageView = avoidItemImageView;
    }

    @NonNull
    public static ItemAvoidedCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAvoidedCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent the view is returned detached, and its root layout params are not
        // applied.
        return (ItemAvoidedCountryBinding) DataBindingUtil.<ItemAvoidedCountryBinding>inflate(inflater,
                R.layout.item_avoided_country, null, false, component);
    }

    @NonNull
    public static ItemAvoidedCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAvoidedCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemAvoidedCountryBinding) DataBindingUtil.<ItemAvoidedCountryBinding>inflate(inflater,
                R.layout.item_avoided_country, root, attachToRoot, component);
    }

    public static ItemAvoidedCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If the view's tag is not "layout/item_avoided_country_0", the mapper throws instead of
     * returning a mismatched binding.
     */
    public static ItemAvoidedCountryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemAvoidedCountryBinding)bind(component, view, R.layout.item_avoided_country);
    }
}
