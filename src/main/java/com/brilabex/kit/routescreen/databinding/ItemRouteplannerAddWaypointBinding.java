/*
 * Declares the binding for the add-waypoint planner row: three public views, two bindable
 * variables (the AddWaypointItemViewModel and a touch listener for the drag handle) whose setters
 * a subclass supplies, and static factories. The inflate overloads fill in the default
 * DataBindingComponent, a null parent and no attaching as needed, and every one of them reaches
 * DataBindingUtil with layout item_routeplanner_add_waypoint. The bind overloads wrap a view that
 * was already inflated from that layout.
 */
package com.brilabex.kit.routescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.routescreen.R;
import com.brilabex.navi.routescreen.planner.AddWaypointItemViewModel;

public abstract class ItemRouteplannerAddWaypointBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView addWaypointIcon;
  @NonNull
  public final ImageView dragWaypointHandle;
  @NonNull
  public final TextView waypointNameView;

  // variables
  @Bindable
  protected AddWaypointItemViewModel mViewModel;
  @Bindable
  protected View.OnTouchListener mDragHandleTouchListener;

  /**
   * _localFieldCount is how many observable slots the subclass reserves; the three views arrive
   * already located by the subclass.
   */
  protected ItemRouteplannerAddWaypointBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView addWaypointIcon, ImageView dragWaypointHandle,
      TextView waypointNameView) {
    super( _bindingComponent, _root, _localFieldCount);
    this.addWaypointIcon = addWaypointIcon;
    this.dragWaypointHandle = dragWaypointHandle;
    this.waypointNameView = waypointNameView;
  }
  /**
   * The Impl subclass also starts observing the view model's properties here, rather than only
   * storing it.
   */
  public abstract void setViewModel(@Nullable AddWaypointItemViewModel ViewModel);
  @Nullable
  public AddWaypointItemViewModel getViewModel() {
    return mViewModel;
  }
  public abstract void setDragHandleTouchListener(@Nullable View.OnTouchListener DragHandleTouchListener);
  @Nullable
  public View.OnTouchListener getDragHandleTouchListener() {
    return mDragHandleTouchListener;
  }
  @NonNull
  public static ItemRouteplannerAddWaypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemRouteplannerAddWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // A null parent with false returns a detached view, so the root element's layout params are
    // not resolved against any parent.
    return inflate(inflater, null, false, _bindingComponent);
  }
  @NonNull
  public static ItemRouteplannerAddWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemRouteplannerAddWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    return DataBindingUtil.<ItemRouteplannerAddWaypointBinding>inflate(inflater, R.layout.item_routeplanner_add_waypoint, root, attachToRoot, _bindingComponent);
  }
  public static ItemRouteplannerAddWaypointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must come from item_routeplanner_add_waypoint, because the cast assumes
   * DataBindingUtil produced this binding type for it.
   */
  public static ItemRouteplannerAddWaypointBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    return (ItemRouteplannerAddWaypointBinding)bind(_bindingComponent, view, R.layout.item_routeplanner_add_waypoint);
  }
}
