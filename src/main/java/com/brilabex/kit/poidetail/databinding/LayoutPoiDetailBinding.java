/*
 * Holds the abstract binding for the layout_poi_detail layout: a final reference to each view the
 * layout binds and the PoiDetailViewModel it displays. The static inflate and bind factories hand
 * the work to DataBindingUtil or ViewDataBinding, which resolve the layout through the module's
 * mapper and return the concrete implementation. Subclasses must implement setPoiDetailViewModel
 * and store the model in the protected field that the getter reads.
 */
package com.brilabex.kit.poidetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.poidetail.R;
import com.brilabex.navi.map.viewmodel.PoiDetailViewModel;

public abstract class LayoutPoiDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewSwitcher header;

  @NonNull
  public final LinearLayout headerBody;

  @NonNull
  public final ProgressBar headerProgressBar;

  @NonNull
  public final LinearLayout poiBottomSheetAssignAsStart;

  @NonNull
  public final LinearLayout poiBottomSheetContent;

  @NonNull
  public final LinearLayout poiBottomSheetEmailContainer;

  @NonNull
  public final TextView poiBottomSheetEmailText;

  @NonNull
  public final LinearLayout poiBottomSheetFavouritesContainer;

  @NonNull
  public final AppCompatImageView poiBottomSheetFavouritesImageView;

  @NonNull
  public final TextView poiBottomSheetFavouritesSTextView;

  @NonNull
  public final LinearLayout poiBottomSheetFuelContainer;

  @NonNull
  public final LinearLayout poiBottomSheetFuelPricesContent;

  @NonNull
  public final LinearLayout poiBottomSheetParkingContainer;

  @NonNull
  public final LinearLayout poiBottomSheetParkingPricesContent;

  @NonNull
  public final LinearLayout poiBottomSheetPhoneContainer;

  @NonNull
  public final TextView poiBottomSheetPhoneText;

  @NonNull
  public final LinearLayout poiBottomSheetSharePositionContainer;

  @NonNull
  public final TextView poiBottomSheetSharePositionCoordinate;

  @NonNull
  public final TextView poiBottomSheetSharePositionTitle;

  @NonNull
  public final LinearLayout poiBottomSheetStreetViewContainer;

  @NonNull
  public final LinearLayout poiBottomSheetUberContainer;

  @NonNull
  public final TextView poiBottomSheetUberNearestText;

  @NonNull
  public final TextView poiBottomSheetUberPriceText;

  @NonNull
  public final ProgressBar poiBottomSheetUberProgressBar;

  /**
   * A switcher that holds the progress bar and text views declared just above, so it shows one of
   * its children at a time.
   */
  @NonNull
  public final ViewSwitcher poiBottomSheetUberViewSwitcher;

  @NonNull
  public final LinearLayout poiBottomSheetWebContainer;

  @NonNull
  public final TextView poiBottomSheetWebText;

  @NonNull
  public final FrameLayout scrollViewParent;

  @Bindable
  protected PoiDetailViewModel mPoiDetailViewModel;

  /**
   * Only the concrete subclass calls this constructor, with views it has already located in the
   * inflated layout. _localFieldCount goes straight to ViewDataBinding, which uses it to size its
   * tracking of observed fields.
   */
  protected LayoutPoiDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewSwitcher header, LinearLayout headerBody, ProgressBar headerProgressBar,
      LinearLayout poiBottomSheetAssignAsStart, LinearLayout poiBottomSheetContent,
      LinearLayout poiBottomSheetEmailContainer, TextView poiBottomSheetEmailText,
      LinearLayout poiBottomSheetFavouritesContainer, AppCompatImageView poiBottomSheetFavouritesImageView,
      TextView poiBottomSheetFavouritesSTextView, LinearLayout poiBottomSheetFuelContainer,
      LinearLayout poiBottomSheetFuelPricesContent, LinearLayout poiBottomSheetParkingContainer,
      LinearLayout poiBottomSheetParkingPricesContent, LinearLayout poiBottomSheetPhoneContainer,
      TextView poiBottomSheetPhoneText, LinearLayout poiBottomSheetSharePositionContainer,
      TextView poiBottomSheetSharePositionCoordinate, TextView poiBottomSheetSharePositionTitle,
      LinearLayout poiBottomSheetStreetViewContainer, LinearLayout poiBottomSheetUberContainer,
      TextView poiBottomSheetUberNearestText, TextView poiBottomSheetUberPriceText,
      ProgressBar poiBottomSheetUberProgressBar, ViewSwitcher poiBottomSheetUberViewSwitcher,
      LinearLayout poiBottomSheetWebContainer, TextView poiBottomSheetWebText,
      FrameLayout scrollViewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headerBody = headerBody;
    this.headerProgressBar = headerProgressBar;
    this.poiBottomSheetAssignAsStart = poiBottomSheetAssignAsStart;
    this.poiBottomSheetContent = poiBottomSheetContent;
    this.poiBottomSheetEmailContainer = poiBottomSheetEmailContainer;
    this.poiBottomSheetEmailText = poiBottomSheetEmailText;
    this.poiBottomSheetFavouritesContainer = poiBottomSheetFavouritesContainer;
    this.poiBottomSheetFavouritesImageView = poiBottomSheetFavouritesImageView;
    this.poiBottomSheetFavouritesSTextView = poiBottomSheetFavouritesSTextView;
    this.poiBottomSheetFuelContainer = poiBottomSheetFuelContainer;
    this.poiBottomSheetFuelPricesContent = poiBottomSheetFuelPricesContent;
    this.poiBottomSheetParkingContainer = poiBottomSheetParkingContainer;
    this.poiBottomSheetParkingPricesContent = poiBottomSheetParkingPricesContent;
    this.poiBottomSheetPhoneContainer = poiBottomSheetPhoneContainer;
    this.poiBottomSheetPhoneText = poiBottomSheetPhoneText;
    this.poiBottomSheetSharePositionContainer = poiBottomSheetSharePositionContainer;
    this.poiBottomSheetSharePositionCoordinate = poiBottomSheetSharePositionCoordinate;
    this.poiBottomSheetSharePositionTitle = poiBottomSheetSharePositionTitle;
    this.poiBottomSheetStreetViewContainer = poiBottomSheetStreetViewContainer;
    this.poiBottomSheetUberContainer = poiBottomSheetUberContainer;
    this.poiBottomSheetUberNearestText = poiBottomSheetUberNearestText;
    this.poiBottomSheetUberPriceText = poiBottomSheetUberPriceText;
    this.poiBottomSheetUberProgressBar = poiBottomSheetUberProgressBar;
    this.poiBottomSheetUberViewSwitcher = poiBottomSheetUberViewSwitcher;
    this.poiBottomSheetWebContainer = poiBottomSheetWebContainer;
    this.poiBottomSheetWebText = poiBottomSheetWebText;
    this.scrollViewParent = scrollViewParent;
  }

  /**
   * The implementation must assign mPoiDetailViewModel so that getPoiDetailViewModel reflects the
   * latest value. Passing null is allowed.
   */
  public abstract void setPoiDetailViewModel(@Nullable PoiDetailViewModel poiDetailViewModel);

  /**
   * Returns the last model given to setPoiDetailViewModel, or null if none has been set.
   */
  @Nullable
  public PoiDetailViewModel getPoiDetailViewModel() {
    return mPoiDetailViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is added to
   * root as in LayoutInflater.inflate.
   */
  @NonNull
  public static LayoutPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id passed here is what DataBindingUtil hands to the mapper, so the returned
    // binding is whatever DataBinderMapperImpl builds for layout_poi_detail.
    return DataBindingUtil.<LayoutPoiDetailBinding>inflate(inflater, R.layout.layout_poi_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutPoiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching. The root view therefore has no parent layout
   * params until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutPoiDetailBinding>inflate(inflater, R.layout.layout_poi_detail, null, false, bindingComponent);
  }

  /**
   * Binds a view that has already been inflated from layout_poi_detail, using the default
   * component.
   */
  public static LayoutPoiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPoiDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The mapper checks the view's tag. A view without a tag causes a RuntimeException, and a tag
    // other than "layout/layout_poi_detail_0" causes an IllegalArgumentException. If the mapper
    // returns null, the cast passes and null is returned.
    return (LayoutPoiDetailBinding)bind(bindingComponent, view, R.layout.layout_poi_detail);
  }
}
