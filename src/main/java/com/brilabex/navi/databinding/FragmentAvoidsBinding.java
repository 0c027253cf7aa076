/*
 * Defines the typed handle for the avoids layout. It exposes that layout's RecyclerView and stores
 * one AvoidsViewModel behind a getter and an abstract setter. Every inflate and bind factory
 * resolves to fragment_avoids and casts the result to this type.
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
import com.brilabex.navi.routescreen.AvoidsViewModel;

public abstract class FragmentAvoidsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView avoidsRecycler;

  @Bindable
  protected AvoidsViewModel mViewModel;

  protected FragmentAvoidsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView avoidsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avoidsRecycler = avoidsRecycler;
  }

  /**
   * A concrete subclass decides how storing the value schedules a rebind; the annotation allows
   * null.
   */
  public abstract void setViewModel(@Nullable AvoidsViewModel viewModel);

  @Nullable
  public AvoidsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAvoidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent; with attachToRoot false and a non-null root, the
    // view gets the parent's layout params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAvoidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentAvoidsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_avoids, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvoidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAvoidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view is returned unattached and without container
    // layout params.
    return (FragmentAvoidsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_avoids, null, false, component);
  }

  public static FragmentAvoidsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAvoidsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_avoids; the cast relies on the view coming from
    // that layout.
    return (FragmentAvoidsBinding)bind(component, view, R.layout.fragment_avoids);
  }
}
