/*
 * Gives typed access to the views of the floating-indicator layout: a container LinearLayout, a
 * FrameLayout content area and two Views for a progress bar's background and foreground. The
 * static inflate overloads build the view tree through DataBindingUtil, and the bind overloads
 * attach to a view that is already inflated. Both cast the result to this abstract type, whose
 * concrete subclass fills the four fields from its constructor. Overloads without a
 * DataBindingComponent pass DataBindingUtil's default component.
 */
package com.brilabex.kit.floatingindicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.floatingindicator.R;

public abstract class LayoutFloatingIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final View progressBarBackground;

  @NonNull
  public final View progressBarForeground;

  /**
   * The fields are final and set only here, from the views the subclass found. _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected LayoutFloatingIndicatorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayoutContainer, FrameLayout mainContent,
      View progressBarBackground, View progressBarForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutContainer = linearLayoutContainer;
    this.mainContent = mainContent;
    this.progressBarBackground = progressBarBackground;
    this.progressBarForeground = progressBarForeground;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned binding's root
   * stays detached, as with LayoutInflater.
   */
  @NonNull
  public static LayoutFloatingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFloatingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutFloatingIndicatorBinding) DataBindingUtil.inflate(inflater, R.layout.layout_floating_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFloatingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with no parent and no attachment, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static LayoutFloatingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LayoutFloatingIndicatorBinding) DataBindingUtil.inflate(inflater, R.layout.layout_floating_indicator, null, false, component);
  }

  public static LayoutFloatingIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFloatingIndicatorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from layout_floating_indicator.
    return (LayoutFloatingIndicatorBinding)bind(component, view, R.layout.layout_floating_indicator);
  }
}
