package com.brilabex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilabex.kit.R;

public abstract class LayoutInaccurateGpsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView compassIcon;

  protected LayoutInaccurateGpsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatImageView compassIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compassIcon = compassIcon;
  }

  @NonNull
  public static LayoutInaccurateGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInaccurateGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutInaccurateGpsBinding)ViewDataBinding.<LayoutInaccurateGpsBinding>inflateInternal(inflater, R.layout.layout_inaccurate_gps, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInaccurateGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInaccurateGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LayoutInaccurateGpsBinding)ViewDataBinding.<LayoutInaccurateGpsBinding>inflateInternal(inflater, R.layout.layout_inaccurate_gps, null, false, component);
  }

  public static LayoutInaccurateGpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutInaccurateGpsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LayoutInaccurateGpsBinding)bind(component, view, R.layout.layout_inaccurate_gps);
  }
}
