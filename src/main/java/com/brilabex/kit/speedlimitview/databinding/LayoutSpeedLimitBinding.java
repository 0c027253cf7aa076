/*
 * Declares the typed binding for the speed-limit layout, holding the bindable SpeedLimitViewModel
 * that a concrete subclass observes and writes. Every static inflate and bind overload funnels
 * into DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.layout_speed_limit. When no
 * component is given, they fill in the default one. Each overload casts the result, which holds
 * because the module's mapper creates LayoutSpeedLimitBindingImpl for that layout.
 */
package com.brilabex.kit.speedlimitview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.speedlimitview.R;
import com.brilabex.navi.navigation.viewmodel.SpeedLimitViewModel;

public abstract class LayoutSpeedLimitBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter; it stays null until a view model is assigned.
   */
  @Bindable
  protected SpeedLimitViewModel mSpeedLimitViewModel;

  protected LayoutSpeedLimitBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; the bound view then falls back to hidden, style 0 and value 0 on the next
   * bind.
   */
  public abstract void setSpeedLimitViewModel(@Nullable SpeedLimitViewModel speedLimitViewModel);

  @Nullable
  public SpeedLimitViewModel getSpeedLimitViewModel() {
    return mSpeedLimitViewModel;
  }

  @NonNull
  public static LayoutSpeedLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSpeedLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (LayoutSpeedLimitBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_speed_limit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSpeedLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSpeedLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a root view that is not attached to any
    // parent.
    return (LayoutSpeedLimitBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_speed_limit, null, false, component);
  }

  public static LayoutSpeedLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSpeedLimitBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Goes through the mapper's tag check, so the view must be the root of an inflated speed-limit
    // layout that still carries its layout tag.
    return (LayoutSpeedLimitBinding)bind(component, view, R.layout.layout_speed_limit);
  }
}
