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
import com.brilabex.navi.settings.debug.GooglePlayPurchasesFragmentViewModel;

/**
 * Binding of the debug list of store purchases, whose adapter comes from the view model.
 */
public abstract class FragmentGooglePlayPurchasesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected GooglePlayPurchasesFragmentViewModel mViewModel;

  protected FragmentGooglePlayPurchasesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable GooglePlayPurchasesFragmentViewModel viewModel);

  @Nullable
  public GooglePlayPurchasesFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGooglePlayPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGooglePlayPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentGooglePlayPurchasesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_google_play_purchases, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGooglePlayPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGooglePlayPurchasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return (FragmentGooglePlayPurchasesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_google_play_purchases, null, false, component);
  }

  public static FragmentGooglePlayPurchasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGooglePlayPurchasesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentGooglePlayPurchasesBinding)bind(component, view, R.layout.fragment_google_play_purchases);
  }
}
