/*
 * Declares the binding type for the fragment_sos layout: one final field per laid-out view, plus a
 * bindable SosFragmentViewModel that the concrete subclass sets through setViewModel. The static
 * inflate overloads create the views from R.layout.fragment_sos, and the bind overloads attach to
 * views that already exist. Overloads without a DataBindingComponent use DataBindingUtil's default
 * component.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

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
import com.brilabex.navi.R;
import com.brilabex.navi.sos.viewmodel.SosFragmentViewModel;
import com.brilabex.navi.views.NaviIconToolbar;
import com.brilabex.navi.views.imageview.CircleImageView;

public abstract class FragmentSosBinding extends ViewDataBinding {
  @NonNull
  public final TextView allowAccess;

  @NonNull
  public final ConstraintLayout allowLocationAccess;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView cityAddress;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ConstraintLayout containerHasLocation;

  @NonNull
  public final ConstraintLayout containerNoLocation;

  @NonNull
  public final TextView coordinatesAddress;

  @NonNull
  public final CircleImageView countryFlag;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ViewSwitcher hasLocationViewSwitcher;

  @NonNull
  public final TextView needAccessToLocation;

  @NonNull
  public final AppCompatImageView noLocationIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout sendLocation;

  @NonNull
  public final TextView sendLocationTitle;

  @NonNull
  public final TextView streetAddress;

  @NonNull
  public final NaviIconToolbar toolbar;

  /**
   * Unlike the other views, this one is marked nullable, so callers must check it before use.
   */
  @Nullable
  public final View toolbarGradient;

  /**
   * Set by the subclass's setViewModel; getViewModel returns null until that happens.
   */
  @Bindable
  protected SosFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
   * in the views it mapped from the layout, and they are stored unchanged.
   */
  protected FragmentSosBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView allowAccess, ConstraintLayout allowLocationAccess, AppBarLayout appBar,
      TextView cityAddress, CoordinatorLayout container, ConstraintLayout containerHasLocation,
      ConstraintLayout containerNoLocation, TextView coordinatesAddress, CircleImageView countryFlag,
      TextView countryName, ViewSwitcher hasLocationViewSwitcher, TextView needAccessToLocation,
      AppCompatImageView noLocationIcon, RecyclerView recyclerView, ConstraintLayout sendLocation,
      TextView sendLocationTitle, TextView streetAddress, NaviIconToolbar toolbar,
      View toolbarGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowAccess = allowAccess;
    this.allowLocationAccess = allowLocationAccess;
    this.appBar = appBar;
    this.cityAddress = cityAddress;
    this.container = container;
    this.containerHasLocation = containerHasLocation;
    this.containerNoLocation = containerNoLocation;
    this.coordinatesAddress = coordinatesAddress;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.hasLocationViewSwitcher = hasLocationViewSwitcher;
    this.needAccessToLocation = needAccessToLocation;
    this.noLocationIcon = noLocationIcon;
    this.recyclerView = recyclerView;
    this.sendLocation = sendLocation;
    this.sendLocationTitle = sendLocationTitle;
    this.streetAddress = streetAddress;
    this.toolbar = toolbar;
    this.toolbarGradient = toolbarGradient;
  }

  public abstract void setViewModel(@Nullable SosFragmentViewModel viewModel);

  @Nullable
  public SosFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil returns the binding generated for
    // R.layout.fragment_sos.
    return (FragmentSosBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_sos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and no attaching, so the caller must add the root view to a
    // parent itself.
    return (FragmentSosBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_sos, null, false, component);
  }

  public static FragmentSosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSosBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a fragment_sos layout, so that the binding for that layout id
    // matches.
    return (FragmentSosBinding)bind(component, view, R.layout.fragment_sos);
  }
}
