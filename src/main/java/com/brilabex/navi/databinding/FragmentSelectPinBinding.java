/*
 * Declares the binding type for the select-pin fragment layout, exposing its guideline and pin
 * image and holding the SelectPoiDataFragmentViewModel that a concrete subclass binds. All the
 * static inflate and bind overloads resolve to the fragment_select_pin layout, and those without a
 * component argument pass the default DataBindingComponent.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.select.viewmodels.SelectPoiDataFragmentViewModel;

public abstract class FragmentSelectPinBinding extends ViewDataBinding {

  @NonNull
  public final Guideline pinIconGuideline;

  @NonNull
  public final ImageView pinIconImageView;

  /**
   * Stored by setViewModel implementations and returned as-is by getViewModel; it is null until a
   * model has been set.
   */
  @Bindable
  protected SelectPoiDataFragmentViewModel mViewModel;

  /**
   * Views arrive already located by the subclass, and _localFieldCount is handed straight to
   * ViewDataBinding as the number of observable slots.
   */
  protected FragmentSelectPinBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Guideline pinIconGuideline, ImageView pinIconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinIconGuideline = pinIconGuideline;
    this.pinIconImageView = pinIconImageView;
  }

  @Nullable
  public SelectPoiDataFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SelectPoiDataFragmentViewModel viewModel);

  @NonNull
  public static FragmentSelectPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated tree is added to root; the result is the binding
    // DataBindingUtil creates for this layout, cast to this type.
    return (FragmentSelectPinBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_select_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, for callers that add the root view
    // themselves.
    return (FragmentSelectPinBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_select_pin, null, false, component);
  }

  public static FragmentSelectPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectPinBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // For a view already inflated from fragment_select_pin; the default-component overload above
    // delegates here.
    return (FragmentSelectPinBinding)bind(component, view, R.layout.fragment_select_pin);
  }
}
