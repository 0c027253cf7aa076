/*
 * Declares the binding for layout_custom_preference_item: an icon, a title and summary text view,
 * and a widget_frame container, bound against a CustomPreferenceItemViewModel. Static inflate and
 * bind overloads pass the layout id to DataBindingUtil, which supplies the concrete subclass. That
 * subclass pushes the model's icon, title and subtitle into the views.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.settings.viewmodel.CustomPreferenceItemViewModel;

public abstract class LayoutCustomPreferenceItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView summary;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout widgetFrame;

    /**
     * Assigned only by the subclass's setViewModel, so it is null until a model is set.
     */
    @Bindable
    protected CustomPreferenceItemViewModel mViewModel;

    protected LayoutCustomPreferenceItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                AppCompatImageView icon, TextView summary, TextView title,
                                                LinearLayout widgetFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.summary = summary;
        this.title = title;
        this.widgetFrame = widgetFrame;
    }

    public abstract void setViewModel(@Nullable CustomPreferenceItemViewModel viewModel);

    @Nullable
    public CustomPreferenceItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutCustomPreferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so the ImageViewBindingAdapters call in the subclass
        // runs with the app-wide component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCustomPreferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LayoutCustomPreferenceItemBinding) DataBindingUtil.<LayoutCustomPreferenceItemBinding>inflate(inflater, R.layout.layout_custom_preference_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCustomPreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCustomPreferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent and never attached; the caller adds the root view itself.
        return (LayoutCustomPreferenceItemBinding) DataBindingUtil.<LayoutCustomPreferenceItemBinding>inflate(inflater, R.layout.layout_custom_preference_item, null, false, component);
    }

    public static LayoutCustomPreferenceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCustomPreferenceItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from layout_custom_preference_item; the cast relies on
        // that.
        return (LayoutCustomPreferenceItemBinding)bind(component, view, R.layout.layout_custom_preference_item);
    }
}
