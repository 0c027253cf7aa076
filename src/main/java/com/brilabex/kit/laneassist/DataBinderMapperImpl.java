/*
 * Maps a layout resource id plus the tag on an inflated root view to the binding class for that
 * layout. It also turns layout tags and variable ids back into layout ids and names. The layout
 * table gives item_simple_lane the local code 1, and getDataBinder checks the root tag before
 * building an ItemSimpleLaneBindingImpl. For layouts it does not know, it returns null or 0, and
 * collectDependencies lists the further mappers that cover other modules.
 */
package com.brilabex.kit.laneassist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.laneassist.databinding.ItemSimpleLaneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key, so local codes start at 1 and 0 means the
   * layout is not one of this module's.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(1);

  static {
    layoutCodes.put(R.layout.item_simple_lane, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_simple_lane yields 1 and enters the switch, while any other id
    // yields 0 and falls through to null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag says which layout variant was inflated, so a known layout without a tag is an
      // error, not a miss.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } 
      switch(localizedLayoutId) {
        case  1: {
          // Only the variant tag "layout/item_simple_lane_0" is accepted; any other tag throws
          // instead of returning null.
          if("layout/item_simple_lane_0".equals(tag)) {
            return new ItemSimpleLaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_lane is invalid. Received: " + tag);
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
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and no multi-root binding is built here, so even a
      // known layout ends in null.
      Object tag = views[0].getTag();
      if(tag == null) {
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
    // An unknown tag is absent from the HashMap and maps to 0, matching the "not found" value used
    // for layout codes.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id that has no entry.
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
    /**
     * Keys are BR ids, with 0 reserved for "_all", the id used when every property of an
     * observable changed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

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
      sKeys.put(16, "visible");
      sKeys.put(17, "laneItems");
      sKeys.put(18, "laneItem");
      sKeys.put(19, "enabled");
      sKeys.put(20, "selected");
      sKeys.put(21, "directionDrawableRes");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This tag must stay identical to the one checked in getDataBinder so that tag lookup and
      // binder creation agree.
      sKeys.put("layout/item_simple_lane_0", R.layout.item_simple_lane);
    }
  }
}
