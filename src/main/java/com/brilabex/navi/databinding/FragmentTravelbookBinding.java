/*
 * Defines the typed view handles and the view-model slot for the fragment_travelbook layout, plus
 * static factories that inflate or bind that layout through DataBindingUtil. A subclass locates
 * every view and passes it to the constructor, which stores each one in a final public field, so
 * callers can use the views directly once inflate or bind returns. The view model lives in
 * mViewModel, but setting it is abstract so the subclass can watch it for changes and schedule a
 * rebind. Factories that take no component forward to the overloads that do, passing
 * DataBindingUtil's default component.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brilabex.navi.R;
import com.brilabex.navi.travelbook.viewmodel.TravelbookFragmentViewModel;
import com.brilabex.navi.views.NaviIconToolbar;

public abstract class FragmentTravelbookBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout collapsingToolbarHeader;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AppCompatImageView countriesCircle;

  @NonNull
  public final TextView countriesLabel;

  @NonNull
  public final TextView countriesValue;

  @NonNull
  public final AppCompatImageView distanceCircle;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rotatingBackground;

  @NonNull
  public final NaviIconToolbar toolbar;

  @NonNull
  public final AppCompatImageView totalTimeCircle;

  @NonNull
  public final TextView totalTimeLabel;

  @NonNull
  public final TextView totalTimeValue;

  @NonNull
  public final AppCompatImageView totalTripsCircle;

  @NonNull
  public final TextView totalTripsLabel;

  @NonNull
  public final TextView totalTripsValue;

  @NonNull
  public final ConstraintLayout travelbookHeader;

  @Bindable
  protected TravelbookFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass can register for change
   * callbacks. The view arguments are stored unchanged and must arrive in exactly this order,
   * because the subclass passes them positionally.
   */
  protected FragmentTravelbookBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      RelativeLayout collapsingToolbarHeader, CoordinatorLayout container,
      AppCompatImageView countriesCircle, TextView countriesLabel, TextView countriesValue,
      AppCompatImageView distanceCircle, TextView distanceLabel, TextView distanceUnit,
      TextView distanceValue, RecyclerView recyclerView, ImageView rotatingBackground,
      NaviIconToolbar toolbar, AppCompatImageView totalTimeCircle, TextView totalTimeLabel,
      TextView totalTimeValue, AppCompatImageView totalTripsCircle, TextView totalTripsLabel,
      TextView totalTripsValue, ConstraintLayout travelbookHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.collapsingToolbarHeader = collapsingToolbarHeader;
    this.container = container;
    this.countriesCircle = countriesCircle;
    this.countriesLabel = countriesLabel;
    this.countriesValue = countriesValue;
    this.distanceCircle = distanceCircle;
    this.distanceLabel = distanceLabel;
    this.distanceUnit = distanceUnit;
    this.distanceValue = distanceValue;
    this.recyclerView = recyclerView;
    this.rotatingBackground = rotatingBackground;
    this.toolbar = toolbar;
    this.totalTimeCircle = totalTimeCircle;
    this.totalTimeLabel = totalTimeLabel;
    this.totalTimeValue = totalTimeValue;
    this.totalTripsCircle = totalTripsCircle;
    this.totalTripsLabel = totalTripsLabel;
    this.totalTripsValue = totalTripsValue;
    this.travelbookHeader = travelbookHeader;
  }

  public abstract void setViewModel(@Nullable TravelbookFragmentViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a non-null model, and again after it is
   * set back to null.
   */
  @Nullable
  public TravelbookFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTravelbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTravelbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentTravelbookBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_travelbook, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTravelbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentTravelbookBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_travelbook, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_travelbook layout; this wraps it
   * rather than inflating anything new.
   */
  public static FragmentTravelbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTravelbookBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentTravelbookBinding)bind(component, view, R.layout.fragment_travelbook);
  }
}
