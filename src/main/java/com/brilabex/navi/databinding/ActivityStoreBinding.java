package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilabex.navi.R;

/**
 * Binding of the store activity: one container for the store list or a product detail.
 */
public abstract class ActivityStoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  protected ActivityStoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityStoreBinding) DataBindingUtil.inflate(inflater, R.layout.activity_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return (ActivityStoreBinding) DataBindingUtil.inflate(inflater, R.layout.activity_store, null, false, component);
  }

  public static ActivityStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityStoreBinding)bind(component, view, R.layout.activity_store);
  }
}
