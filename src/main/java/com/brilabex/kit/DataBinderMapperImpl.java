/*
 * Turns a layout resource id and its inflated root view or views into the matching generated
 * binding object, choosing the class by the string tag on the root view. A layout id is first
 * mapped through layoutIdCodes to a small local code, then the tag is compared against that code's
 * expected strings, and a mismatch throws. Two nested holder classes provide reverse lookups, from
 * tag to layout id and from local id to name, and each is initialized only on first read of its
 * map.
 */
package com.brilabex.kit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.databinding.InfobarSlotsBindingImpl;
import com.brilabex.kit.databinding.InfobarSlotsBindingLandImpl;
import com.brilabex.kit.databinding.LayoutAdvanceInfoViewBindingImpl;
import com.brilabex.kit.databinding.LayoutInaccurateGpsBindingImpl;
import com.brilabex.kit.databinding.LayoutOvalTransparentViewBindingImpl;
import com.brilabex.kit.databinding.LayoutTextInputAlertBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The values are local codes starting at 1 because SparseIntArray.get returns 0 for a missing
   * key. The checks below treat 0 as meaning the id is not one of these five layouts.
   */
  private static final SparseIntArray layoutIdCodes = new SparseIntArray(5);

  static {
    layoutIdCodes.put(R.layout.infobar_slots, 1);
    layoutIdCodes.put(R.layout.layout_advance_info_view, 2);
    layoutIdCodes.put(R.layout.layout_inaccurate_gps, 3);
    layoutIdCodes.put(R.layout.layout_oval_transparent_view, 4);
    layoutIdCodes.put(R.layout.layout_text_input_alert, 5);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    // For example, a layout id outside the five registered ones gets 0, skips the switch and
    // returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root carries no tag cannot be matched to a variant, so it fails
      // before any tag comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // infobar_slots has two variants: the tag from the default folder yields
          // InfobarSlotsBindingImpl, and the one from the layout-land folder yields
          // InfobarSlotsBindingLandImpl.
          if ("layout/infobar_slots_0".equals(tag)) {
            return new InfobarSlotsBindingImpl(component, view);
          }
          if ("layout-land/infobar_slots_0".equals(tag)) {
            return new InfobarSlotsBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for infobar_slots is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/layout_advance_info_view_0".equals(tag)) {
            // This binding takes an array of roots, so the single view is wrapped in a one-element
            // array; cases 3 and 4 do the same.
            return new LayoutAdvanceInfoViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_advance_info_view is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/layout_inaccurate_gps_0".equals(tag)) {
            return new LayoutInaccurateGpsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_inaccurate_gps is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/layout_oval_transparent_view_0".equals(tag)) {
            return new LayoutOvalTransparentViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_oval_transparent_view is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/layout_text_input_alert_0".equals(tag)) {
            return new LayoutTextInputAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_input_alert is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The tag is read only from the first element, so a null or empty array returns null before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only codes 2, 3 and 4 have cases here. Codes 1 and 5 fall out of the switch, and the
      // method returns null for them.
      switch(localizedLayoutId) {
        case  2: {
          if ("layout/layout_advance_info_view_0".equals(tag)) {
            return new LayoutAdvanceInfoViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_advance_info_view is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/layout_inaccurate_gps_0".equals(tag)) {
            return new LayoutInaccurateGpsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_inaccurate_gps is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/layout_oval_transparent_view_0".equals(tag)) {
            return new LayoutOvalTransparentViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_oval_transparent_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both infobar_slots tags map to the same layout id, so the orientation variant is not kept in
    // this direction. An unknown tag, like a null one, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys, so only ids 0 through 15 resolve to a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Builds a new one-element list on each call, holding the library's base-adapters mapper as
    // the sole dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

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
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/infobar_slots_0", R.layout.infobar_slots);
      sKeys.put("layout-land/infobar_slots_0", R.layout.infobar_slots);
      sKeys.put("layout/layout_advance_info_view_0", R.layout.layout_advance_info_view);
      sKeys.put("layout/layout_inaccurate_gps_0", R.layout.layout_inaccurate_gps);
      sKeys.put("layout/layout_oval_transparent_view_0", R.layout.layout_oval_transparent_view);
      sKeys.put("layout/layout_text_input_alert_0", R.layout.layout_text_input_alert);
    }
  }
}
