/*
 * Abstract binding for the offline maps screen: holds the list, the toolbar and the update button,
 * keeps the two bindable view-model fields, and offers inflate and bind entry points. Each inflate
 * overload ends in DataBindingUtil.inflate with R.layout.fragment_offline_maps, and each bind
 * overload ends in the base bind with that layout. Without an explicit DataBindingComponent, the
 * default one is used. The setters are abstract, so marking dirty bits and rebinding happen in the
 * subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.R;
import com.brilabex.navi.managemaps.viewmodel.FreeSpaceIndicatorViewModel;
import com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel;
import com.brilabex.navi.views.NaviIconToolbar;
import com.brilabex.navi.views.managemaps.ProgressButtonView;

public abstract class FragmentOfflineMapsBinding extends ViewDataBinding {
  /**
   * View references are final and set once in the constructor.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NaviIconToolbar toolbar;

  @NonNull
  public final ProgressButtonView updateMapsButton;

  /**
   * Read through the getter. The subclass setter assigns it, so it holds the last value passed,
   * which may be null.
   */
  @Bindable
  protected FreeSpaceIndicatorViewModel mFreeSpaceIndicatorViewModel;

  @Bindable
  protected OfflineMapsFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for watched
   * objects, and it is passed straight through.
   */
  protected FragmentOfflineMapsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, NaviIconToolbar toolbar,
      ProgressButtonView updateMapsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.updateMapsButton = updateMapsButton;
  }

  /**
   * Implementations are expected to register the model for change tracking and schedule a rebind,
   * not just store it.
   */
  public abstract void setFreeSpaceIndicatorViewModel(@Nullable FreeSpaceIndicatorViewModel freeSpaceIndicatorViewModel);

  @Nullable
  public FreeSpaceIndicatorViewModel getFreeSpaceIndicatorViewModel() {
    return mFreeSpaceIndicatorViewModel;
  }

  public abstract void setViewModel(@Nullable OfflineMapsFragmentViewModel viewModel);

  @Nullable
  public OfflineMapsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static FragmentOfflineMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfflineMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentOfflineMapsBinding>inflate(inflater, R.layout.fragment_offline_maps, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static FragmentOfflineMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfflineMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentOfflineMapsBinding>inflate(inflater, R.layout.fragment_offline_maps, null, false, bindingComponent);
  }

  /**
   * Binds to a view that is already inflated, using the default component.
   */
  public static FragmentOfflineMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOfflineMapsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base bind returns a general binding, and the result is cast to this type for the offline
    // maps layout.
    return (FragmentOfflineMapsBinding)bind(bindingComponent, view, R.layout.fragment_offline_maps);
  }
}
