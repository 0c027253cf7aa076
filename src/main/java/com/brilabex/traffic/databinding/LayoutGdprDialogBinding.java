/*
 * Declares the typed binding for the dialog layout with a LinearLayout `buttons`, negative,
 * neutral and positive buttons, and a bindable view model field. Its static inflate and bind
 * overloads without a component pass the default binding component to the full overloads. Those
 * inflate R.layout.layout_gdpr_dialog or bind an existing view through DataBindingUtil and cast
 * the result to this type. Subclasses supply setViewModel, which stores the view model in
 * mViewModel and must trigger the rebind.
 */
package com.brilabex.traffic.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.brilabex.traffic.R;
import com.brilabex.traffic.utils.consent.GdprConsentDialogViewModel;

public abstract class LayoutGdprDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttons;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final Button neutralButton;
    @NonNull
    public final Button positiveButton;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; null when none is set.
     */
    @Bindable
    protected GdprConsentDialogViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable sources the subclass tracks, passed straight to
     * ViewDataBinding.
     */
    protected LayoutGdprDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout buttons, Button negativeButton, Button neutralButton, Button positiveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttons = buttons;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.positiveButton = positiveButton;
    }

    public abstract void setViewModel(@Nullable GdprConsentDialogViewModel viewModel);

    @Nullable
    public GdprConsentDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutGdprDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGdprDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return DataBindingUtil.<LayoutGdprDialogBinding>inflate(inflater, R.layout.layout_gdpr_dialog, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutGdprDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGdprDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGdprDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutGdprDialogBinding>inflate(inflater, R.layout.layout_gdpr_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutGdprDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of this layout; the result of the base bind is cast to this
        // type.
        return (LayoutGdprDialogBinding)bind(bindingComponent, view, R.layout.layout_gdpr_dialog);
    }
}
