package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.brilabex.navi.R;
import com.brilabex.navi.views.NaviIconToolbar;

/**
 * Binding of the feedback activity: its toolbar and the feedback fragment placed in the layout.
 */
public abstract class ActivityGiveUsFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final NaviIconToolbar toolbar;

  protected ActivityGiveUsFeedbackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragment, NaviIconToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGiveUsFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGiveUsFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityGiveUsFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_give_us_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiveUsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGiveUsFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return (ActivityGiveUsFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_give_us_feedback, null, false, component);
  }

  public static ActivityGiveUsFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGiveUsFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityGiveUsFeedbackBinding)bind(component, view, R.layout.activity_give_us_feedback);
  }
}
