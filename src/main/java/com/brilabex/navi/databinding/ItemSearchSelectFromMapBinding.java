/*
 * Declares the typed binding for the item_search_select_from_map layout, which holds a
 * SelectFromMapViewModel in a protected field that the concrete subclass fills through
 * setViewModel. The static inflate and bind methods either inflate the layout or wrap a view
 * already inflated from it. Each overload without a component argument passes DataBindingUtil's
 * default component to its sibling, so every path ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with the same layout id.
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

import com.brilabex.navi.R;
import com.brilabex.navi.search.viewmodels.items.SelectFromMapViewModel;

public abstract class ItemSearchSelectFromMapBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; the subclass calls notifyPropertyChanged for this property
   * whenever it is replaced.
   */
  @Bindable
  protected SelectFromMapViewModel mViewModel;

  protected ItemSearchSelectFromMapBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation registers the model for change callbacks and schedules a rebind; passing
   * null removes the root click listener on the next binding pass.
   */
  public abstract void setViewModel(@Nullable SelectFromMapViewModel viewModel);

  @Nullable
  public SelectFromMapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The view is added to root only when attachToRoot is true; root may be null, and then no parent
   * layout params are applied.
   */
  @NonNull
  public static ItemSearchSelectFromMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchSelectFromMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemSearchSelectFromMapBinding>inflate(inflater, R.layout.item_search_select_from_map, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached and the
   * caller must add it to a container.
   */
  @NonNull
  public static ItemSearchSelectFromMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchSelectFromMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemSearchSelectFromMapBinding>inflate(inflater, R.layout.item_search_select_from_map, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_search_select_from_map instead of inflating a new one;
   * the cast relies on that layout id.
   */
  public static ItemSearchSelectFromMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchSelectFromMapBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemSearchSelectFromMapBinding)bind(bindingComponent, view, R.layout.item_search_select_from_map);
  }
}
