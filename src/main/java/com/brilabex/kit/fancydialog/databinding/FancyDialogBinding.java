/*
 * Provides the typed binding for the R.layout.fancy_dialog layout, which holds a
 * FancyDialogViewModel, and offers factory methods to inflate or bind that layout. Each inflate
 * overload ends in DataBindingUtil.inflate with R.layout.fancy_dialog. Each bind overload ends in
 * the base class bind with the same layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses store the model through setViewModel, and
 * getViewModel reads it back.
 */
package com.brilabex.kit.fancydialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.fancydialog.R;
import com.brilabex.kit.fancydialog.viewmodels.FancyDialogViewModel;

public abstract class FancyDialogBinding extends ViewDataBinding {
  @Bindable
  protected FancyDialogViewModel mViewModel;

  protected FancyDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the argument in mViewModel, or getViewModel will return an old or
   * null model.
   */
  public abstract void setViewModel(@Nullable FancyDialogViewModel viewModel);

  @Nullable
  public FancyDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FancyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FancyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FancyDialogBinding>inflate(inflater, R.layout.fancy_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FancyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FancyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the layout is inflated detached, so the caller
    // must add the root view itself.
    return DataBindingUtil.<FancyDialogBinding>inflate(inflater, R.layout.fancy_dialog, null, false, bindingComponent);
  }

  public static FancyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FancyDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes that view is the root of a fancy_dialog layout.
    return (FancyDialogBinding)bind(bindingComponent, view, R.layout.fancy_dialog);
  }
}
