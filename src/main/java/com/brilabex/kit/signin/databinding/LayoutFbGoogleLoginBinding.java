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
 * Binding for R.layout.layout_fb_google_login: the Google and Facebook sign-in buttons.
 */
public abstract class LayoutFbGoogleLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button googleSignInButton;

  @NonNull
  public final Button facebookSignInButton;

  @Bindable
  protected SignInFragmentViewModel mViewModel;

  protected LayoutFbGoogleLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button googleSignInButton, Button facebookSignInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googleSignInButton = googleSignInButton;
    this.facebookSignInButton = facebookSignInButton;
  }

  public abstract void setViewModel(@Nullable SignInFragmentViewModel viewModel);

  @Nullable
  public SignInFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFbGoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFbGoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutFbGoogleLoginBinding>inflate(inflater, R.layout.layout_fb_google_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutFbGoogleLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFbGoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutFbGoogleLoginBinding>inflate(inflater, R.layout.layout_fb_google_login, null, false, bindingComponent);
  }

  public static LayoutFbGoogleLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFbGoogleLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutFbGoogleLoginBinding)bind(bindingComponent, view, R.layout.layout_fb_google_login);
  }
}
