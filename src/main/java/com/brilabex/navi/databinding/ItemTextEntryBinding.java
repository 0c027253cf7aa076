/*
 * Declares the typed binding for the item_text_entry layout, whose root is a single TextView
 * exposed as title, and holds a TextEntryViewModel that the concrete subclass sets through
 * setViewModel. The static inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component, so every path ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind for the same layout id.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.managemaps.viewmodel.TextEntryViewModel;

public abstract class ItemTextEntryBinding extends ViewDataBinding {
  /**
   * The root view itself; the subclass maps it from bindings[0] and sets its formatted text on
   * each pass.
   */
  @NonNull
  
  public final TextView title;

  /**
   * Null until setViewModel runs; the implementation observes it for property changes.
   */
  @Bindable
  protected TextEntryViewModel mViewModel;

  protected ItemTextEntryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The implementation stores the model, observes it as local field 0 and schedules a rebind that
   * rewrites the title text.
   */
  public abstract void setViewModel(@Nullable TextEntryViewModel viewModel);

  @Nullable
  public TextEntryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The view is added to root only when attachToRoot is true; root may be null, and then no parent
   * layout params are applied.
   */
  @NonNull
  public static ItemTextEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemTextEntryBinding>inflate(inflater, R.layout.item_text_entry, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the caller must add the returned TextView to a container itself.
   */
  @NonNull
  public static ItemTextEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemTextEntryBinding>inflate(inflater, R.layout.item_text_entry, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_text_entry; the cast relies on that layout id.
   */
  public static ItemTextEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTextEntryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemTextEntryBinding)bind(bindingComponent, view, R.layout.item_text_entry);
  }
}
