/*
 * Ties the travel book month layout to a TravelbookMonthViewModel. The inflate and bind helpers
 * build a concrete binding for that layout through DataBindingUtil and expose the container and
 * the two text views as fixed references. Callers pass in the model through the abstract
 * setViewModel, which a subclass implements so that the views are refreshed.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.travelbook.viewmodel.TravelbookMonthViewModel;

public abstract class LayoutTravelbookMonthBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView stats;

  /**
   * Read by getViewModel and written by the subclass setter.
   */
  @Bindable
  protected TravelbookMonthViewModel mViewModel;

  protected LayoutTravelbookMonthBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView month, TextView stats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.month = month;
    this.stats = stats;
  }

  public abstract void setViewModel(@Nullable TravelbookMonthViewModel viewModel);

  @Nullable
  public TravelbookMonthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTravelbookMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default one stored in DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTravelbookMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return (LayoutTravelbookMonthBinding) DataBindingUtil.inflate(inflater, R.layout.layout_travelbook_month, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTravelbookMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTravelbookMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false mean the view comes back detached, with no layout parameters taken
    // from a parent.
    return (LayoutTravelbookMonthBinding) DataBindingUtil.inflate(inflater, R.layout.layout_travelbook_month, null, false, component);
  }

  public static LayoutTravelbookMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTravelbookMonthBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Builds the binding over a view that was already inflated from this layout.
    return (LayoutTravelbookMonthBinding)bind(component, view, R.layout.layout_travelbook_month);
  }
}
