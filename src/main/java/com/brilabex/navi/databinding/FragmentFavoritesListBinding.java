/*
 * Binds the fragment_favorites_list layout to one FavoritesListFragmentViewModel and exposes its
 * add button, root container and recycler as fields. The static inflate and bind methods give this
 * layout resource to DataBindingUtil, which returns the concrete subclass. Once created, the
 * binding receives its view model through setFavoritesListViewModel, and the subclass turns that
 * view model's values into the button's visibility and the recycler's adapter. Overloads without a
 * component use the default one.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brilabex.navi.R;
import com.brilabex.navi.favorites.viewmodel.FavoritesListFragmentViewModel;

public abstract class FragmentFavoritesListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addButton;

  /**
   * This is the layout's root view, slot 0 in the subclass's view mapping, kept here as a named
   * field.
   */
  @NonNull
  public final FrameLayout favoritesContainer;

  @NonNull
  public final RecyclerView favoritesRecycler;

  /**
   * Read by the subclass during binding and on add-button clicks; null until a view model is set.
   */
  @Bindable
  protected FavoritesListFragmentViewModel mFavoritesListViewModel;

  /**
   * The subclass passes views it already located in the inflated layout, plus its count of
   * observable slots; all three view fields are final.
   */
  protected FragmentFavoritesListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, FrameLayout favoritesContainer, RecyclerView favoritesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.favoritesContainer = favoritesContainer;
    this.favoritesRecycler = favoritesRecycler;
  }

  /**
   * Implementations register the view model for change events, store it and request a rebind; null
   * is accepted.
   */
  public abstract void setFavoritesListViewModel(@Nullable FavoritesListFragmentViewModel favoritesListViewModel);

  @Nullable
  public FavoritesListFragmentViewModel getFavoritesListViewModel() {
    return mFavoritesListViewModel;
  }

  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root.
    return DataBindingUtil.<FragmentFavoritesListBinding>inflate(inflater, R.layout.fragment_favorites_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment: the caller must add the returned root view itself.
    return DataBindingUtil.<FragmentFavoritesListBinding>inflate(inflater, R.layout.fragment_favorites_list, null, false, component);
  }

  public static FragmentFavoritesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFavoritesListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only if view is the root of a fragment_favorites_list layout.
    return (FragmentFavoritesListBinding)bind(component, view, R.layout.fragment_favorites_list);
  }
}
