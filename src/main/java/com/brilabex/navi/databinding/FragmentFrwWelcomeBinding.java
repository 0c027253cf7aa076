/*
 * Declares the binding type for the fragment_frw_welcome layout. It exposes the five text views
 * callers reach directly and the bound view model, and offers static inflate and bind factories.
 * Every inflate overload ends in DataBindingUtil.inflate with that layout, and bind ends in
 * ViewDataBinding.bind; both use the default component when none is passed. Storing the view model
 * is left to the subclass's setViewModel, which fills the mViewModel field that getViewModel
 * returns.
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
import com.brilabex.navi.frw.viewmodel.FrwWelcomeViewModel;

public abstract class FragmentFrwWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView detectingButtonTitle;

  @NonNull
  public final TextView downloadMapButtonSubtitle;

  @NonNull
  public final TextView downloadMapButtonTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setViewModel; stays null until one is set.
   */
  @Bindable
  protected FrwWelcomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected FragmentFrwWelcomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView detectingButtonTitle, TextView downloadMapButtonSubtitle,
      TextView downloadMapButtonTitle, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detectingButtonTitle = detectingButtonTitle;
    this.downloadMapButtonSubtitle = downloadMapButtonSubtitle;
    this.downloadMapButtonTitle = downloadMapButtonTitle;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable FrwWelcomeViewModel viewModel);

  @Nullable
  public FrwWelcomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFrwWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFrwWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentFrwWelcomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_frw_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrwWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFrwWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return (FragmentFrwWelcomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_frw_welcome, null, false, component);
  }

  public static FragmentFrwWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFrwWelcomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view tree already inflated from fragment_frw_welcome instead of inflating a new one.
    return (FragmentFrwWelcomeBinding)bind(component, view, R.layout.fragment_frw_welcome);
  }
}
