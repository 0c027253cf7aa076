/*
 * Abstract binding for the item_continent layout that exposes its title TextView and a bindable
 * ContinentEntryViewModel, leaving the setter to a subclass. The static inflate and bind factories
 * all go through DataBindingUtil with R.layout.item_continent, and use the default
 * DataBindingComponent when none is passed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.managemaps.viewmodel.continent.ContinentEntryViewModel;

public abstract class ItemContinentBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @Bindable
    protected ContinentEntryViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
     * may register.
     */
    protected ItemContinentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @Nullable
    public ContinentEntryViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ContinentEntryViewModel viewModel);

    @NonNull
    public static ItemContinentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, so callers without a custom component get the
        // default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContinentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        // The cast is needed because DataBindingUtil.inflate is generic; with attachToRoot true,
        // the inflated view is added to root.
        return (ItemContinentBinding) DataBindingUtil.<ItemContinentBinding>inflate(inflater, R.layout.item_continent, root, attachToRoot, component);
    }

    @NonNull
    public static ItemContinentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContinentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ItemContinentBinding) DataBindingUtil.<ItemContinentBinding>inflate(inflater, R.layout.item_continent, null, false, component);
    }

    public static ItemContinentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemContinentBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Wraps an already inflated item_continent view instead of inflating a new one.
        return (ItemContinentBinding)bind(component, view, R.layout.item_continent);
    }
}
