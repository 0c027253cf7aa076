/*
 * Ties the search toolbar layout to a SearchViewModel. The static inflate and bind helpers build a
 * concrete binding for that layout resource through DataBindingUtil. Callers then pass in the
 * model through setSearchViewModel, which a subclass implements. The toolbar reference is fixed
 * when the binding is built, and the model is read back through the getter.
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
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.views.NaviIconToolbar;

public abstract class LayoutToolbarSearchNavigateBinding extends ViewDataBinding {
  @NonNull
  public final NaviIconToolbar toolbar;

  /**
   * Read by the getter and assigned by the subclass setter, which also schedules the refresh of
   * the views.
   */
  @Bindable
  protected SearchViewModel mSearchViewModel;

  protected LayoutToolbarSearchNavigateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NaviIconToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static LayoutToolbarSearchNavigateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to the default component stored in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarSearchNavigateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutToolbarSearchNavigateBinding) DataBindingUtil.inflate(inflater, R.layout.layout_toolbar_search_navigate, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarSearchNavigateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarSearchNavigateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the inflated view comes back detached and the caller must
    // add it to a hierarchy.
    return (LayoutToolbarSearchNavigateBinding) DataBindingUtil.inflate(inflater, R.layout.layout_toolbar_search_navigate, null, false, component);
  }

  public static LayoutToolbarSearchNavigateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutToolbarSearchNavigateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated, with the layout id telling the library which binding
    // to build for it.
    return (LayoutToolbarSearchNavigateBinding)bind(component, view, R.layout.layout_toolbar_search_navigate);
  }
}
