/*
 * Gives the preview controls layout a typed binding: the static inflate and bind helpers hand the
 * layout resource to DataBindingUtil, which builds the concrete subclass. That subclass supplies
 * setRoutePreviewViewModel, and the getter here reads back the protected field it writes.
 */
package com.brilabex.kit.routepreviewview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.routepreviewview.R;
import com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel;
import com.brilabex.navi.views.ToggleImageButton;

public abstract class LayoutPreviewControlsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass mapped, and never reassigned after
   * construction.
   */
  @NonNull
  public final ToggleImageButton playPause;

  /**
   * Stays null until a view model is set; the subclass setter writes it and the getter below
   * returns it as is.
   */
  @Bindable
  protected RoutePreviewViewModel mRoutePreviewViewModel;

  protected LayoutPreviewControlsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToggleImageButton playPause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playPause = playPause;
  }

  public abstract void setRoutePreviewViewModel(@Nullable RoutePreviewViewModel routePreviewViewModel);

  @Nullable
  public RoutePreviewViewModel getRoutePreviewViewModel() {
    return mRoutePreviewViewModel;
  }

  @NonNull
  public static LayoutPreviewControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPreviewControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutPreviewControlsBinding>inflate(inflater, R.layout.layout_preview_controls, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPreviewControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPreviewControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent with attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return DataBindingUtil.<LayoutPreviewControlsBinding>inflate(inflater, R.layout.layout_preview_controls, null, false, component);
  }

  public static LayoutPreviewControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPreviewControlsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view inflated from layout_preview_controls; the cast assumes the binding built for
    // that layout id is this type.
    return (LayoutPreviewControlsBinding)bind(component, view, R.layout.layout_preview_controls);
  }
}
