package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilabex.navi.R;
import com.brilabex.navi.frw.viewmodel.FrwEmailFragmentViewModel;

/**
 * Binding of the first-run e-mail step: name and e-mail fields, the validation error, the consent text, the two buttons and the download progress.
 */
public abstract class FragmentFrwEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button agree;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView gdpr;

  @NonNull
  public final EditText name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button skip;

  @NonNull
  public final TextView title;

  @Bindable
  protected FrwEmailFragmentViewModel mViewModel;

  protected FragmentFrwEmailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button agree, EditText email, TextView error, TextView gdpr, EditText name, ProgressBar progressBar, Button skip, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.email = email;
    this.error = error;
    this.gdpr = gdpr;
    this.name = name;
    this.progressBar = progressBar;
    this.skip = skip;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable FrwEmailFragmentViewModel viewModel);

  @Nullable
  public FrwEmailFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFrwEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFrwEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentFrwEmailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_frw_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrwEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFrwEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return (FragmentFrwEmailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_frw_email, null, false, component);
  }

  public static FragmentFrwEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFrwEmailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentFrwEmailBinding)bind(component, view, R.layout.fragment_frw_email);
  }
}
