/*
 * Maps layout resources of this module to generated binding classes for the data-binding runtime,
 * and hands everything else to the base-adapter and kit mappers. Only layout_floating_indicator is
 * known here. Its resource id becomes local key 1 through INTERNAL_LAYOUT_ID_LOOKUP, the root
 * view's tag must equal its layout tag, and a LayoutFloatingIndicatorBindingImpl is then built.
 * Two string tables let the runtime turn a tag back into a layout id and a local property id into
 * its name.
 */
package com.brilabex.kit.floatingindicator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.floatingindicator.databinding.LayoutFloatingIndicatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTFLOATINGINDICATOR = 1;

  /**
   * SparseIntArray.get returns 0 for an unknown layout id, so local keys start at 1 and callers
   * test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_floating_indicator, LAYOUT_LAYOUTFLOATINGINDICATOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout variant. An untagged view cannot be matched, so this
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTFLOATINGINDICATOR: {
          // Only the _0 tag is accepted. Any other tag on a view of this layout throws rather than
          // reaching the null return.
          if ("layout/layout_floating_indicator_0".equals(tag)) {
            return new LayoutFloatingIndicatorBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_floating_indicator is invalid. Received: " + tag);
        }
      }
    }
    // Null means this layout belongs to another module, and the runtime can then try the mappers
    // from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no view to read a tag from, so it returns null before any lookup.
    // Otherwise only views[0] is checked.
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
        case  LAYOUT_LAYOUTFLOATINGINDICATOR: {
          if ("layout/layout_floating_indicator_0".equals(tag)) {
            return new LayoutFloatingIndicatorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_floating_indicator is invalid. Received: " + tag);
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
    // Unknown tags give 0, the same as null. "layout/layout_floating_indicator_0" gives
    // R.layout.layout_floating_indicator.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from InnerBrLookup give null; for example, 11 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.DataBinderMapperImpl());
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/layout_floating_indicator_0", R.layout.layout_floating_indicator);
    }
  }
}
