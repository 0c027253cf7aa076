/*
 * Binds the fragment_favorites layout to one FavoritesFragmentViewModel and exposes the layout's
 * pager and toolbar as fields. The static inflate and bind methods give the layout resource to
 * DataBindingUtil, which builds the concrete subclass. Callers then hand a view model to
 * setFavoritesViewModel, whose implementation stores it in mFavoritesViewModel and schedules a
 * rebind. Overloads that take no component use DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.brilabex.navi.R;
import com.brilabex.navi.favorites.viewmodel.FavoritesFragmentViewModel;
import com.brilabex.navi.views.NaviIconToolbar;

public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final NaviIconToolbar toolbar;

  /**
   * Read by the subclass during binding and when the toolbar is clicked; getFavoritesViewModel
   * returns null until a view model is set.
   */
  @Bindable
  protected FavoritesFragmentViewModel mFavoritesViewModel;

  /**
   * The subclass passes views it already found in the inflated layout, plus how many observable
   * slots it uses; the view fields are final, so they stay the same for the binding's lifetime.
   */
  protected FragmentFavoritesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, NaviIconToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must register the new view model for change events, store it and request a
   * rebind; null is accepted.
   */
  public abstract void setFavoritesViewModel(@Nullable FavoritesFragmentViewModel favoritesViewModel);

  @Nullable
  public FavoritesFragmentViewModel getFavoritesViewModel() {
    return mFavoritesViewModel;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return DataBindingUtil.<FragmentFavoritesBinding>inflate(inflater, R.layout.fragment_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the root view wherever
    // it belongs.
    return DataBindingUtil.<FragmentFavoritesBinding>inflate(inflater, R.layout.fragment_favorites, null, false, component);
  }

  public static FragmentFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFavoritesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of a fragment_favorites layout.
    return (FragmentFavoritesBinding)bind(component, view, R.layout.fragment_favorites);
  }
}
