/*
 * Provides the typed handle for the action menu item layout, which holds the
 * ActionMenuItemViewModel it binds and offers static inflate and bind factories for that layout
 * resource. The overloads without a DataBindingComponent forward to the ones that take one,
 * supplying the default component. Those pass the layout id to DataBindingUtil, which returns the
 * subclass for whichever variant of the layout was inflated.
 */
package com.brilabex.kit.actionmenuview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.actionmenuview.R;
import com.brilabex.navi.viewmodel.item.ActionMenuItemViewModel;

public abstract class LayoutActionMenuItemBinding extends ViewDataBinding {
  /**
   * Null in the variant that keeps its switcher private; only the variant that passes the switcher
   * up fills this field, so callers must check it for null.
   */
  @Nullable
  public final ViewSwitcher actionMenuViewSwitcher;

  @Bindable
  protected ActionMenuItemViewModel mQuickMenuItemViewModel;

  protected LayoutActionMenuItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ViewSwitcher actionMenuViewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMenuViewSwitcher = actionMenuViewSwitcher;
  }

  /**
   * Subclasses store the model, move the change listener to it and request a rebind.
   */
  public abstract void setQuickMenuItemViewModel(@Nullable ActionMenuItemViewModel quickMenuItemViewModel);

  @Nullable
  public ActionMenuItemViewModel getQuickMenuItemViewModel() {
    return mQuickMenuItemViewModel;
  }

  @NonNull
  public static LayoutActionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutActionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutActionMenuItemBinding>inflate(inflater, R.layout.layout_action_menu_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutActionMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutActionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy.
    return DataBindingUtil.<LayoutActionMenuItemBinding>inflate(inflater, R.layout.layout_action_menu_item, null, false, bindingComponent);
  }

  public static LayoutActionMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutActionMenuItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutActionMenuItemBinding)bind(bindingComponent, view, R.layout.layout_action_menu_item);
  }
}
