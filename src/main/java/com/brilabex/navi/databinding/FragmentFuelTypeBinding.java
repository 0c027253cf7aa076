/*
 * Declares the binding type for the fragment_fuel_type layout. It exposes four radio buttons and
 * the bound settings view model, and offers static inflate and bind factories. The inflate
 * overloads go through DataBindingUtil.inflate with that layout, using the default component when
 * none is given, and bind wraps an existing view. Storing the view model is left to the subclass's
 * setViewModel, which fills the mViewModel field that getViewModel returns.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.settings.fueltype.FuelTypeSettingFragmentViewModel;

public abstract class FragmentFuelTypeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton cng;

  @NonNull
  public final RadioButton diesel;

  @NonNull
  public final RadioButton gas;

  @NonNull
  public final RadioButton lpg;

  /**
   * Stays null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected FuelTypeSettingFragmentViewModel mViewModel;

  /**
   * Stores the four buttons the subclass picked out of the inflated layout. _localFieldCount is
   * how many observable slots that subclass registers.
   */
  protected FragmentFuelTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RadioButton cng, RadioButton diesel, RadioButton gas, RadioButton lpg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cng = cng;
    this.diesel = diesel;
    this.gas = gas;
    this.lpg = lpg;
  }

  public abstract void setViewModel(@Nullable FuelTypeSettingFragmentViewModel viewModel);

  @Nullable
  public FuelTypeSettingFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFuelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFuelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentFuelTypeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_fuel_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFuelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFuelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return (FragmentFuelTypeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_fuel_type, null, false, component);
  }

  public static FragmentFuelTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from fragment_fuel_type.
   */
  public static FragmentFuelTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentFuelTypeBinding)bind(component, view, R.layout.fragment_fuel_type);
  }
}
