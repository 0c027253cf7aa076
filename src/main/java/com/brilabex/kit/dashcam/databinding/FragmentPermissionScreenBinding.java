package com.brilabex.kit.dashcam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.dashcam.R;
import com.brilabex.kit.dashcam.viewmodel.PermissionScreenFragmentViewModel;

/**
 * Binding for R.layout.fragment_permission_screen: a message and the button that asks for the dashcam permissions.
 */
public abstract class FragmentPermissionScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button allowButton;

  @Bindable
  protected PermissionScreenFragmentViewModel mViewModel;

  protected FragmentPermissionScreenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button allowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowButton = allowButton;
  }

  public abstract void setViewModel(@Nullable PermissionScreenFragmentViewModel viewModel);

  @Nullable
  public PermissionScreenFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPermissionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPermissionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentPermissionScreenBinding>inflate(inflater, R.layout.fragment_permission_screen, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPermissionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPermissionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentPermissionScreenBinding>inflate(inflater, R.layout.fragment_permission_screen, null, false, bindingComponent);
  }

  public static FragmentPermissionScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPermissionScreenBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentPermissionScreenBinding)bind(bindingComponent, view, R.layout.fragment_permission_screen);
  }
}
