/*
 * Declares the binding for a route planner waypoint row: the drag handle, the
 * waypointIdIconSwitcher ViewSwitcher and the name text view, plus two bindable variables, a
 * WaypointItemViewModel and the drag handle's touch listener, whose setters a subclass provides.
 * The static inflate overloads default the DataBindingComponent, parent and attach flag, and all
 * of them end in DataBindingUtil with layout item_routeplanner_waypoint. The bind overloads wrap a
 * view that was already inflated from that layout.
 */
package com.brilabex.kit.routescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.routescreen.R;
import com.brilabex.navi.routescreen.planner.WaypointItemViewModel;

public abstract class ItemRouteplannerWaypointBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView dragWaypointHandle;
  @NonNull
  public final ViewSwitcher waypointIdIconSwitcher;
  @NonNull
  public final TextView waypointNameView;

  // variables
  @Bindable
  protected WaypointItemViewModel mViewModel;
  @Bindable
  protected View.OnTouchListener mDragHandleTouchListener;

  /**
   * The views arrive already found by the subclass; _localFieldCount sets how many observable
   * slots it uses.
   */
  protected ItemRouteplannerWaypointBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView dragWaypointHandle, ViewSwitcher waypointIdIconSwitcher,
      TextView waypointNameView) {
    super( _bindingComponent, _root, _localFieldCount);
    this.dragWaypointHandle = dragWaypointHandle;
    this.waypointIdIconSwitcher = waypointIdIconSwitcher;
    this.waypointNameView = waypointNameView;
  }
  /**
   * The Impl subclass registers for the view model's property changes here as well as storing it.
   */
  public abstract void setViewModel(@Nullable WaypointItemViewModel ViewModel);
  @Nullable
  public WaypointItemViewModel getViewModel() {
    return mViewModel;
  }
  public abstract void setDragHandleTouchListener(@Nullable View.OnTouchListener DragHandleTouchListener);
  @Nullable
  public View.OnTouchListener getDragHandleTouchListener() {
    return mDragHandleTouchListener;
  }
  @NonNull
  public static ItemRouteplannerWaypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemRouteplannerWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // A null parent with attachToRoot false leaves the row unattached, for the caller to add.
    return inflate(inflater, null, false, _bindingComponent);
  }
  @NonNull
  public static ItemRouteplannerWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemRouteplannerWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    return DataBindingUtil.<ItemRouteplannerWaypointBinding>inflate(inflater, R.layout.item_routeplanner_waypoint, root, attachToRoot, _bindingComponent);
  }
  /**
   * Uses the default component; the view must have been inflated from item_routeplanner_waypoint.
   */
  public static ItemRouteplannerWaypointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemRouteplannerWaypointBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    return (ItemRouteplannerWaypointBinding)bind(_bindingComponent, view, R.layout.item_routeplanner_waypoint);
  }
}
