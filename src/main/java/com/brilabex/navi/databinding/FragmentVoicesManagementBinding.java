/*
 * Declares the RecyclerView handle and the voices view-model slot for the
 * fragment_voices_management layout, plus static factories that inflate or bind that layout
 * through DataBindingUtil. A subclass supplies the located view to the constructor and implements
 * setVoicesViewModel so it can watch the model. Overloads without a component forward to
 * DataBindingUtil's default component.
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
import com.brilabex.navi.settings.voice.viewmodel.BaseVoicesFragmentViewModel;

public abstract class FragmentVoicesManagementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BaseVoicesFragmentViewModel mVoicesViewModel;

  /**
   * _localFieldCount sizes the observable slots the subclass may register; recyclerView is stored
   * as passed.
   */
  protected FragmentVoicesManagementBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVoicesViewModel(@Nullable BaseVoicesFragmentViewModel voicesViewModel);

  @Nullable
  public BaseVoicesFragmentViewModel getVoicesViewModel() {
    return mVoicesViewModel;
  }

  @NonNull
  public static FragmentVoicesManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoicesManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentVoicesManagementBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_voices_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoicesManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoicesManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentVoicesManagementBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_voices_management, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_voices_management layout.
   */
  public static FragmentVoicesManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVoicesManagementBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentVoicesManagementBinding)bind(component, view, R.layout.fragment_voices_management);
  }
}
