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
import com.brilabex.navi.managemaps.viewmodel.OfflineCountrySplitMapFragmentViewModel;
import com.brilabex.navi.views.NaviIconToolbar;

/**
 * Binding of the downloaded regions of a country: toolbar, list and the coordinator for snack bars.
 */
public abstract class FragmentOfflineCountrySplitMapBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NaviIconToolbar toolbar;

  @Bindable
  protected FreeSpaceIndicatorViewModel mFreeSpaceIndicatorViewModel;

  @Bindable
  protected OfflineCountrySplitMapFragmentViewModel mViewModel;

  protected FragmentOfflineCountrySplitMapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, NaviIconToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setFreeSpaceIndicatorViewModel(@Nullable FreeSpaceIndicatorViewModel freeSpaceIndicatorViewModel);

  @Nullable
  public FreeSpaceIndicatorViewModel getFreeSpaceIndicatorViewModel() {
    return mFreeSpaceIndicatorViewModel;
  }

  public abstract void setViewModel(@Nullable OfflineCountrySplitMapFragmentViewModel viewModel);

  @Nullable
  public OfflineCountrySplitMapFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOfflineCountrySplitMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfflineCountrySplitMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentOfflineCountrySplitMapBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_offline_country_split_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflineCountrySplitMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfflineCountrySplitMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return (FragmentOfflineCountrySplitMapBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_offline_country_split_map, null, false, component);
  }

  public static FragmentOfflineCountrySplitMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOfflineCountrySplitMapBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentOfflineCountrySplitMapBinding)bind(component, view, R.layout.fragment_offline_country_split_map);
  }
}
