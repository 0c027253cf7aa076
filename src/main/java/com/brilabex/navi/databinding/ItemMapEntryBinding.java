/*
 * Declares the typed binding for the item_map_entry layout. Subclasses receive the inflated root
 * and the action image view, and keep the bound MapEntryViewModel in mViewModel. The static
 * inflate and bind methods resolve the layout by R.layout.item_map_entry through DataBindingUtil,
 * using the default DataBindingComponent when none is passed.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel;

public abstract class ItemMapEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView action;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it, or null before one is
   * set.
   */
  @Bindable
  protected MapEntryViewModel mViewModel;

  protected ItemMapEntryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
  }

  public abstract void setViewModel(@Nullable MapEntryViewModel viewModel);

  @Nullable
  public MapEntryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMapEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMapEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemMapEntryBinding>inflate(inflater, R.layout.item_map_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMapEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return DataBindingUtil.<ItemMapEntryBinding>inflate(inflater, R.layout.item_map_entry, null, false, component);
  }

  public static ItemMapEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMapEntryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from item_map_entry instead of inflating a new one.
    return (ItemMapEntryBinding)bind(component, view, R.layout.item_map_entry);
  }
}
