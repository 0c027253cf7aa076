/*
 * Exposes the HUD layout's one bound view and its view model, and creates bindings for
 * R.layout.hud_activity. Each inflate and bind overload without a DataBindingComponent fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * calls DataBindingUtil with this layout id. getHudViewModel reads the model from mHudViewModel,
 * and HudActivityBindingImpl.setHudViewModel writes it there and schedules a rebind.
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

import com.brilabex.kit.hud.viewmodel.HUDViewModel;
import com.brilabex.kit.hud.views.HUDView;
import com.brilabex.navi.R;

public abstract class HudActivityBinding extends ViewDataBinding {
  @NonNull
  public final HUDView hudView;

  @Bindable
  protected HUDViewModel mHudViewModel;

  protected HudActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, HUDView hudView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hudView = hudView;
  }

  public abstract void setHudViewModel(@Nullable HUDViewModel hudViewModel);

  @Nullable
  public HUDViewModel getHudViewModel() {
    return mHudViewModel;
  }

  @NonNull
  public static HudActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HudActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<HudActivityBinding>inflate(inflater, R.layout.hud_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HudActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HudActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the returned root has no parent and gets no
    // layout params from a container, so the caller must attach it.
    return DataBindingUtil.<HudActivityBinding>inflate(inflater, R.layout.hud_activity, null, false, component);
  }

  public static HudActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HudActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (HudActivityBinding)bind(component, view, R.layout.hud_activity);
  }
}
