/*
 * Typed handle on the web-view screen layout. The constructor stores four views that have already
 * been found (icon, subtitle, title and toolbar) in public final fields, and the single view model
 * lives in the protected mViewModel field, which the subclass's setViewModel fills. The static
 * inflate and bind factories all go through DataBindingUtil with R.layout.fragment_web_view.
 * getViewModel reads back the last assigned model and is null until one is set.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.views.NaviIconToolbar;
import com.brilabex.navi.webview.viewmodel.WebViewFragmentViewModel;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final NaviIconToolbar toolbar;

  @Bindable
  protected WebViewFragmentViewModel mViewModel;

  /**
   * The four views arrive already located; the layout's other views, such as the WebView and the
   * progress bar, are held privately by the subclass.
   */
  protected FragmentWebViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView subtitle, TextView title,
      NaviIconToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable WebViewFragmentViewModel viewModel);

  @Nullable
  public WebViewFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads lead here or into the parentless form, which passes a null parent
   * and attachToRoot false.
   */
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentWebViewBinding>inflate(inflater, R.layout.fragment_web_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentWebViewBinding>inflate(inflater, R.layout.fragment_web_view, null, false, bindingComponent);
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an inflated fragment_web_view layout and casts the result of
   * ViewDataBinding.bind.
   */
  public static FragmentWebViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentWebViewBinding)bind(bindingComponent, view, R.layout.fragment_web_view);
  }
}
