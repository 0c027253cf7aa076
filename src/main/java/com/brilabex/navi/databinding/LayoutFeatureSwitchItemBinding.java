package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilabex.navi.R;

/**
 * Binding of one feature switch row: its title and check box, which the adapter fills.
 */
public abstract class LayoutFeatureSwitchItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBoxCompat;

  @NonNull
  public final TextView titleTextView;

  protected LayoutFeatureSwitchItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBoxCompat, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxCompat = checkBoxCompat;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static LayoutFeatureSwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFeatureSwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutFeatureSwitchItemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_feature_switch_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeatureSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFeatureSwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return (LayoutFeatureSwitchItemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_feature_switch_item, null, false, component);
  }

  public static LayoutFeatureSwitchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFeatureSwitchItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LayoutFeatureSwitchItemBinding)bind(component, view, R.layout.layout_feature_switch_item);
  }
}
