/*
 * Declares the typed binding for the route screen bottom sheet layout. It exposes the header,
 * content, scroll parent and start button views and holds the bound RouteScreenFragmentViewModel,
 * while a subclass supplies setViewModel. Every inflate and bind helper resolves to
 * DataBindingUtil or ViewDataBinding with R.layout.route_screen_bottom_sheet, and uses the default
 * binding component when none is given.
 */
package com.brilabex.kit.routescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.routescreen.R;
import com.brilabex.navi.routescreen.RouteScreenExtendedFloatingActionButton;
import com.brilabex.navi.routescreen.RouteScreenFragmentViewModel;

public abstract class RouteScreenBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout poiBottomSheetContent;

  @NonNull
  public final FrameLayout scrollViewParent;

  @NonNull
  public final RouteScreenExtendedFloatingActionButton startButton;

  /**
   * Current view model, null until setViewModel runs. The subclass writes it there, so
   * getViewModel and the bound expressions see the same object.
   */
  @Bindable
  protected RouteScreenFragmentViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is passed to ViewDataBinding
   * as the number of observed slots.
   */
  protected RouteScreenBottomSheetBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout header, LinearLayout poiBottomSheetContent,
      FrameLayout scrollViewParent, RouteScreenExtendedFloatingActionButton startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.poiBottomSheetContent = poiBottomSheetContent;
    this.scrollViewParent = scrollViewParent;
    this.startButton = startButton;
  }

  public abstract void setViewModel(@Nullable RouteScreenFragmentViewModel viewModel);

  @Nullable
  public RouteScreenFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RouteScreenBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with DataBindingUtil's default component, so binding
    // adapters come from that global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RouteScreenBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RouteScreenBottomSheetBinding>inflate(inflater, R.layout.route_screen_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static RouteScreenBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RouteScreenBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return DataBindingUtil.<RouteScreenBottomSheetBinding>inflate(inflater, R.layout.route_screen_bottom_sheet, null, false, component);
  }

  public static RouteScreenBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RouteScreenBottomSheetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated. The cast holds only if the view was inflated from
    // route_screen_bottom_sheet.
    return (RouteScreenBottomSheetBinding)bind(component, view, R.layout.route_screen_bottom_sheet);
  }
}
