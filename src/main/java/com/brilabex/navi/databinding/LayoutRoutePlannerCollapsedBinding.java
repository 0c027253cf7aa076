/*
 * Declares the binding type for the collapsed route-planner layout. It exposes four views as
 * public final fields: a car/pedestrian Switch, an expand button ImageView, an indeterminate
 * ProgressBar and a waypoints LinearLayout. It also holds the RouteScreenFragmentViewModel that
 * the layout reads. The constructor receives views that are already located, and setViewModel is
 * left to a concrete subclass. The static inflate and bind overloads resolve to
 * R.layout.layout_route_planner_collapsed and use DataBindingUtil's default component when none is
 * given.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;

public abstract class LayoutRoutePlannerCollapsedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Switch carPedestrianSwitch;
    @NonNull
    public final android.widget.ImageView expandRoutePlannerButton;
    @NonNull
    public final android.widget.ProgressBar indeterminateBar;
    @NonNull
    public final android.widget.LinearLayout waypointsInfoContainer;
    @Nullable
    @Bindable
    protected com.brilabex.navi.routescreen.RouteScreenFragmentViewModel mViewModel;

    protected LayoutRoutePlannerCollapsedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, android.widget.Switch carPedestrianSwitch, android.widget.ImageView expandRoutePlannerButton, android.widget.ProgressBar indeterminateBar, android.widget.LinearLayout waypointsInfoContainer) {
        // The local field count passed up sets how many observed slots the base class reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.carPedestrianSwitch = carPedestrianSwitch;
        this.expandRoutePlannerButton = expandRoutePlannerButton;
        this.indeterminateBar = indeterminateBar;
        this.waypointsInfoContainer = waypointsInfoContainer;
    }

    /**
     * Implementations must store the view model and schedule a rebind so the layout reflects it.
     */
    public abstract void setViewModel(@Nullable com.brilabex.navi.routescreen.RouteScreenFragmentViewModel viewModel);

    @Nullable
    public com.brilabex.navi.routescreen.RouteScreenFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutRoutePlannerCollapsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRoutePlannerCollapsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the concrete binding for this layout id, and the cast depends on
        // that pairing.
        return (LayoutRoutePlannerCollapsedBinding)DataBindingUtil.<LayoutRoutePlannerCollapsedBinding>inflate(inflater, R.layout.layout_route_planner_collapsed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutRoutePlannerCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRoutePlannerCollapsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return (LayoutRoutePlannerCollapsedBinding)DataBindingUtil.<LayoutRoutePlannerCollapsedBinding>inflate(inflater, R.layout.layout_route_planner_collapsed, null, false, bindingComponent);
    }
    public static LayoutRoutePlannerCollapsedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRoutePlannerCollapsedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds views that are already inflated; they must come from this layout for the cast to
        // succeed.
        return (LayoutRoutePlannerCollapsedBinding)bind(bindingComponent, view, R.layout.layout_route_planner_collapsed);
    }
}
