package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;

public abstract class LayoutFavoritesEmptyBinding extends ViewDataBinding {
  protected LayoutFavoritesEmptyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFavoritesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFavoritesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutFavoritesEmptyBinding>inflate(inflater, R.layout.layout_favorites_empty, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutFavoritesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFavoritesEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutFavoritesEmptyBinding>inflate(inflater, R.layout.layout_favorites_empty, null, false, bindingComponent);
  }

  public static LayoutFavoritesEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFavoritesEmptyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutFavoritesEmptyBinding)bind(bindingComponent, view, R.layout.layout_favorites_empty);
  }
}
