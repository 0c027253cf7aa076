/*
 * Declares the public side of the expanded route planner binding: the three views other code
 * reaches directly, a bindable view model slot, and static helpers that inflate or attach the
 * layout_route_planner_expanded layout through DataBindingUtil. A concrete subclass supplies
 * setViewModel and the rebinding logic.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.R;
import com.brilabex.navi.routescreen.RouteScreenFragmentViewModel;
import com.brilabex.navi.views.ExtendedFloatingActionButton;

public abstract class LayoutRoutePlannerExpandedBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ExtendedFloatingActionButton collapseRoutePlannerButton;

  @NonNull
  public final RecyclerView waypointsRecycler;

  @Bindable
  protected RouteScreenFragmentViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views arrive already
   * found in the inflated tree.
   */
  protected LayoutRoutePlannerExpandedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Space bottomSpace, ExtendedFloatingActionButton collapseRoutePlannerButton,
      RecyclerView waypointsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.collapseRoutePlannerButton = collapseRoutePlannerButton;
    this.waypointsRecycler = waypointsRecycler;
  }

  public abstract void setViewModel(@Nullable RouteScreenFragmentViewModel viewModel);

  @Nullable
  public RouteScreenFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component use DataBindingUtil's default. With root null and attachToRoot
   * false, the caller must add the returned binding's root view to a parent itself.
   */
  @NonNull
  public static LayoutRoutePlannerExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRoutePlannerExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutRoutePlannerExpandedBinding>inflate(inflater, R.layout.layout_route_planner_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoutePlannerExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRoutePlannerExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutRoutePlannerExpandedBinding>inflate(inflater, R.layout.layout_route_planner_expanded, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating; the cast relies on
   * that layout id mapping to this binding type.
   */
  public static LayoutRoutePlannerExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRoutePlannerExpandedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LayoutRoutePlannerExpandedBinding)bind(component, view, R.layout.layout_route_planner_expanded);
  }
}
