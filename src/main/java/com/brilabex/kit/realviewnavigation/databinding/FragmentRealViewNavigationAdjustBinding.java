/*
 * Holds typed references to four views of the fragment_real_view_navigation_adjust layout, plus
 * the bindable view model. Static factories inflate that layout, or bind a view already built from
 * it, through DataBindingUtil. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those do the actual
 * work. Subclasses must supply setViewModel, and getViewModel returns whatever that setter last
 * stored in mViewModel.
 */
package com.brilabex.kit.realviewnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.realviewnavigation.R;
import com.brilabex.kit.realviewnavigation.viewmodels.RealViewNavigationAdjustFragmentViewModel;

public abstract class FragmentRealViewNavigationAdjustBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout augmentedRealitySettingsContainer;

  @NonNull
  public final TextView bottomInfoView;

  @NonNull
  public final TextView overlayInfoText;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Written by the subclass setter, so it stays null until a view model is set, and getViewModel
   * then returns null.
   */
  @Bindable
  protected RealViewNavigationAdjustFragmentViewModel mViewModel;

  /**
   * Passes the binding component, the root view and the number of observed local fields to
   * ViewDataBinding, then keeps the views already located by the subclass; the subclass decides
   * which located view fills which parameter.
   */
  protected FragmentRealViewNavigationAdjustBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout augmentedRealitySettingsContainer,
      TextView bottomInfoView, TextView overlayInfoText, FrameLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.augmentedRealitySettingsContainer = augmentedRealitySettingsContainer;
    this.bottomInfoView = bottomInfoView;
    this.overlayInfoText = overlayInfoText;
    this.toolbarContainer = toolbarContainer;
  }

  public abstract void setViewModel(@Nullable RealViewNavigationAdjustFragmentViewModel viewModel);

  @Nullable
  public RealViewNavigationAdjustFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This method receives DataBindingComponent instance as parameter.
   * Use this method if you have custom DataBindingComponent interface
   */
  @NonNull
  public static FragmentRealViewNavigationAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil returns the binding class tied to this layout id;
    // when attachToRoot is true the inflated view is added to root.
    return (FragmentRealViewNavigationAdjustBinding) DataBindingUtil.inflate(
        inflater, R.layout.fragment_real_view_navigation_adjust, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as parameter.
   * Use this method if you have custom DataBindingComponent interface
   */
  @NonNull
  public static FragmentRealViewNavigationAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the new view is not added to any
    // container.
    return (FragmentRealViewNavigationAdjustBinding) DataBindingUtil.inflate(
        inflater, R.layout.fragment_real_view_navigation_adjust, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as parameter.
   * Use this method if you have custom DataBindingComponent interface
   */
  public static FragmentRealViewNavigationAdjustBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view hierarchy already inflated from this layout instead of inflating a new one.
    return (FragmentRealViewNavigationAdjustBinding)bind(component, view, R.layout.fragment_real_view_navigation_adjust);
  }

  @NonNull
  public static FragmentRealViewNavigationAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRealViewNavigationAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRealViewNavigationAdjustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
