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
import com.brilabex.navi.R;
import com.brilabex.navi.settings.voice.viewmodel.BaseVoicesActivityViewModel;
import com.brilabex.navi.views.NaviIconToolbar;

/**
 * Binding of the voices activity: its toolbar, bound to the activity view model, and the container for the voices fragment.
 */
public abstract class ActivityVoicesManagementBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NaviIconToolbar toolbar;

  @Bindable
  protected BaseVoicesActivityViewModel.VoicesManagementActivityViewModel mViewModel;

  protected ActivityVoicesManagementBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer, NaviIconToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BaseVoicesActivityViewModel.VoicesManagementActivityViewModel viewModel);

  @Nullable
  public BaseVoicesActivityViewModel.VoicesManagementActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVoicesManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoicesManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityVoicesManagementBinding) DataBindingUtil.inflate(inflater, R.layout.activity_voices_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoicesManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoicesManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return (ActivityVoicesManagementBinding) DataBindingUtil.inflate(inflater, R.layout.activity_voices_management, null, false, component);
  }

  public static ActivityVoicesManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVoicesManagementBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityVoicesManagementBinding)bind(component, view, R.layout.activity_voices_management);
  }
}
