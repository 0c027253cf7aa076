/*
 * Binds the travel book trip layout to a TravelbookTripViewModel. It holds fixed references to the
 * eleven views of a trip entry: start and end icons with their titles and subtitles, an arrow, a
 * header container, and the date, time and stats texts. The inflate and bind helpers build the
 * concrete binding for that layout through DataBindingUtil. The model is handed in through the
 * abstract setViewModel and read back through getViewModel.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.travelbook.viewmodel.TravelbookTripViewModel;

public abstract class LayoutTravelbookTripBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final TextView endSubtitle;

  @NonNull
  public final TextView endTitle;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final TextView startSubtitle;

  @NonNull
  public final TextView startTitle;

  @NonNull
  public final TextView tripDate;

  @NonNull
  public final ConstraintLayout tripHeader;

  @NonNull
  public final TextView tripStats;

  @NonNull
  public final TextView tripTime;

  /**
   * Kept here for the getter and assigned by the concrete subclass setter.
   */
  @Bindable
  protected TravelbookTripViewModel mViewModel;

  /**
   * Seven of these parameters have the TextView type, so swapping two of them would still compile
   * but wire up the wrong view. They follow the alphabetical order of the field names.
   */
  protected LayoutTravelbookTripBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, AppCompatImageView endIcon, TextView endSubtitle, TextView endTitle,
      AppCompatImageView startIcon, TextView startSubtitle, TextView startTitle, TextView tripDate,
      ConstraintLayout tripHeader, TextView tripStats, TextView tripTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.endIcon = endIcon;
    this.endSubtitle = endSubtitle;
    this.endTitle = endTitle;
    this.startIcon = startIcon;
    this.startSubtitle = startSubtitle;
    this.startTitle = startTitle;
    this.tripDate = tripDate;
    this.tripHeader = tripHeader;
    this.tripStats = tripStats;
    this.tripTime = tripTime;
  }

  public abstract void setViewModel(@Nullable TravelbookTripViewModel viewModel);

  @Nullable
  public TravelbookTripViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTravelbookTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTravelbookTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new view is added to root at once, while false only uses root for
    // layout parameters.
    return (LayoutTravelbookTripBinding) DataBindingUtil.inflate(inflater, R.layout.layout_travelbook_trip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTravelbookTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTravelbookTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached view with no parent.
    return (LayoutTravelbookTripBinding) DataBindingUtil.inflate(inflater, R.layout.layout_travelbook_trip, null, false, component);
  }

  public static LayoutTravelbookTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTravelbookTripBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view of this layout, passing the layout id to the library's binder lookup.
    return (LayoutTravelbookTripBinding)bind(component, view, R.layout.layout_travelbook_trip);
  }
}
