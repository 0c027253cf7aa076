/*
 * Holds the views of a category app list item (an icon, a name, a subtitle and a guideline) plus
 * its AppCategoryItemViewModel, and creates bindings for R.layout.item_category_app. Overloads
 * without a DataBindingComponent substitute DataBindingUtil's default component, then forward to
 * DataBindingUtil with this layout id. The view fields are final and set once in the constructor.
 * ItemCategoryAppBindingImpl.setViewModel writes the model, and getViewModel reads it back.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.search.category.viewmodel.AppCategoryItemViewModel;

public abstract class ItemCategoryAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appSubtitle;

  /**
   * ItemCategoryAppBindingImpl binds no data to it; it is found by its view id rather than a
   * binding tag.
   */
  @NonNull
  public final Guideline leftGuideline;

  @Bindable
  protected AppCategoryItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass can register; ItemCategoryAppBindingImpl
   * passes 1, for the view model.
   */
  protected ItemCategoryAppBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appIcon, TextView appName, TextView appSubtitle,
      Guideline leftGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
    this.appSubtitle = appSubtitle;
    this.leftGuideline = leftGuideline;
  }

  public abstract void setViewModel(@Nullable AppCategoryItemViewModel viewModel);

  @Nullable
  public AppCategoryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCategoryAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemCategoryAppBinding>inflate(inflater, R.layout.item_category_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container
    // itself.
    return DataBindingUtil.<ItemCategoryAppBinding>inflate(inflater, R.layout.item_category_app, null, false, component);
  }

  public static ItemCategoryAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCategoryAppBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the binding DataBindingUtil returns for this layout id; view must be the root of an
    // inflated item_category_app layout.
    return (ItemCategoryAppBinding)bind(component, view, R.layout.item_category_app);
  }
}
