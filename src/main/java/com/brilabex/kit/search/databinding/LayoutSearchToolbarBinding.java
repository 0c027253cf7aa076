/*
 * Gives typed access to the inflated search toolbar layout. It exposes seven views of that layout
 * as final fields and offers static inflate and bind entry points. Every overload ends in
 * DataBindingUtil with R.layout.layout_search_toolbar. When no binding component is passed, the
 * global default is used instead. The mapper then builds the concrete
 * LayoutSearchToolbarBindingImpl, whose constructor passes in the views that fill these fields.
 */
package com.brilabex.kit.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.search.R;

public abstract class LayoutSearchToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ViewSwitcher iconSwitcher;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ProgressBar loadingCircle;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final ViewSwitcher searchToolbarIconSwitcher;

  @NonNull
  public final ImageButton voiceButton;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments arrive already cast from
   * the slots of the array that the subclass has mapped.
   */
  protected LayoutSearchToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton clearButton, ViewSwitcher iconSwitcher, EditText inputField,
      ProgressBar loadingCircle, LinearLayout searchContainer, ViewSwitcher searchToolbarIconSwitcher,
      ImageButton voiceButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.iconSwitcher = iconSwitcher;
    this.inputField = inputField;
    this.loadingCircle = loadingCircle;
    this.searchContainer = searchContainer;
    this.searchToolbarIconSwitcher = searchToolbarIconSwitcher;
    this.voiceButton = voiceButton;
  }

  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set globally, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated toolbar is added to root. When root is null, nothing
    // is attached.
    return DataBindingUtil.<LayoutSearchToolbarBinding>inflate(inflater, R.layout.layout_search_toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout is inflated with no parent and is not attached. The caller must add
    // binding.getRoot() to a view hierarchy itself.
    return DataBindingUtil.<LayoutSearchToolbarBinding>inflate(inflater, R.layout.layout_search_toolbar, null, false, bindingComponent);
  }

  public static LayoutSearchToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSearchToolbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The call goes through ViewDataBinding.bind to DataBinderMapperImpl. If the view's tag is not
    // "layout/layout_search_toolbar_0", the mapper throws, and if the tag is missing it also
    // throws.
    return (LayoutSearchToolbarBinding)bind(bindingComponent, view, R.layout.layout_search_toolbar);
  }
}
