/*
 * Declares the binding contract for the infobar_slots layout: three nullable slot view models kept
 * in @Bindable fields, with plain getters here and abstract setters for subclasses to implement.
 * Every static inflate and bind overload goes through DataBindingUtil with R.layout.infobar_slots,
 * and the shorter overloads fill in the default DataBindingComponent. Callers inflate or bind
 * first, then hand view models to the setters, which the subclasses turn into view updates.
 */
package com.brilabex.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.R;
import com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel;

public abstract class InfobarSlotsBinding extends ViewDataBinding {
  /**
   * Changed only through the subclass setter, which also records the change and asks for a rebind;
   * the getter below simply returns it and may give null.
   */
  @Bindable
  protected EstimatedTimeSlotViewModel mEstimatedTimeViewModel;

  @Bindable
  protected RemainingTimeSlotViewModel mRemainingTimeViewModel;

  @Bindable
  protected RemainingDistanceSlotViewModel mRemainingDistanceViewModel;

  /**
   * _localFieldCount is how many observable slots the base class tracks; the subclasses pass 3,
   * matching the ids 0 to 2 they register the view models under.
   */
  protected InfobarSlotsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the model, move change listening onto it and schedule a rebind; null is
   * accepted and leaves the slot's views bound to null text or 0 values.
   */
  public abstract void setEstimatedTimeViewModel(@Nullable EstimatedTimeSlotViewModel estimatedTimeViewModel);

  @Nullable
  public EstimatedTimeSlotViewModel getEstimatedTimeViewModel() {
    return mEstimatedTimeViewModel;
  }

  public abstract void setRemainingTimeViewModel(@Nullable RemainingTimeSlotViewModel remainingTimeViewModel);

  @Nullable
  public RemainingTimeSlotViewModel getRemainingTimeViewModel() {
    return mRemainingTimeViewModel;
  }

  public abstract void setRemainingDistanceViewModel(@Nullable RemainingDistanceSlotViewModel remainingDistanceViewModel);

  @Nullable
  public RemainingDistanceSlotViewModel getRemainingDistanceViewModel() {
    return mRemainingDistanceViewModel;
  }

  @NonNull
  public static InfobarSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfobarSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes DataBindingUtil builds an InfobarSlotsBinding for this layout; with
    // attachToRoot false, root only supplies layout params.
    return (InfobarSlotsBinding)DataBindingUtil.<InfobarSlotsBinding>inflate(inflater, R.layout.infobar_slots, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InfobarSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfobarSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated views are detached and get no parent layout params.
    return (InfobarSlotsBinding)DataBindingUtil.<InfobarSlotsBinding>inflate(inflater, R.layout.infobar_slots, null, false, bindingComponent);
  }

  public static InfobarSlotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static InfobarSlotsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps views already inflated from infobar_slots instead of inflating new ones.
    return (InfobarSlotsBinding)bind(bindingComponent, view, R.layout.infobar_slots);
  }
}
