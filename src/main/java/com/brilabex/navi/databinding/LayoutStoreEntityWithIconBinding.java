/*
 * Declares the binding type for a store entity row with an icon, a title and a subtitle. It holds
 * those three views and a StoreEntityWithIconViewModel field that the implementing class fills
 * through setViewModel. The static inflate and bind overloads resolve
 * layout_store_entity_with_icon through DataBindingUtil, using its default component when none is
 * passed.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;

public abstract class LayoutStoreEntityWithIconBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @Bindable
    protected com.brilabex.navi.store.viewmodel.StoreEntityViewModel.StoreEntityWithIconViewModel mViewModel;
    /**
     * The subclass passes the views it has already found, in the order icon, subtitle, title, and
     * they are stored as they are.
     */
    protected LayoutStoreEntityWithIconBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , TextView subtitle
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }
    /**
     * Abstract, so the concrete binding decides how a new view model reaches the three views.
     */
    public abstract void setViewModel(@Nullable com.brilabex.navi.store.viewmodel.StoreEntityViewModel.StoreEntityWithIconViewModel viewModel);
    @Nullable
    public com.brilabex.navi.store.viewmodel.StoreEntityViewModel.StoreEntityWithIconViewModel getViewModel() {
        // Returns the last stored view model, or null before one is set.
        return mViewModel;
    }
    @NonNull
    public static LayoutStoreEntityWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutStoreEntityWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return androidx.databinding.DataBindingUtil.<LayoutStoreEntityWithIconBinding>inflate(inflater, R.layout.layout_store_entity_with_icon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutStoreEntityWithIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutStoreEntityWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the caller places the returned root view.
        return androidx.databinding.DataBindingUtil.<LayoutStoreEntityWithIconBinding>inflate(inflater, R.layout.layout_store_entity_with_icon, null, false, bindingComponent);
    }
    public static LayoutStoreEntityWithIconBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutStoreEntityWithIconBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout; the layout id selects which binding is
        // built for it.
        return (LayoutStoreEntityWithIconBinding)bind(bindingComponent, view, R.layout.layout_store_entity_with_icon);
    }
}
