/*
 * Declares the binding for the layout_contacts_empty layout. It exposes public handles to the
 * layout's title, description, image and phone book button, an optional guideline, and the
 * ContactsFragmentViewModel they are bound against. Callers get an instance through the static
 * inflate or bind methods, which pass the layout id to DataBindingUtil so it can build the
 * concrete subclass for the inflated view. That subclass implements setViewModel and does the
 * binding work.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.contacts.viewmodel.ContactsFragmentViewModel;

public abstract class LayoutContactsEmptyBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyContactsDescription;
    @NonNull
    public final AppCompatImageView emptyContactsImage;
    @NonNull
    public final TextView emptyContactsTitle;
    @NonNull
    public final Button phoneBookButton;
    /**
     * Nullable because the two subclasses differ here: one passes null and the other passes a
     * Guideline found in its view tree, so callers must check before using it.
     */
    @Nullable
    public final Guideline centerVerticalGuideline;

    /**
     * Only the subclasses' setViewModel assigns this, so getViewModel returns null until a model
     * has been set.
     */
    @Bindable
    protected ContactsFragmentViewModel mViewModel;

    protected LayoutContactsEmptyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         Guideline centerVerticalGuideline, TextView emptyContactsDescription,
                                         AppCompatImageView emptyContactsImage, TextView emptyContactsTitle,
                                         Button phoneBookButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerVerticalGuideline = centerVerticalGuideline;
        this.emptyContactsDescription = emptyContactsDescription;
        this.emptyContactsImage = emptyContactsImage;
        this.emptyContactsTitle = emptyContactsTitle;
        this.phoneBookButton = phoneBookButton;
    }

    public abstract void setViewModel(@Nullable ContactsFragmentViewModel viewModel);

    @Nullable
    public ContactsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutContactsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default binding component, so any binding adapters
        // registered there apply to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutContactsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LayoutContactsEmptyBinding) DataBindingUtil.<LayoutContactsEmptyBinding>inflate(inflater, R.layout.layout_contacts_empty, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutContactsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutContactsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a hierarchy.
        return (LayoutContactsEmptyBinding) DataBindingUtil.<LayoutContactsEmptyBinding>inflate(inflater, R.layout.layout_contacts_empty, null, false, component);
    }

    public static LayoutContactsEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutContactsEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view that was already inflated from layout_contacts_empty; the cast relies on
        // the view coming from that layout.
        return (LayoutContactsEmptyBinding)bind(component, view, R.layout.layout_contacts_empty);
    }
}
