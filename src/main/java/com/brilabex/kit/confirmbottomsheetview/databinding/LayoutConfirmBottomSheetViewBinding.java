/*
 * Declares the typed binding for the confirm bottom sheet layout, holding its two AutoCloseButton
 * views and two TextViews as final fields. Its static methods either inflate
 * layout_confirm_bottom_sheet_view through DataBindingUtil or bind an already inflated view, and
 * cast the result to this type. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.brilabex.kit.confirmbottomsheetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.confirmbottomsheetview.R;
import com.brilabex.navi.views.AutoCloseButton;

public abstract class LayoutConfirmBottomSheetViewBinding extends ViewDataBinding {
  @NonNull
  public final AutoCloseButton cancelBtn;

  @NonNull
  public final AutoCloseButton confirmBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The caller has already found the views, so each field is set exactly once here and never
   * changes afterwards.
   */
  protected LayoutConfirmBottomSheetViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AutoCloseButton cancelBtn, AutoCloseButton confirmBtn,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static LayoutConfirmBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConfirmBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A null root leaves the layout without a parent for its layout params. attachToRoot only adds
    // the view to root when root is given.
    return (LayoutConfirmBottomSheetViewBinding) DataBindingUtil.inflate(inflater, R.layout.layout_confirm_bottom_sheet_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConfirmBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutConfirmBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view is inflated with no parent and is not attached, so the caller must add
    // binding.getRoot() to the hierarchy itself.
    return (LayoutConfirmBottomSheetViewBinding) DataBindingUtil.inflate(inflater, R.layout.layout_confirm_bottom_sheet_view, null, false, component);
  }

  public static LayoutConfirmBottomSheetViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutConfirmBottomSheetViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of this layout. Binding an unrelated view does not produce this
    // type.
    return (LayoutConfirmBottomSheetViewBinding)bind(component, view, R.layout.layout_confirm_bottom_sheet_view);
  }
}
