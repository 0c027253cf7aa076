/*
 * Provides the typed handle for the internal action menu layout: it exposes the layout's
 * RecyclerView and holds the ActionMenuViewModel the layout binds to. Its static factories inflate
 * that layout or attach to a view that is already inflated. Each inflate or bind overload without
 * a DataBindingComponent forwards to its twin with the default component. The twins pass the
 * layout resource to DataBindingUtil, which returns the concrete subclass. Setting a model goes
 * through the abstract setter, which subclasses implement to schedule a refresh of the views.
 */
package com.brilabex.kit.actionmenuview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.kit.actionmenuview.R;
import com.brilabex.navi.viewmodel.quickmenu.ActionMenuViewModel;

public abstract class LayoutActionMenuInternalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView quickMenuRecycler;

  @Bindable
  protected ActionMenuViewModel mQuickMenuViewModel;

  protected LayoutActionMenuInternalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView quickMenuRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickMenuRecycler = quickMenuRecycler;
  }

  public abstract void setQuickMenuViewModel(@Nullable ActionMenuViewModel quickMenuViewModel);

  @Nullable
  public ActionMenuViewModel getQuickMenuViewModel() {
    return mQuickMenuViewModel;
  }

  @NonNull
  public static LayoutActionMenuInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutActionMenuInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutActionMenuInternalBinding>inflate(inflater, R.layout.layout_action_menu_internal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutActionMenuInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutActionMenuInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return DataBindingUtil.<LayoutActionMenuInternalBinding>inflate(inflater, R.layout.layout_action_menu_internal, null, false, bindingComponent);
  }

  public static LayoutActionMenuInternalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutActionMenuInternalBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated instead of inflating a new one; that view must be the
    // root of this layout resource.
    return (LayoutActionMenuInternalBinding)bind(bindingComponent, view, R.layout.layout_action_menu_internal);
  }
}
