package com.brilabex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilabex.kit.R;
import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogViewModel;

public abstract class LayoutTextInputAlertBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @Bindable
  protected BaseTextInputAlertDialogViewModel mViewModel;

  protected LayoutTextInputAlertBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  public abstract void setViewModel(@Nullable BaseTextInputAlertDialogViewModel viewModel);

  @Nullable
  public BaseTextInputAlertDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTextInputAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTextInputAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutTextInputAlertBinding)ViewDataBinding.<LayoutTextInputAlertBinding>inflateInternal(inflater, R.layout.layout_text_input_alert, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTextInputAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTextInputAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LayoutTextInputAlertBinding)ViewDataBinding.<LayoutTextInputAlertBinding>inflateInternal(inflater, R.layout.layout_text_input_alert, null, false, component);
  }

  public static LayoutTextInputAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTextInputAlertBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LayoutTextInputAlertBinding)bind(component, view, R.layout.layout_text_input_alert);
  }
}
