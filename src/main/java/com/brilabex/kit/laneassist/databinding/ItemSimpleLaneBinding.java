/*
 * Abstract binding for the item_simple_lane layout that holds the bound SimpleLaneItem and leaves
 * reacting to it to the subclass. Static inflate and bind methods are the entry points. Overloads
 * without a component fall back to DataBindingUtil's default component. Every path ends in
 * DataBindingUtil or ViewDataBinding.bind with R.layout.item_simple_lane, which reaches the
 * mapper's getDataBinder to create the concrete binding.
 */
package com.brilabex.kit.laneassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.laneassist.R;
import com.brilabex.navi.views.SimpleLaneItem;

public abstract class ItemSimpleLaneBinding extends ViewDataBinding {

    @Bindable
    protected SimpleLaneItem mLaneItem;

    protected ItemSimpleLaneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The implementation stores the item in mLaneItem, marks it dirty and schedules a rebind; null
     * is allowed and clears the image inputs.
     */
    public abstract void setLaneItem(@Nullable SimpleLaneItem laneItem);

    @Nullable
    public SimpleLaneItem getLaneItem() {
        return mLaneItem;
    }

  @NonNull
  public static ItemSimpleLaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSimpleLaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemSimpleLaneBinding>inflate(inflater, R.layout.item_simple_lane, root, attachToRoot, component);
  }
  @NonNull
  public static ItemSimpleLaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemSimpleLaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false inflates a detached view whose layout params are not
    // derived from any parent.
    return DataBindingUtil.<ItemSimpleLaneBinding>inflate(inflater, R.layout.item_simple_lane, null, false, component);
  }
  public static ItemSimpleLaneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemSimpleLaneBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The mapper's tag checks apply here, so a view lacking the expected root tag throws rather
    // than binding.
    return (ItemSimpleLaneBinding)bind(component, view, R.layout.item_simple_lane);
  }
}
