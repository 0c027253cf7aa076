package com.brilabex.kit.signin.databinding;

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

import com.brilabex.kit.signin.R;
import com.brilabex.kit.signin.viewmodel.SignInFragmentViewModel;

/**
 * Binding for R.layout.layout_secondary_login_buttons: the forgot-password and create-account buttons.
 */
public abstract class LayoutSecondaryLoginButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final Button createAccountButton;

  @Bindable
  protected SignInFragmentViewModel mViewModel;

  protected LayoutSecondaryLoginButtonsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button forgotPasswordButton, Button createAccountButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordButton = forgotPasswordButton;
    this.createAccountButton = createAccountButton;
  }

  public abstract void setViewModel(@Nullable SignInFragmentViewModel viewModel);

  @Nullable
  public SignInFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSecondaryLoginButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSecondaryLoginButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutSecondaryLoginButtonsBinding>inflate(inflater, R.layout.layout_secondary_login_buttons, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutSecondaryLoginButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSecondaryLoginButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutSecondaryLoginButtonsBinding>inflate(inflater, R.layout.layout_secondary_login_buttons, null, false, bindingComponent);
  }

  public static LayoutSecondaryLoginButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSecondaryLoginButtonsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutSecondaryLoginButtonsBinding)bind(bindingComponent, view, R.layout.layout_secondary_login_buttons);
  }
}
