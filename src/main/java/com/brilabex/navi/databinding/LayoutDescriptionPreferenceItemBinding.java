/*
 * Declares the binding for layout_description_preference_item: a title and a summary text view
 * bound against a DescriptionPreferenceViewModel held in a @Bindable field. Callers get an
 * instance through the static inflate or bind overloads, which pass the layout id to
 * DataBindingUtil so it can construct the concrete subclass. That subclass implements setViewModel
 * and fills the two views from the model.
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
import com.brilabex.navi.settings.viewmodel.DescriptionPreferenceViewModel;

public abstract class LayoutDescriptionPreferenceItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView summary;
    @NonNull
    public final TextView title;

    /**
     * Only the subclass's setViewModel assigns this, so getViewModel returns null until a model
     * has been set.
     */
    @Bindable
    protected DescriptionPreferenceViewModel mViewModel;

    protected LayoutDescriptionPreferenceItemBinding(DataBindingComponent _bindingComponent, View _root,
                                                     int _localFieldCount, TextView summary, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summary = summary;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable DescriptionPreferenceViewModel viewModel);

    @Nullable
    public DescriptionPreferenceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutDescriptionPreferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so binding adapters registered app-wide apply to
        // this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDescriptionPreferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LayoutDescriptionPreferenceItemBinding) DataBindingUtil.<LayoutDescriptionPreferenceItemBinding>inflate(inflater, R.layout.layout_description_preference_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDescriptionPreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDescriptionPreferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Uses no parent and never attaches; the caller must insert the returned root view into a
        // hierarchy.
        return (LayoutDescriptionPreferenceItemBinding) DataBindingUtil.<LayoutDescriptionPreferenceItemBinding>inflate(inflater, R.layout.layout_description_preference_item, null, false, component);
    }

    public static LayoutDescriptionPreferenceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDescriptionPreferenceItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from layout_description_preference_item; the cast relies
        // on the view coming from that layout.
        return (LayoutDescriptionPreferenceItemBinding)bind(component, view, R.layout.layout_description_preference_item);
    }
}
