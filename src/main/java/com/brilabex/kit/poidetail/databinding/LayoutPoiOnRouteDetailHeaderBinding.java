/*
 * Binds layout_poi_on_route_detail_header, whose one exposed view is the add-to-route button, to a
 * PoiOnRouteDetailViewModel. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Each path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with that layout id, cast to this type. The
 * model setter is abstract, so a subclass decides how a new model updates the button, while the
 * getter only returns the stored field.
 */
package com.brilabex.kit.poidetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.poidetail.R;
import com.brilabex.navi.map.viewmodel.PoiOnRouteDetailViewModel;
import com.brilabex.navi.views.ExtendedFloatingActionButton;

public abstract class LayoutPoiOnRouteDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton addToRouteButton;

  /**
   * Null until a model is set, and returned as is by getPoiOnRouteDetailViewModel.
   */
  @Bindable
  protected PoiOnRouteDetailViewModel mPoiOnRouteDetailViewModel;

  /**
   * _localFieldCount is the number of observable objects the base class tracks by local id.
   */
  protected LayoutPoiOnRouteDetailHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ExtendedFloatingActionButton addToRouteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToRouteButton = addToRouteButton;
  }

  public abstract void setPoiOnRouteDetailViewModel(
      @Nullable PoiOnRouteDetailViewModel poiOnRouteDetailViewModel);

  @Nullable
  public PoiOnRouteDetailViewModel getPoiOnRouteDetailViewModel() {
    return mPoiOnRouteDetailViewModel;
  }

  @NonNull
  public static LayoutPoiOnRouteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPoiOnRouteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot true, the inflated view
    // is added to root.
    return (LayoutPoiOnRouteDetailHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.layout_poi_on_route_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPoiOnRouteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPoiOnRouteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return (LayoutPoiOnRouteDetailHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.layout_poi_on_route_detail_header, null, false, component);
  }

  public static LayoutPoiOnRouteDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPoiOnRouteDetailHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from layout_poi_on_route_detail_header instead of inflating a
    // new one.
    return (LayoutPoiOnRouteDetailHeaderBinding)bind(component, view, R.layout.layout_poi_on_route_detail_header);
  }
}
