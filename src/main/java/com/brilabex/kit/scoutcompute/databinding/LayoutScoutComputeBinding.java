/*
 * Declares the typed binding for the layout_scout_compute layout, with one bindable variable, the
 * scout compute view model, whose setter a concrete subclass supplies. The static inflate
 * overloads inflate that layout through DataBindingUtil and cast the result, while bind attaches
 * to a view already inflated from it; overloads without a component argument pass the default
 * DataBindingComponent.
 */
package com.brilabex.kit.scoutcompute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.scoutcompute.R;
import com.brilabex.kit.scoutcompute.viewmodel.BaseScoutComputeViewModel;

public abstract class LayoutScoutComputeBinding extends ViewDataBinding {
  @Bindable
  protected BaseScoutComputeViewModel mScoutComputeViewModel;

  protected LayoutScoutComputeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model in mScoutComputeViewModel, since getScoutComputeViewModel
   * only reads that field.
   */
  public abstract void setScoutComputeViewModel(@Nullable BaseScoutComputeViewModel scoutComputeViewModel);

  @Nullable
  public BaseScoutComputeViewModel getScoutComputeViewModel() {
    return mScoutComputeViewModel;
  }

  @NonNull
  public static LayoutScoutComputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutScoutComputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (LayoutScoutComputeBinding)DataBindingUtil.<LayoutScoutComputeBinding>inflate(inflater, R.layout.layout_scout_compute, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutScoutComputeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutScoutComputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, so the root view has no parent layout parameters
    // until the caller adds it.
    return (LayoutScoutComputeBinding)DataBindingUtil.<LayoutScoutComputeBinding>inflate(inflater, R.layout.layout_scout_compute, null, false, component);
  }

  public static LayoutScoutComputeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutScoutComputeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The fixed layout ID tells data binding which binding class to build for the view, which is
    // why the cast holds.
    return (LayoutScoutComputeBinding)bind(component, view, R.layout.layout_scout_compute);
  }
}
