/*
 * Declares the binding type for the store product layout. It holds six public view references
 * filled in by the subclass constructor, a ProductEntityViewModel slot, and the static inflate and
 * bind entry points. Every inflate overload resolves to DataBindingUtil.inflate with
 * R.layout.layout_store_product, using DataBindingUtil's default component when the caller gives
 * none. bind wraps views already inflated from that layout. Which view model properties feed which
 * views is left to the subclass's setViewModel and its binding pass.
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

public abstract class LayoutStoreProductBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView originalPrice;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.ViewSwitcher switcher;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected StoreEntityViewModel.ProductEntityViewModel mViewModel;

    /**
     * The view arguments are stored exactly as given. The superclass receives the root and the
     * number of objects the subclass will observe.
     */
    protected LayoutStoreProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView originalPrice, android.widget.TextView price, android.widget.TextView subtitle, android.widget.ViewSwitcher switcher, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.originalPrice = originalPrice;
        this.price = price;
        this.subtitle = subtitle;
        this.switcher = switcher;
        this.title = title;
    }
    /**
     * Left to a subclass; getViewModel returns whatever that implementation stores in mViewModel.
     */
    public abstract void setViewModel(@Nullable StoreEntityViewModel.ProductEntityViewModel viewModel);

    @Nullable
    public StoreEntityViewModel.ProductEntityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutStoreProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutStoreProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutStoreProductBinding>inflate(inflater, R.layout.layout_store_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutStoreProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The returned root is not attached to any parent.
        return DataBindingUtil.<LayoutStoreProductBinding>inflate(inflater, R.layout.layout_store_product, null, false, bindingComponent);
    }
    public static LayoutStoreProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutStoreProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on view having been inflated from layout_store_product.
        return (LayoutStoreProductBinding)bind(bindingComponent, view, R.layout.layout_store_product);
    }
}
