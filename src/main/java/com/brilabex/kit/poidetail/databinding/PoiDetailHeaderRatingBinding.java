/*
 * Declares the rating header's binding type. It exposes the layout's RatingBar and value TextView
 * as public fields and holds the PoiDetailViewModel variable for the concrete subclass. The
 * inflate overloads without a component pass DataBindingUtil's default one along. The overloads
 * with a component ask DataBindingUtil to inflate the poi_detail_header_rating layout and return
 * the binding it creates, and bind attaches to a view already inflated from that layout.
 */
package com.brilabex.kit.poidetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.poidetail.R;
import com.brilabex.navi.map.viewmodel.PoiDetailViewModel;

public abstract class PoiDetailHeaderRatingBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar poiBottomSheetHeaderOnlineRatingBar;

  @NonNull
  public final TextView poiBottomSheetHeaderOnlineValue;

  /**
   * Written by the subclass's setter and returned by getPoiDetailViewModel; it is null until set.
   */
  @Bindable
  protected PoiDetailViewModel mPoiDetailViewModel;

  protected PoiDetailHeaderRatingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RatingBar poiBottomSheetHeaderOnlineRatingBar, TextView poiBottomSheetHeaderOnlineValue) {
    // The count sets how many observable slots the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.poiBottomSheetHeaderOnlineRatingBar = poiBottomSheetHeaderOnlineRatingBar;
    this.poiBottomSheetHeaderOnlineValue = poiBottomSheetHeaderOnlineValue;
  }

  public abstract void setPoiDetailViewModel(@Nullable PoiDetailViewModel poiDetailViewModel);

  @Nullable
  public PoiDetailViewModel getPoiDetailViewModel() {
    return mPoiDetailViewModel;
  }

  @NonNull
  public static PoiDetailHeaderRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiDetailHeaderRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<PoiDetailHeaderRatingBinding>inflate(inflater, R.layout.poi_detail_header_rating, root, attachToRoot, component);
  }

  @NonNull
  public static PoiDetailHeaderRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PoiDetailHeaderRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Same as above but with no parent, so nothing is attached.
    return DataBindingUtil.<PoiDetailHeaderRatingBinding>inflate(inflater, R.layout.poi_detail_header_rating, null, false, component);
  }

  public static PoiDetailHeaderRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PoiDetailHeaderRatingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast expects the view to come from the poi_detail_header_rating layout.
    return (PoiDetailHeaderRatingBinding)bind(component, view, R.layout.poi_detail_header_rating);
  }
}
