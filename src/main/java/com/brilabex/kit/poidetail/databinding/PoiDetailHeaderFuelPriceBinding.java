/*
 * Declares the fuel-price header's binding type. It holds the layout's icon and value views as
 * public fields plus the PoiDetailViewModel variable, and offers static inflate and bind entry
 * points. Each overload without a component fills in DataBindingUtil's default one and forwards.
 * The overloads with a component hand the poi_detail_header_fuel_price layout to DataBindingUtil,
 * which creates the concrete binding that implements the setter.
 */
package com.brilabex.kit.poidetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.poidetail.R;
import com.brilabex.navi.map.viewmodel.PoiDetailViewModel;

public abstract class PoiDetailHeaderFuelPriceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView poiBottomSheetHeaderOnlineIcon;

  @NonNull
  public final TextView poiBottomSheetHeaderOnlineValue;

  /**
   * Written by the subclass's setPoiDetailViewModel and returned by the getter; it is null until
   * one is set.
   */
  @Bindable
  protected PoiDetailViewModel mPoiDetailViewModel;

  protected PoiDetailHeaderFuelPriceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView poiBottomSheetHeaderOnlineIcon, TextView poiBottomSheetHeaderOnlineValue) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.poiBottomSheetHeaderOnlineIcon = poiBottomSheetHeaderOnlineIcon;
    this.poiBottomSheetHeaderOnlineValue = poiBottomSheetHeaderOnlineValue;
  }

  public abstract void setPoiDetailViewModel(@Nullable PoiDetailViewModel poiDetailViewModel);

  @Nullable
  public PoiDetailViewModel getPoiDetailViewModel() {
    return mPoiDetailViewModel;
  }

  @NonNull
  public static PoiDetailHeaderFuelPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set globally; null is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiDetailHeaderFuelPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<PoiDetailHeaderFuelPriceBinding>inflate(inflater, R.layout.poi_detail_header_fuel_price, root, attachToRoot, component);
  }

  @NonNull
  public static PoiDetailHeaderFuelPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiDetailHeaderFuelPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root's layout parameters are not resolved against a container, and the
    // view is attached to nothing.
    return DataBindingUtil.<PoiDetailHeaderFuelPriceBinding>inflate(inflater, R.layout.poi_detail_header_fuel_price, null, false, component);
  }

  public static PoiDetailHeaderFuelPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PoiDetailHeaderFuelPriceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated; the cast assumes it came from the
    // poi_detail_header_fuel_price layout.
    return (PoiDetailHeaderFuelPriceBinding)bind(component, view, R.layout.poi_detail_header_fuel_price);
  }
}
