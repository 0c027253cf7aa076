/*
 * Declares the typed binding for the item_sos_entry layout, exposing its icon, title and subtitle
 * views and holding a SosItemViewModel that the concrete subclass sets through setViewModel. The
 * constructor receives the three views already looked up by the subclass and keeps them in final
 * fields. The static inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component, so each path ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind for the same layout id.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.sos.viewmodel.SosItemViewModel;

public abstract class ItemSosEntryBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views; the subclass updates its image and tint
   * from the model on each binding pass.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel runs; the implementation reads it both when binding and when a click
   * arrives.
   */
  @Bindable
  protected SosItemViewModel mViewModel;

  protected ItemSosEntryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * The implementation observes the model as local field 0 and schedules a rebind; a null model
   * leaves the row's click with no effect.
   */
  public abstract void setViewModel(@Nullable SosItemViewModel viewModel);

  @Nullable
  public SosItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The view is added to root only when attachToRoot is true; root may be null, and then no parent
   * layout params are applied.
   */
  @NonNull
  public static ItemSosEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSosEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemSosEntryBinding>inflate(inflater, R.layout.item_sos_entry, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static ItemSosEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSosEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemSosEntryBinding>inflate(inflater, R.layout.item_sos_entry, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_sos_entry; the cast relies on that layout id.
   */
  public static ItemSosEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSosEntryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemSosEntryBinding)bind(bindingComponent, view, R.layout.item_sos_entry);
  }
}
