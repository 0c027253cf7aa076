/*
 * Typed handle for the fragment_dashcam layout, exposing its FrameLayout and a
 * DashcamFragmentViewModel variable. Every static inflate and bind overload passes
 * R.layout.fragment_dashcam to DataBindingUtil and casts the result to this type. Overloads
 * without a DataBindingComponent use the default component. Writing the variable is left to a
 * subclass, while reading it is done here.
 */
package com.brilabex.kit.dashcam.databinding;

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

import com.brilabex.kit.dashcam.R;
import com.brilabex.kit.dashcam.viewmodel.DashcamFragmentViewModel;

public abstract class FragmentDashcamBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainDashcamLayout;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it unchanged, which is
   * null until it is set.
   */
  @Bindable
  protected DashcamFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots that the subclass can register for change
   * callbacks.
   */
  protected FragmentDashcamBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainDashcamLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainDashcamLayout = mainDashcamLayout;
  }

  public abstract void setViewModel(@Nullable DashcamFragmentViewModel viewModel);

  @Nullable
  public DashcamFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDashcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, so no custom binding adapters are passed here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds as long as DataBindingUtil maps this layout id to a subclass of this type;
    // any other mapping throws ClassCastException.
    return (FragmentDashcamBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_dashcam, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDashcamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashcamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so no parent layout params are applied to the root view; the
    // caller attaches the view later.
    return (FragmentDashcamBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_dashcam, null, false, bindingComponent);
  }

  public static FragmentDashcamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDashcamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated, which must be the root of fragment_dashcam for the
    // lookup to return this type.
    return (FragmentDashcamBinding)bind(bindingComponent, view, R.layout.fragment_dashcam);
  }
}
