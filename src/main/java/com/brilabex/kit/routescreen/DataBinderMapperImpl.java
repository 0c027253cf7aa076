/*
 * Maps this module's six data-bound layouts to their binding classes and back again. getDataBinder
 * turns a layout resource ID into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * BindingImpl, returning null for a layout it does not know. getLayoutId and convertBrIdToString
 * are reverse lookups backed by two nested holder classes, which the JVM initializes only on first
 * use. collectDependencies lists the mappers of other modules so their layouts can be resolved
 * too.
 */
package com.brilabex.kit.routescreen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.routescreen.databinding.ItemAvoidedCountryBindingImpl;
import com.brilabex.kit.routescreen.databinding.ItemAvoidsBindingImpl;
import com.brilabex.kit.routescreen.databinding.ItemAvoidsHeaderBindingImpl;
import com.brilabex.kit.routescreen.databinding.ItemRouteplannerAddWaypointBindingImpl;
import com.brilabex.kit.routescreen.databinding.ItemRouteplannerWaypointBindingImpl;
import com.brilabex.kit.routescreen.databinding.RouteScreenBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ITEMAVOIDEDCOUNTRY = 1;

  private static final int LAYOUT_ITEMAVOIDS = 2;

  private static final int LAYOUT_ITEMAVOIDSHEADER = 3;

  private static final int LAYOUT_ITEMROUTEPLANNERADDWAYPOINT = 4;

  private static final int LAYOUT_ITEMROUTEPLANNERWAYPOINT = 5;

  private static final int LAYOUT_ROUTESCREENBOTTOMSHEET = 6;

  /**
   * Keyed by R.layout resource ID and valued by the codes above; both getDataBinder overloads
   * switch on these codes, not on resource IDs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avoided_country, LAYOUT_ITEMAVOIDEDCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avoids, LAYOUT_ITEMAVOIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avoids_header, LAYOUT_ITEMAVOIDSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_routeplanner_add_waypoint, LAYOUT_ITEMROUTEPLANNERADDWAYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_routeplanner_waypoint, LAYOUT_ITEMROUTEPLANNERWAYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_screen_bottom_sheet, LAYOUT_ROUTESCREENBOTTOMSHEET);
  }

  /**
   * Builds the binding for a single inflated root. It returns null when layoutId is foreign,
   * throws RuntimeException when the root has no tag, and throws IllegalArgumentException when the
   * tag does not match. For example, an item_avoids root tagged with anything other than
   * "layout/item_avoids_0" fails.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so every known layout fails the same way when its
      // root carries no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMAVOIDEDCOUNTRY: {
          if ("layout/item_avoided_country_0".equals(tag)) {
            return new ItemAvoidedCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_avoided_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVOIDS: {
          if ("layout/item_avoids_0".equals(tag)) {
            return new ItemAvoidsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_avoids is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVOIDSHEADER: {
          if ("layout/item_avoids_header_0".equals(tag)) {
            return new ItemAvoidsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_avoids_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUTEPLANNERADDWAYPOINT: {
          if ("layout/item_routeplanner_add_waypoint_0".equals(tag)) {
            return new ItemRouteplannerAddWaypointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_routeplanner_add_waypoint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUTEPLANNERWAYPOINT: {
          if ("layout/item_routeplanner_waypoint_0".equals(tag)) {
            return new ItemRouteplannerWaypointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_routeplanner_waypoint is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTESCREENBOTTOMSHEET: {
          if ("layout/route_screen_bottom_sheet_0".equals(tag)) {
            // This binding is constructed from a View array here, so the single root is wrapped in
            // a one-element array.
            return new RouteScreenBottomSheetBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for route_screen_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Array form of the lookup; only route_screen_bottom_sheet is handled, and its tag is read from
   * the first view. A null or empty array returns null before any lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROUTESCREENBOTTOMSHEET: {
          if ("layout/route_screen_bottom_sheet_0".equals(tag)) {
            return new RouteScreenBottomSheetBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for route_screen_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout ID. For example, "layout/item_avoids_0" gives
   * R.layout.item_avoids, while null or an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding ID, or null when the ID is absent, since
   * SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Mappers of the base adapters and of the kit and extendedfab packages, so that views from those
   * modules can be bound through the same entry point.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.extendedfab.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-ID-to-name table covering IDs 0 to 50. ID 0 is "_all", the ID that onChangeViewModel
   * in the bindings treats as a change of the whole model.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "estimatedTimeViewModel");
      sKeys.put(2, "trafficSegments");
      sKeys.put(3, "visibility");
      sKeys.put(4, "maxProgress");
      sKeys.put(5, "remainingDistanceViewModel");
      sKeys.put(6, "remainingTimeViewModel");
      sKeys.put(7, "textColor");
      sKeys.put(8, "remainingTime");
      sKeys.put(9, "streetName");
      sKeys.put(10, "gpsInaccurate");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "progress");
      sKeys.put(13, "state");
      sKeys.put(14, "text");
      sKeys.put(15, "locked");
      sKeys.put(16, "mainButtonBackgroundColor");
      sKeys.put(17, "carPedestrianSwitchVisibility");
      sKeys.put(18, "optionsButtonVisibility");
      sKeys.put(19, "waypointsRecyclerBottomShadowVisibility");
      sKeys.put(20, "countryAvoided");
      sKeys.put(21, "title");
      sKeys.put(22, "removeButtonVisibility");
      sKeys.put(23, "routePlanValid");
      sKeys.put(24, "titleColor");
      sKeys.put(25, "mainButtonDrawable");
      sKeys.put(26, "poiDetailState");
      sKeys.put(27, "routePlannerAdapter");
      sKeys.put(28, "mainButtonTextColor");
      sKeys.put(29, "routePlannerExpanded");
      sKeys.put(30, "cancelRouteVisibility");
      sKeys.put(31, "startOrDestination");
      sKeys.put(32, "viaString");
      sKeys.put(33, "waypointId");
      sKeys.put(34, "waypointIdVisible");
      sKeys.put(35, "dragHandleTouchListener");
      sKeys.put(36, "licenseExpired");
      sKeys.put(37, "destinationString");
      sKeys.put(38, "bottomSheetEnabled");
      sKeys.put(39, "waypointVisibility");
      sKeys.put(40, "mainButtonProgressBarVisible");
      sKeys.put(41, "avoided");
      sKeys.put(42, "progressBarVisibility");
      sKeys.put(43, "subtitle");
      sKeys.put(44, "iconColor");
      sKeys.put(45, "autoCloseTick");
      sKeys.put(46, "pedestrian");
      sKeys.put(47, "fromString");
      sKeys.put(48, "titleVisibility");
      sKeys.put(49, "favorite");
      sKeys.put(50, "mainButtonText");
    }
  }

  /**
   * Tag-to-layout table; its keys must equal the tag strings compared in getDataBinder, or
   * getLayoutId and getDataBinder would disagree on the same view.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/item_avoided_country_0", R.layout.item_avoided_country);
      sKeys.put("layout/item_avoids_0", R.layout.item_avoids);
      sKeys.put("layout/item_avoids_header_0", R.layout.item_avoids_header);
      sKeys.put("layout/item_routeplanner_add_waypoint_0", R.layout.item_routeplanner_add_waypoint);
      sKeys.put("layout/item_routeplanner_waypoint_0", R.layout.item_routeplanner_waypoint);
      sKeys.put("layout/route_screen_bottom_sheet_0", R.layout.route_screen_bottom_sheet);
    }
  }
}
