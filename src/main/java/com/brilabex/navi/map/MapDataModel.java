package com.brilabex.navi.map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.map.object.MapRoute;
import com.brilabex.sdk.map.object.MapSmartLabel;
import com.brilabex.sdk.map.object.StyledText;
import com.brilabex.sdk.map.data.SimpleMapDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's map content. Besides the map objects it holds the computed routes: one primary route
 * and its alternatives, each with an optional label that shows only while route labels are
 * enabled.
 */
public class MapDataModel extends SimpleMapDataModel {

    @Nullable
    private RouteHolder primaryRoute;
    @NonNull
    private final List<RouteHolder> alternativeRoutes = new ArrayList<>();
    private boolean routeLabelsEnabled;

    /**
     * Adds a route; a primary route (type 0) replaces the current primary one.
     */
    public void addRoute(@NonNull MapRoute mapRoute, @Nullable StyledText label) {
        RouteHolder holder = new RouteHolder(mapRoute);
        if (mapRoute.getRouteType() == 0) {
            clearPrimaryRoute();
            primaryRoute = holder;
        } else {
            alternativeRoutes.add(holder);
        }
        addMapObject(mapRoute);
        setRouteLabel(holder, label);
    }

    /**
     * Replaces the route's label; a null label removes it.
     */
    public void setRouteLabel(@NonNull RouteHolder routeHolder, @Nullable StyledText label) {
        if (routeHolder.label != null) {
            removeMapObject(routeHolder.label);
            routeHolder.label = null;
        }
        if (label != null) {
            MapSmartLabel smartLabel = new MapSmartLabel(routeHolder.mapRoute.getRouteInfo());
            smartLabel.setText(label);
            routeHolder.label = smartLabel;
            if (routeLabelsEnabled) {
                addMapObject(smartLabel);
            }
        }
    }

    public void setRouteLabelsEnabled(boolean enabled) {
        if (routeLabelsEnabled == enabled) return;
        routeLabelsEnabled = enabled;
        for (RouteHolder holder : getAllRoutes()) {
            if (holder.label != null) {
                if (enabled) {
                    addMapObject(holder.label);
                } else {
                    removeMapObject(holder.label);
                }
            }
        }
    }

    @Nullable
    public RouteHolder getPrimaryRoute() {
        return primaryRoute;
    }

    @NonNull
    public List<RouteHolder> getAlternativeRoutes() {
        return Collections.unmodifiableList(alternativeRoutes);
    }

    /**
     * Makes the alternative drawn as this route the primary one and the primary one an
     * alternative; false when it is no alternative here.
     */
    public boolean selectAlternativeRoute(@NonNull MapRoute mapRoute) {
        for (RouteHolder holder : alternativeRoutes) {
            if (holder.mapRoute.equals(mapRoute)) {
                return swapWithPrimary(holder);
            }
        }
        return false;
    }

    /**
     * Same as {@link #selectAlternativeRoute(MapRoute)}, for a tap on the route's label.
     */
    public boolean selectAlternativeRoute(@NonNull MapSmartLabel label) {
        for (RouteHolder holder : alternativeRoutes) {
            if (label.equals(holder.label)) {
                return swapWithPrimary(holder);
            }
        }
        return false;
    }

    public void clearPrimaryRoute() {
        if (primaryRoute != null) {
            removeRoute(primaryRoute);
            primaryRoute = null;
        }
    }

    public void clearAlternatives() {
        for (RouteHolder holder : alternativeRoutes) {
            removeRoute(holder);
        }
        alternativeRoutes.clear();
    }

    public void clearRoutes() {
        clearPrimaryRoute();
        clearAlternatives();
    }

    private boolean swapWithPrimary(@NonNull RouteHolder alternative) {
        int index = alternativeRoutes.indexOf(alternative);
        RouteHolder oldPrimary = primaryRoute;
        removeMapObject(alternative.mapRoute);
        alternative.mapRoute = new MapRoute(alternative.mapRoute.getRouteInfo(), 0);
        addMapObject(alternative.mapRoute);
        primaryRoute = alternative;
        if (oldPrimary != null) {
            removeMapObject(oldPrimary.mapRoute);
            oldPrimary.mapRoute = new MapRoute(oldPrimary.mapRoute.getRouteInfo(), 1);
            addMapObject(oldPrimary.mapRoute);
            alternativeRoutes.set(index, oldPrimary);
        } else {
            alternativeRoutes.remove(index);
        }
        return true;
    }

    private void removeRoute(@NonNull RouteHolder holder) {
        removeMapObject(holder.mapRoute);
        if (holder.label != null) {
            removeMapObject(holder.label);
        }
    }

    @NonNull
    private List<RouteHolder> getAllRoutes() {
        List<RouteHolder> routes = new ArrayList<>(alternativeRoutes);
        if (primaryRoute != null) {
            routes.add(0, primaryRoute);
        }
        return routes;
    }

    /**
     * A route on the map with its label.
     */
    public static class RouteHolder {
        @NonNull
        private MapRoute mapRoute;
        @Nullable
        private MapSmartLabel label;

        RouteHolder(@NonNull MapRoute mapRoute) {
            this.mapRoute = mapRoute;
        }

        @NonNull
        public MapRoute getMapRoute() {
            return mapRoute;
        }
    }
}
