/*
 * Maps the speed-limit layout to its binding class for Android data binding, and translates
 * binding ids and layout tags into names and layout ids. getDataBinder checks the layout id
 * against a one-entry table. It then requires the root view to carry the expected tag before it
 * creates LayoutSpeedLimitBindingImpl. getLayoutId and convertBrIdToString read two static tables
 * held in nested classes, and collectDependencies lists the further mappers.
 */
package com.brilabex.kit.speedlimitview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.speedlimitview.databinding.LayoutSpeedLimitBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local index for the speed-limit layout; it must be nonzero, because the lookups below treat 0
   * as not found.
   */
  private static final int LAYOUT_LAYOUTSPEEDLIMIT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_speed_limit, LAYOUT_LAYOUTSPEEDLIMIT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unregistered id, so any other layout skips the switch and
    // gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_LAYOUTSPEEDLIMIT: {
          // The tag must match exactly; any other tag string on the view reaches the exception
          // below.
          if ("layout/layout_speed_limit_0".equals(tag)) {
            return new LayoutSpeedLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_speed_limit is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For the known layout, an untagged first view throws, while a tagged set of views still
    // returns null, as no multi-root binding is registered here.
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/layout_speed_limit_0" gives R.layout.layout_speed_limit, and an unknown tag
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not in the table, such as 19 or any negative id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lookups fall through to these mappers for layouts and ids from the base adapters and from
    // com.brilabex.kit.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index-to-name table for binding ids 0 through 18; the binding class treats id 0, "_all", as
     * a whole-object change.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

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
      sKeys.put(16, "speedLimitViewModel");
      sKeys.put(17, "speedLimitValue");
      sKeys.put(18, "speedLimitStyle");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag check in getDataBinder: the same tag string keys the layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/layout_speed_limit_0", R.layout.layout_speed_limit);
    }
  }
}
