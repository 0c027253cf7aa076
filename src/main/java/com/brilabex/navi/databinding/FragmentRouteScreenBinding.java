/*
 * Declares the views and the included expanded-planner binding of the route screen layout, plus
 * the route screen view model variable, and leaves how the model is applied to a subclass. The
 * static inflate and bind methods all resolve to R.layout.fragment_route_screen through
 * DataBindingUtil and cast the result. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.routescreen.RouteScreenBottomSheetView;
import com.brilabex.navi.routescreen.RouteScreenFragmentViewModel;
import com.brilabex.navi.views.MaxHeightViewSwitcher;
import com.brilabex.navi.views.PeekHole;

public abstract class FragmentRouteScreenBinding extends ViewDataBinding {
    @NonNull
    public final RouteScreenBottomSheetView bottomSheetView;
    @NonNull
    public final PeekHole peekHole;
    /**
     * A binding for the included expanded route planner layout, not a plain view; the constructor
     * links it to this binding.
     */
    @NonNull
    public final LayoutRoutePlannerExpandedBinding routePlannerExpanded;
    @NonNull
    public final Space routeScreenSpace;
    @NonNull
    public final MaxHeightViewSwitcher routeScreenToolbar;
    /**
     * Written by setRouteScreenViewModel in a subclass and read back unchanged by
     * getRouteScreenViewModel.
     */
    @Bindable
    protected RouteScreenFragmentViewModel mRouteScreenViewModel;

    protected FragmentRouteScreenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         RouteScreenBottomSheetView bottomSheetView, PeekHole peekHole, LayoutRoutePlannerExpandedBinding routePlannerExpanded, Space routeScreenSpace, MaxHeightViewSwitcher routeScreenToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetView = bottomSheetView;
        this.peekHole = peekHole;
        this.routePlannerExpanded = routePlannerExpanded;
        // Links the include to this binding as its container, so it is treated as a child binding.
        setContainedBinding(this.routePlannerExpanded);
        this.routeScreenSpace = routeScreenSpace;
        this.routeScreenToolbar = routeScreenToolbar;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setRouteScreenViewModel(@Nullable RouteScreenFragmentViewModel routeScreenViewModel);

    @Nullable
    public RouteScreenFragmentViewModel getRouteScreenViewModel() {
        return mRouteScreenViewModel;
    }

    @NonNull
    public static FragmentRouteScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRouteScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // returned detached.
        return (FragmentRouteScreenBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_route_screen, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRouteScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRouteScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent, so the returned root view is detached and gets no layout
        // parameters from a container.
        return (FragmentRouteScreenBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_route_screen, null, false, component);
    }

    public static FragmentRouteScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRouteScreenBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Binds a view that is already inflated, checked against the route screen layout id,
        // instead of inflating a new one.
        return (FragmentRouteScreenBinding) bind(component, view, R.layout.fragment_route_screen);
    }
}
