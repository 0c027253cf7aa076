/*
 * Holds the abstract binding for the layout_poi_detail_header_map layout, exposing its directions
 * button and its PoiDetailViewModel. Subclasses supply setPoiDetailViewModel, and the static
 * factories create bindings through DataBindingUtil just as for the main detail layout.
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
import com.brilabex.navi.map.viewmodel.PoiDetailViewModel;
import com.brilabex.navi.views.ExtendedFloatingActionButton;

public abstract class LayoutPoiDetailHeaderMapBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton getDirection;

  /**
   * Null until setPoiDetailViewModel is called. The concrete setter must write this field for the
   * getter to return the model.
   */
  @Bindable
  protected PoiDetailViewModel mPoiDetailViewModel;

  protected LayoutPoiDetailHeaderMapBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ExtendedFloatingActionButton getDirection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getDirection = getDirection;
  }

  public abstract void setPoiDetailViewModel(@Nullable PoiDetailViewModel poiDetailViewModel);

  @Nullable
  public PoiDetailViewModel getPoiDetailViewModel() {
    return mPoiDetailViewModel;
  }

  @NonNull
  public static LayoutPoiDetailHeaderMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPoiDetailHeaderMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout has a default and a landscape variant, and the mapper picks the implementation
    // from the tag of the inflated root.
    return DataBindingUtil.<LayoutPoiDetailHeaderMapBinding>inflate(inflater, R.layout.layout_poi_detail_header_map, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutPoiDetailHeaderMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPoiDetailHeaderMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutPoiDetailHeaderMapBinding>inflate(inflater, R.layout.layout_poi_detail_header_map, null, false, bindingComponent);
  }

  public static LayoutPoiDetailHeaderMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A view whose tag is neither the default nor the landscape tag for this layout causes an
   * IllegalArgumentException in the single-view mapper path.
   */
  public static LayoutPoiDetailHeaderMapBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutPoiDetailHeaderMapBinding)bind(bindingComponent, view, R.layout.layout_poi_detail_header_map);
  }
}
