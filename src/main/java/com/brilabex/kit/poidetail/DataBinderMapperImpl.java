/*
 * Maps this module's data-bound layouts to their binding classes, and maps binding ids and layout
 * tags back to names and resource ids. getDataBinder converts the layout resource id to a small
 * local id through INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root view's tag to choose between
 * a default and a landscape implementation. getLayoutId and convertBrIdToString answer the reverse
 * questions from the two nested tables. collectDependencies lists the mappers of other modules.
 * All lookup tables are static, filled once in static initializers and only read afterwards, so
 * every instance shares them.
 */
package com.brilabex.kit.poidetail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.poidetail.databinding.LayoutPoiDetailBindingImpl;
import com.brilabex.kit.poidetail.databinding.LayoutPoiDetailHeaderMapBindingImpl;
import com.brilabex.kit.poidetail.databinding.LayoutPoiDetailHeaderMapBindingLandImpl;
import com.brilabex.kit.poidetail.databinding.LayoutPoiDetailHeaderRouteBindingImpl;
import com.brilabex.kit.poidetail.databinding.LayoutPoiDetailHeaderRouteBindingLandImpl;
import com.brilabex.kit.poidetail.databinding.LayoutPoiDetailInfoBindingImpl;
import com.brilabex.kit.poidetail.databinding.LayoutPoiOnRouteDetailHeaderBindingImpl;
import com.brilabex.kit.poidetail.databinding.LayoutPoiOnRouteDetailHeaderBindingLandImpl;
import com.brilabex.kit.poidetail.databinding.PoiDetailHeaderFuelPriceBindingImpl;
import com.brilabex.kit.poidetail.databinding.PoiDetailHeaderRatingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 7 and must stay positive: SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats anything not above 0 as a layout that belongs to another module.
   */
  private static final int LAYOUT_LAYOUTPOIDETAIL = 1;

  private static final int LAYOUT_LAYOUTPOIDETAILHEADERMAP = 2;

  private static final int LAYOUT_LAYOUTPOIDETAILHEADERROUTE = 3;

  private static final int LAYOUT_LAYOUTPOIDETAILINFO = 4;

  private static final int LAYOUT_LAYOUTPOIONROUTEDETAILHEADER = 5;

  private static final int LAYOUT_POIDETAILHEADERFUELPRICE = 6;

  private static final int LAYOUT_POIDETAILHEADERRATING = 7;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 7
   * matches the seven put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilabex.kit.poidetail.R.layout.layout_poi_detail, LAYOUT_LAYOUTPOIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilabex.kit.poidetail.R.layout.layout_poi_detail_header_map, LAYOUT_LAYOUTPOIDETAILHEADERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilabex.kit.poidetail.R.layout.layout_poi_detail_header_route, LAYOUT_LAYOUTPOIDETAILHEADERROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilabex.kit.poidetail.R.layout.layout_poi_detail_info, LAYOUT_LAYOUTPOIDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilabex.kit.poidetail.R.layout.layout_poi_on_route_detail_header, LAYOUT_LAYOUTPOIONROUTEDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilabex.kit.poidetail.R.layout.poi_detail_header_fuel_price, LAYOUT_POIDETAILHEADERFUELPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilabex.kit.poidetail.R.layout.poi_detail_header_rating, LAYOUT_POIDETAILHEADERRATING);
  }

  /**
   * Builds the binding for a layout with a single root view, or returns null when layoutId is not
   * one of the seven registered here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0, skips the whole block and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the resource folder and the layout file, with a trailing _0. The folder part
      // is what separates a landscape inflation from a default one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root has no tag cannot be told apart by orientation, so it
        // fails here rather than at the switch.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTPOIDETAIL: {
          if ("layout/layout_poi_detail_0".equals(tag)) {
            return new LayoutPoiDetailBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_poi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOIDETAILHEADERMAP: {
          // Both tags are tested in turn, and an unknown tag falls through to the throw. For
          // example, with layoutId = R.layout.layout_poi_detail_header_map the local id is 2. The
          // tag "layout-land/layout_poi_detail_header_map_0" then builds the landscape class, and
          // "layout/layout_poi_detail_header_map_0" builds the default one.
          if ("layout-land/layout_poi_detail_header_map_0".equals(tag)) {
            return new LayoutPoiDetailHeaderMapBindingLandImpl(component, view);
          }
          if ("layout/layout_poi_detail_header_map_0".equals(tag)) {
            return new LayoutPoiDetailHeaderMapBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_poi_detail_header_map is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOIDETAILHEADERROUTE: {
          if ("layout/layout_poi_detail_header_route_0".equals(tag)) {
            return new LayoutPoiDetailHeaderRouteBindingImpl(component, new View[]{view});
          }
          if ("layout-land/layout_poi_detail_header_route_0".equals(tag)) {
            return new LayoutPoiDetailHeaderRouteBindingLandImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_poi_detail_header_route is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOIDETAILINFO: {
          if ("layout/layout_poi_detail_info_0".equals(tag)) {
            return new LayoutPoiDetailInfoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_poi_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOIONROUTEDETAILHEADER: {
          // The landscape implementation here gets the bare view, while the default one gets a
          // one-element array, so each implementation class needs a different constructor shape.
          if ("layout-land/layout_poi_on_route_detail_header_0".equals(tag)) {
            return new LayoutPoiOnRouteDetailHeaderBindingLandImpl(component, view);
          }
          if ("layout/layout_poi_on_route_detail_header_0".equals(tag)) {
            return new LayoutPoiOnRouteDetailHeaderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_poi_on_route_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_POIDETAILHEADERFUELPRICE: {
          // The fuel price and rating layouts offer only a default variant, and their
          // implementations take the single view directly.
          if ("layout/poi_detail_header_fuel_price_0".equals(tag)) {
            return new PoiDetailHeaderFuelPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poi_detail_header_fuel_price is invalid. Received: " + tag);
        }
        case  LAYOUT_POIDETAILHEADERRATING: {
          if ("layout/poi_detail_header_rating_0".equals(tag)) {
            return new PoiDetailHeaderRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poi_detail_header_rating is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller that
    // this mapper does not handle the layout.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. The tag of views[0] alone decides which
   * implementation is built, and the whole array goes to its constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only five layouts have a case here. For the fuel price and rating layouts, the local ids 6
      // and 7 match no case and the method returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTPOIDETAIL: {
          if ("layout/layout_poi_detail_0".equals(tag)) {
            return new LayoutPoiDetailBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_poi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOIDETAILHEADERMAP: {
          if ("layout/layout_poi_detail_header_map_0".equals(tag)) {
            return new LayoutPoiDetailHeaderMapBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_poi_detail_header_map is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOIDETAILHEADERROUTE: {
          if ("layout/layout_poi_detail_header_route_0".equals(tag)) {
            return new LayoutPoiDetailHeaderRouteBindingImpl(component, views);
          }
          if ("layout-land/layout_poi_detail_header_route_0".equals(tag)) {
            return new LayoutPoiDetailHeaderRouteBindingLandImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_poi_detail_header_route is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOIDETAILINFO: {
          if ("layout/layout_poi_detail_info_0".equals(tag)) {
            return new LayoutPoiDetailInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_poi_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOIONROUTEDETAILHEADER: {
          if ("layout/layout_poi_on_route_detail_header_0".equals(tag)) {
            return new LayoutPoiOnRouteDetailHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_poi_on_route_detail_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag to its layout resource id. Both a null tag and an unknown tag give
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup is boxed, so a miss comes back as null and is turned into 0 on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id, such as 11 giving "viewModel". SparseArray.get
   * gives null for an id that is not registered.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding the three mappers of the libraries this module depends
   * on, so that layouts unknown here can be resolved by one of them.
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
   * Kept in a nested holder class so the table is built on the first call to convertBrIdToString,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Id 0 is reserved for "_all", and each property name after it has a fixed id from 1 to 46
      // that must match the ids the binding classes use.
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
      sKeys.put(16, "containingUber");
      sKeys.put(17, "removeHomeVisibility");
      sKeys.put(18, "loadingState");
      sKeys.put(19, "poiCoordinatesAsString");
      sKeys.put(20, "title");
      sKeys.put(21, "headerOnlineContentAvailable");
      sKeys.put(22, "onlineContentLine");
      sKeys.put(23, "favoriteVisibility");
      sKeys.put(24, "porButtonTextColor");
      sKeys.put(25, "porButtonText");
      sKeys.put(26, "poiDetailState");
      sKeys.put(27, "web");
      sKeys.put(28, "geoCoordinates");
      sKeys.put(29, "containingFuelPrices");
      sKeys.put(30, "email");
      sKeys.put(31, "containingParkingPlaces");
      sKeys.put(32, "porButtonBackgroundColor");
      sKeys.put(33, "removeWorkVisibility");
      sKeys.put(34, "porButtonIcon");
      sKeys.put(35, "uberNearestText");
      sKeys.put(36, "poiOnRouteDetailViewModel");
      sKeys.put(37, "uberPriceText");
      sKeys.put(38, "assignAsStartVisibility");
      sKeys.put(39, "phone");
      sKeys.put(40, "poiDetailViewModel");
      sKeys.put(41, "subtitle");
      sKeys.put(42, "containingUberOffer");
      sKeys.put(43, "streetViewAvailable");
      sKeys.put(44, "autoCloseTick");
      sKeys.put(45, "isDebugEnabled");
      sKeys.put(46, "favorite");
    }
  }

  /**
   * Ten tags map to seven resource ids, because a landscape tag and a default tag for the same
   * layout share one id. getLayoutId therefore never reveals the orientation.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/layout_poi_detail_0", com.brilabex.kit.poidetail.R.layout.layout_poi_detail);
      sKeys.put("layout-land/layout_poi_detail_header_map_0", com.brilabex.kit.poidetail.R.layout.layout_poi_detail_header_map);
      sKeys.put("layout/layout_poi_detail_header_map_0", com.brilabex.kit.poidetail.R.layout.layout_poi_detail_header_map);
      sKeys.put("layout/layout_poi_detail_header_route_0", com.brilabex.kit.poidetail.R.layout.layout_poi_detail_header_route);
      sKeys.put("layout-land/layout_poi_detail_header_route_0", com.brilabex.kit.poidetail.R.layout.layout_poi_detail_header_route);
      sKeys.put("layout/layout_poi_detail_info_0", com.brilabex.kit.poidetail.R.layout.layout_poi_detail_info);
      sKeys.put("layout-land/layout_poi_on_route_detail_header_0", com.brilabex.kit.poidetail.R.layout.layout_poi_on_route_detail_header);
      sKeys.put("layout/layout_poi_on_route_detail_header_0", com.brilabex.kit.poidetail.R.layout.layout_poi_on_route_detail_header);
      sKeys.put("layout/poi_detail_header_fuel_price_0", com.brilabex.kit.poidetail.R.layout.poi_detail_header_fuel_price);
      sKeys.put("layout/poi_detail_header_rating_0", com.brilabex.kit.poidetail.R.layout.poi_detail_header_rating);
    }
  }
}
