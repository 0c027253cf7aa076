/*
 * Declares the typed binding for the fragment_online_maps layout: it exposes the coordinator
 * layout, recycler view and toolbar as final fields, holds the two bindable view models, and
 * offers static inflate and bind factories that all end in DataBindingUtil with
 * R.layout.fragment_online_maps. The two setters are abstract, so a concrete subclass stores each
 * model and arranges the view update, while the getters only read the protected fields back.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.R;
import com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel;
import com.brilabex.navi.managemaps.viewmodel.OnlineMapsFragmentViewModel;
import com.brilabex.navi.views.NaviIconToolbar;

public abstract class FragmentOnlineMapsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NaviIconToolbar toolbar;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected OnlineMapsFragmentViewModel mViewModel;

  @Bindable
  protected FreeSpaceIndicatorViewModel mFreeSpaceIndicatorViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register
   * for change callbacks.
   */
  protected FragmentOnlineMapsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, NaviIconToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable OnlineMapsFragmentViewModel viewModel);

  @Nullable
  public OnlineMapsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFreeSpaceIndicatorViewModel(
      @Nullable FreeSpaceIndicatorViewModel freeSpaceIndicatorViewModel);

  @Nullable
  public FreeSpaceIndicatorViewModel getFreeSpaceIndicatorViewModel() {
    return mFreeSpaceIndicatorViewModel;
  }

  /**
   * Each factory without a component argument passes DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentOnlineMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnlineMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false gives a view tree attached to nothing, whose root
    // layout params are not resolved against any parent.
    return (FragmentOnlineMapsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_online_maps, null, false,
        bindingComponent);
  }

  @NonNull
  public static FragmentOnlineMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnlineMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOnlineMapsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_online_maps, root,
        attachToRoot, bindingComponent);
  }

  public static FragmentOnlineMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnlineMapsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (FragmentOnlineMapsBinding) bind(bindingComponent, view, R.layout.fragment_online_maps);
  }
}
