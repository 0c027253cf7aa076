/*
 * Declares the typed binding for the layout_bottom_button_item layout, exposing its root Button
 * and no variables. The static inflate overloads without a component argument pass
 * DataBindingUtil's default component, so every path ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind for the same layout id.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;

public abstract class LayoutBottomButtonItemBinding extends ViewDataBinding {
  /**
   * The layout's root view, set once from the mapped views; callers configure its text and clicks
   * directly.
   */
  @NonNull
  
  public final Button button;

  protected LayoutBottomButtonItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * The button is added to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static LayoutBottomButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutBottomButtonItemBinding>inflate(inflater, R.layout.layout_bottom_button_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the caller must add the returned button to a container itself.
   */
  @NonNull
  public static LayoutBottomButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutBottomButtonItemBinding>inflate(inflater, R.layout.layout_bottom_button_item, null, false, bindingComponent);
  }

  /**
   * Wraps a button already inflated from layout_bottom_button_item; the cast relies on that layout
   * id.
   */
  public static LayoutBottomButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBottomButtonItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutBottomButtonItemBinding)bind(bindingComponent, view, R.layout.layout_bottom_button_item);
  }
}
