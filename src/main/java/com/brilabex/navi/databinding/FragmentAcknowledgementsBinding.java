/*
 * Defines the typed handle for the acknowledgements layout. Callers get one through the inflate or
 * bind factories, and each of them resolves to the fragment_acknowledgements layout and casts the
 * result to this type. The handle exposes the list view from that layout and holds one view model.
 * The getter returns the last value stored, while the abstract setter leaves the refresh logic to
 * a concrete subclass.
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
import com.brilabex.navi.settings.acknowledgements.AcknowledgementsFragmentViewModel;

public abstract class FragmentAcknowledgementsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected AcknowledgementsFragmentViewModel mViewModel;

  protected FragmentAcknowledgementsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Subclasses decide how storing the value triggers a refresh of the views; the annotation allows
   * null.
   */
  public abstract void setViewModel(@Nullable AcknowledgementsFragmentViewModel viewModel);

  @Nullable
  public AcknowledgementsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAcknowledgementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default DataBindingComponent and defers to the four-argument form, so
    // only that form names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAcknowledgementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentAcknowledgementsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_acknowledgements, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcknowledgementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAcknowledgementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, no container layout params are applied and the returned root view stays
    // detached until the caller adds it.
    return (FragmentAcknowledgementsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_acknowledgements, null, false, component);
  }

  public static FragmentAcknowledgementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAcknowledgementsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_acknowledgements; the cast assumes the view came
    // from that layout.
    return (FragmentAcknowledgementsBinding)bind(component, view, R.layout.fragment_acknowledgements);
  }
}
