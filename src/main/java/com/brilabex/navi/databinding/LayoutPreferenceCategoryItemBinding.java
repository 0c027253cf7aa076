/*
 * Declares the binding type for a preference-category row whose single view is a TextView exposed
 * as title. It holds the title string that the layout displays and offers inflate and bind
 * overloads for R.layout.layout_preference_category_item. The overloads without a component fall
 * back to DataBindingUtil's default. A concrete subclass must implement
 * setPreferenceCategoryItemTitle.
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

public abstract class LayoutPreferenceCategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @Nullable
    @Bindable
    protected java.lang.String mPreferenceCategoryItemTitle;

    protected LayoutPreferenceCategoryItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view arrives already located, so this constructor only stores it.
        this.title = title;
    }

    public abstract void setPreferenceCategoryItemTitle(@Nullable java.lang.String preferenceCategoryItemTitle);

    @Nullable
    public java.lang.String getPreferenceCategoryItemTitle() {
        return mPreferenceCategoryItemTitle;
    }

    @NonNull
    public static LayoutPreferenceCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPreferenceCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding that matches this layout id.
        return (LayoutPreferenceCategoryItemBinding)DataBindingUtil.<LayoutPreferenceCategoryItemBinding>inflate(inflater, R.layout.layout_preference_category_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutPreferenceCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPreferenceCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated without a parent and left detached.
        return (LayoutPreferenceCategoryItemBinding)DataBindingUtil.<LayoutPreferenceCategoryItemBinding>inflate(inflater, R.layout.layout_preference_category_item, null, false, bindingComponent);
    }
    public static LayoutPreferenceCategoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPreferenceCategoryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The given view must belong to this layout for the cast to hold.
        return (LayoutPreferenceCategoryItemBinding)bind(bindingComponent, view, R.layout.layout_preference_category_item);
    }
}
