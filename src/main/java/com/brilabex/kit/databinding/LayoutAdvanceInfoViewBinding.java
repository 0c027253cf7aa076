/*
 * Exposes four views of layout_advance_info_view, an action button, an icon and two text views, as
 * public final fields that callers use directly after inflating. The layout has no binding
 * variables. Every inflate and bind overload resolves through DataBindingUtil with this layout,
 * the shorter overloads using the default DataBindingComponent, and the subclass passes the found
 * views into the constructor.
 */
package com.brilabex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.R;

public abstract class LayoutAdvanceInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView suggestionText;

  @NonNull
  public final TextView titleText;

  /**
   * The views arrive already located by the subclass and are assigned once.
   */
  protected LayoutAdvanceInfoViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, AppCompatImageView icon, TextView suggestionText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.icon = icon;
    this.suggestionText = suggestionText;
    this.titleText = titleText;
  }

  @NonNull
  public static LayoutAdvanceInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAdvanceInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes DataBindingUtil returns this type for this layout; attachToRoot decides
    // whether the views are added to root.
    return (LayoutAdvanceInfoViewBinding)DataBindingUtil.<LayoutAdvanceInfoViewBinding>inflate(inflater, R.layout.layout_advance_info_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutAdvanceInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAdvanceInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must add the views to a container.
    return (LayoutAdvanceInfoViewBinding)DataBindingUtil.<LayoutAdvanceInfoViewBinding>inflate(inflater, R.layout.layout_advance_info_view, null, false, bindingComponent);
  }

  public static LayoutAdvanceInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAdvanceInfoViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps existing views from this layout instead of inflating new ones.
    return (LayoutAdvanceInfoViewBinding)bind(bindingComponent, view, R.layout.layout_advance_info_view);
  }
}
