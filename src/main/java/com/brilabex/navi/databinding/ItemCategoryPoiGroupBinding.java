/*
 * Holds the icon and title views of a poi group list item and its PoiGroupItemViewModel, and
 * creates bindings for R.layout.item_category_poi_group. Each overload lacking a
 * DataBindingComponent fills in DataBindingUtil's default and forwards to the overload that calls
 * DataBindingUtil with this layout id. setViewModel is abstract, so a subclass decides how the
 * model reaches the two views. getViewModel returns the stored model, null until one is set.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.search.category.viewmodel.PoiGroupItemViewModel;

public abstract class ItemCategoryPoiGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView poiGroupItemIcon;

  @NonNull
  public final TextView poiGroupItemTitle;

  @Bindable
  protected PoiGroupItemViewModel mViewModel;

  /**
   * Stores the views found in the inflated layout; _localFieldCount tells ViewDataBinding how many
   * observables the subclass may register.
   */
  protected ItemCategoryPoiGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView poiGroupItemIcon, TextView poiGroupItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiGroupItemIcon = poiGroupItemIcon;
    this.poiGroupItemTitle = poiGroupItemTitle;
  }

  public abstract void setViewModel(@Nullable PoiGroupItemViewModel viewModel);

  @Nullable
  public PoiGroupItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCategoryPoiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryPoiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemCategoryPoiGroupBinding>inflate(inflater, R.layout.item_category_poi_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryPoiGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryPoiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and attachToRoot false: the caller must attach the returned root view itself.
    return DataBindingUtil.<ItemCategoryPoiGroupBinding>inflate(inflater, R.layout.item_category_poi_group, null, false, component);
  }

  public static ItemCategoryPoiGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCategoryPoiGroupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts what DataBindingUtil returns for this layout id; view should be the root of an
    // inflated item_category_poi_group layout.
    return (ItemCategoryPoiGroupBinding)bind(component, view, R.layout.item_category_poi_group);
  }
}
