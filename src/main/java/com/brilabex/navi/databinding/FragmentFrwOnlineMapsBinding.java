package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brilabex.navi.R;
import com.brilabex.navi.frw.viewmodel.FrwOnlineMapsFragmentViewModel;
import com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel;
import com.brilabex.navi.views.NaviIconToolbar;

/**
 * Binding of the first-run online maps step: toolbar, list, next button and the coordinator for snack bars.
 */
public abstract class FragmentFrwOnlineMapsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Button next;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NaviIconToolbar toolbar;

  @Bindable
  protected FreeSpaceIndicatorViewModel mFreeSpaceIndicatorViewModel;

  @Bindable
  protected FrwOnlineMapsFragmentViewModel mViewModel;

  protected FragmentFrwOnlineMapsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout, Button next, RecyclerView recyclerView, NaviIconToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.next = next;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setFreeSpaceIndicatorViewModel(@Nullable FreeSpaceIndicatorViewModel freeSpaceIndicatorViewModel);

  @Nullable
  public FreeSpaceIndicatorViewModel getFreeSpaceIndicatorViewModel() {
    return mFreeSpaceIndicatorViewModel;
  }

  public abstract void setViewModel(@Nullable FrwOnlineMapsFragmentViewModel viewModel);

  @Nullable
  public FrwOnlineMapsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFrwOnlineMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFrwOnlineMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentFrwOnlineMapsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_frw_online_maps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrwOnlineMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFrwOnlineMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return (FragmentFrwOnlineMapsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_frw_online_maps, null, false, component);
  }

  public static FragmentFrwOnlineMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFrwOnlineMapsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentFrwOnlineMapsBinding)bind(component, view, R.layout.fragment_frw_online_maps);
  }
}
