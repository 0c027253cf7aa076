/*
 * Declares the binding type for the select-POI-data fragment layout. It exposes the back button
 * and the SelectPoiDetailView and holds four separately settable view models: data fragment,
 * search, POI detail and compass. Each getter returns its stored field, which is null until the
 * matching setter has stored a model. The static inflate and bind overloads resolve to
 * fragment_select_poi_data and use the default DataBindingComponent when none is given.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brilabex.navi.R;
import com.brilabex.navi.map.viewmodel.CompassViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.poidetail.SelectPoiDetailView;
import com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel;
import com.brilabex.navi.select.viewmodels.SelectPoiDetailViewModel;

public abstract class FragmentSelectPoiDataBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final SelectPoiDetailView poiDetail;

  @Bindable
  protected SelectPoiDataFragmentViewModel mViewModel;

  @Bindable
  protected SearchViewModel mSearchViewModel;

  @Bindable
  protected SelectPoiDetailViewModel mPoiDetailViewModel;

  @Bindable
  protected CompassViewModel mCompassViewModel;

  /**
   * Only the two views the layout exposes are passed in, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentSelectPoiDataBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton backButton, SelectPoiDetailView poiDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.poiDetail = poiDetail;
  }

  @Nullable
  public SelectPoiDataFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @Nullable
  public SelectPoiDetailViewModel getPoiDetailViewModel() {
    return mPoiDetailViewModel;
  }

  @Nullable
  public CompassViewModel getCompassViewModel() {
    return mCompassViewModel;
  }

  /**
   * The concrete subclass implements these setters; callers set each model on its own, and any of
   * them may be null.
   */
  public abstract void setViewModel(@Nullable SelectPoiDataFragmentViewModel viewModel);

  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  public abstract void setPoiDetailViewModel(@Nullable SelectPoiDetailViewModel poiDetailViewModel);

  public abstract void setCompassViewModel(@Nullable CompassViewModel compassViewModel);

  @NonNull
  public static FragmentSelectPoiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectPoiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Returns the binding DataBindingUtil creates for fragment_select_poi_data, cast to this type;
    // attachToRoot decides whether it is added to root.
    return (FragmentSelectPoiDataBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_select_poi_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPoiDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectPoiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching.
    return (FragmentSelectPoiDataBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_select_poi_data, null, false, component);
  }

  public static FragmentSelectPoiDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectPoiDataBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // For a view already inflated from fragment_select_poi_data; the default-component overload
    // above delegates here.
    return (FragmentSelectPoiDataBinding)bind(component, view, R.layout.fragment_select_poi_data);
  }
}
