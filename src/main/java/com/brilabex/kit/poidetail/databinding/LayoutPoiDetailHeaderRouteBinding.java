/*
 * Abstract base of the route header binding, exposing the direction and travel-via buttons plus
 * the bound PoiDetailViewModel. Its static inflate and bind methods resolve
 * layout_poi_detail_header_route through DataBindingUtil, and DataBindingUtil supplies the
 * concrete binding object that implements setPoiDetailViewModel. Overloads without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent().
 */
package com.brilabex.kit.poidetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

public abstract class LayoutPoiDetailHeaderRouteBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.brilabex.navi.views.ExtendedFloatingActionButton getDirection;
    @NonNull
    public final com.brilabex.navi.views.ExtendedFloatingActionButton travelVia;
    // variables
    @Bindable
    protected com.brilabex.navi.map.viewmodel.PoiDetailViewModel mPoiDetailViewModel;

    protected LayoutPoiDetailHeaderRouteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.brilabex.navi.views.ExtendedFloatingActionButton getDirection
        , com.brilabex.navi.views.ExtendedFloatingActionButton travelVia
        ) {
        // _localFieldCount reserves observer slots in the base class; the concrete bindings pass
        // 1, for the view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.getDirection = getDirection;
        this.travelVia = travelVia;
    }
    /**
     * Abstract because observing the view model and marking dirty state is done by each concrete
     * binding.
     */
    public abstract void setPoiDetailViewModel(@Nullable com.brilabex.navi.map.viewmodel.PoiDetailViewModel PoiDetailViewModel);
    @Nullable
    public com.brilabex.navi.map.viewmodel.PoiDetailViewModel getPoiDetailViewModel() {
        // Returns the stored field directly; it is null until a view model has been set.
        return mPoiDetailViewModel;
    }
    @NonNull
    public static LayoutPoiDetailHeaderRouteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPoiDetailHeaderRouteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root; root may be null.
        return androidx.databinding.DataBindingUtil.<LayoutPoiDetailHeaderRouteBinding>inflate(inflater, com.brilabex.kit.poidetail.R.layout.layout_poi_detail_header_route, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutPoiDetailHeaderRouteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the detached two-argument form with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPoiDetailHeaderRouteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return androidx.databinding.DataBindingUtil.<LayoutPoiDetailHeaderRouteBinding>inflate(inflater, com.brilabex.kit.poidetail.R.layout.layout_poi_detail_header_route, null, false, bindingComponent);
    }
    public static LayoutPoiDetailHeaderRouteBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPoiDetailHeaderRouteBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from layout_poi_detail_header_route.
        return (LayoutPoiDetailHeaderRouteBinding)bind(bindingComponent, view, com.brilabex.kit.poidetail.R.layout.layout_poi_detail_header_route);
    }
}
