package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilabex.navi.R;
import com.brilabex.navi.frw.viewmodel.FrwMarketingFragmentViewModel;

/**
 * Binding of the first-run offer step: its text, the two buttons and the download progress.
 */
public abstract class FragmentFrwMarketingBinding extends ViewDataBinding {
  @NonNull
  public final Button noThanks;

  @NonNull
  public final Button okay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected FrwMarketingFragmentViewModel mViewModel;

  protected FragmentFrwMarketingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button noThanks, Button okay, ProgressBar progressBar, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noThanks = noThanks;
    this.okay = okay;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable FrwMarketingFragmentViewModel viewModel);

  @Nullable
  public FrwMarketingFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFrwMarketingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFrwMarketingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentFrwMarketingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_frw_marketing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrwMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFrwMarketingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return (FragmentFrwMarketingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_frw_marketing, null, false, component);
  }

  public static FragmentFrwMarketingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFrwMarketingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentFrwMarketingBinding)bind(component, view, R.layout.fragment_frw_marketing);
  }
}
