/*
 * Exposes the views of layout_poi_detail_info and the PoiDetailViewModel they show, and offers
 * static factories that inflate that layout or attach to an existing view through DataBindingUtil.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the overload
 * that takes one. Each path ends in DataBindingUtil.inflate or ViewDataBinding.bind with the same
 * layout id, cast to this type. A subclass must implement setting the view model, while the getter
 * only reads the protected field that setter fills.
 */
package com.brilabex.kit.poidetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.poidetail.R;
import com.brilabex.navi.map.viewmodel.PoiDetailViewModel;

public abstract class LayoutPoiDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerOnlineContent;

  @NonNull
  public final ViewSwitcher viewswitcher;

  /**
   * Last model given to setPoiDetailViewModel; it is null until one is set, and
   * getPoiDetailViewModel returns it as is.
   */
  @Bindable
  protected PoiDetailViewModel mPoiDetailViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects it tracks by local id.
   */
  protected LayoutPoiDetailInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerOnlineContent, ViewSwitcher viewswitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerOnlineContent = headerOnlineContent;
    this.viewswitcher = viewswitcher;
  }

  public abstract void setPoiDetailViewModel(@Nullable PoiDetailViewModel poiDetailViewModel);

  @Nullable
  public PoiDetailViewModel getPoiDetailViewModel() {
    return mPoiDetailViewModel;
  }

  @NonNull
  public static LayoutPoiDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPoiDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot true, the inflated root
    // is added to root.
    return (LayoutPoiDetailInfoBinding) DataBindingUtil.inflate(inflater, R.layout.layout_poi_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPoiDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPoiDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return (LayoutPoiDetailInfoBinding) DataBindingUtil.inflate(inflater, R.layout.layout_poi_detail_info, null, false, component);
  }

  public static LayoutPoiDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPoiDetailInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Used for a view already inflated from layout_poi_detail_info, instead of inflating a new
    // one.
    return (LayoutPoiDetailInfoBinding)bind(component, view, R.layout.layout_poi_detail_info);
  }
}
