/*
 * Declares the typed binding for the item_search_contacts layout. It exposes the title and
 * subtitle text views, the hide button and the icon as final fields set once by the constructor.
 * The bound ContactsViewModel lives in mViewModel; a subclass's setViewModel writes it and
 * getViewModel reads it. The static inflate and bind overloads resolve
 * R.layout.item_search_contacts through DataBindingUtil and fall back to the default
 * DataBindingComponent when none is given.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.search.fts.viewmodels.ContactsViewModel;

public abstract class ItemSearchContactsBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactsItemSubtitle;

  @NonNull
  public final TextView contactsItemTitle;

  @NonNull
  public final AppCompatImageButton hideButton;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Left null until a subclass's setViewModel stores a value; getViewModel returns whatever is
   * stored.
   */
  @Bindable
  protected ContactsViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable objects the subclass
   * will register.
   */
  protected ItemSearchContactsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView contactsItemSubtitle, TextView contactsItemTitle,
      AppCompatImageButton hideButton, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsItemSubtitle = contactsItemSubtitle;
    this.contactsItemTitle = contactsItemTitle;
    this.hideButton = hideButton;
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable ContactsViewModel viewModel);

  @Nullable
  public ContactsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemSearchContactsBinding>inflate(inflater, R.layout.item_search_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root's layout parameters come from no container and the caller
    // must add the view itself.
    return DataBindingUtil.<ItemSearchContactsBinding>inflate(inflater, R.layout.item_search_contacts, null, false, component);
  }

  public static ItemSearchContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchContactsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from item_search_contacts instead of inflating a new one.
    return (ItemSearchContactsBinding)bind(component, view, R.layout.item_search_contacts);
  }
}
