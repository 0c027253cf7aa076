package com.brilabex.kit.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.signin.R;
import com.brilabex.kit.signin.databinding.LayoutEmailLoginFormBinding;
import com.brilabex.kit.signin.databinding.LayoutFbGoogleLoginBinding;
import com.brilabex.kit.signin.databinding.LayoutSecondaryLoginButtonsBinding;
import com.brilabex.kit.signin.viewmodel.SignInFragmentViewModel;

/**
 * Binding for R.layout.fragment_sign_in: the three included sign-in layouts and the progress shown while authenticating. Portrait and landscape variants share this type.
 */
public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmailLoginFormBinding emailLoginForm;

  @NonNull
  public final LayoutFbGoogleLoginBinding fbGoogleLogin;

  @NonNull
  public final LayoutSecondaryLoginButtonsBinding secondaryLoginButtons;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected SignInFragmentViewModel mViewModel;

  protected FragmentSignInBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LayoutEmailLoginFormBinding emailLoginForm, LayoutFbGoogleLoginBinding fbGoogleLogin, LayoutSecondaryLoginButtonsBinding secondaryLoginButtons, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLoginForm = emailLoginForm;
    this.fbGoogleLogin = fbGoogleLogin;
    this.secondaryLoginButtons = secondaryLoginButtons;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable SignInFragmentViewModel viewModel);

  @Nullable
  public SignInFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentSignInBinding>inflate(inflater, R.layout.fragment_sign_in, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentSignInBinding>inflate(inflater, R.layout.fragment_sign_in, null, false, bindingComponent);
  }

  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSignInBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentSignInBinding)bind(bindingComponent, view, R.layout.fragment_sign_in);
  }
}
