/*
 * Maps the hud layout to its binding classes for data binding. getDataBinder looks the layout
 * resource up in layoutIds, reads the tag on the inflated root, and picks the landscape or default
 * implementation by that tag. getLayoutId goes the other way, from a tag string back to
 * R.layout.hud. convertBrIdToString turns a numeric id into a name from a private table.
 * collectDependencies returns the mappers of the base adapters library and of com.brilabex.kit, so
 * that data binding can also reach the layouts those modules know.
 */
package com.brilabex.kit.hud;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.hud.databinding.HudBindingImpl;
import com.brilabex.kit.hud.databinding.HudBindingLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so local codes must stay above 0 for the > 0
   * checks to tell a known layout from an unknown one.
   */
  private static final int LAYOUT_HUD = 1;

  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.hud, LAYOUT_HUD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unrelated layout id, get yields 0 and the method returns null, leaving the layout to
    // another mapper.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what tells the landscape and default variants apart, so an untagged root cannot
      // be matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HUD: {
          // A root inflated from layout-land/hud carries "layout-land/hud_0" and gets
          // HudBindingLandImpl; any other tag string falls through to the exception.
          if ("layout-land/hud_0".equals(tag)) {
            return new HudBindingLandImpl(component, new View[]{view});
          }
          if ("layout/hud_0".equals(tag)) {
            return new HudBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for hud is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on null or empty input guarantees that views[0] exists below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag chooses the implementation, but the whole array goes to its
      // constructor.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HUD: {
          if ("layout-land/hud_0".equals(tag)) {
            return new HudBindingLandImpl(component, views);
          }
          if ("layout/hud_0".equals(tag)) {
            return new HudBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for hud is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for "no layout", the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Both tags map to R.layout.hud, so the orientation is not recoverable in this direction.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids outside the table, for example 29 or above.
    String tmpVal = BrIdLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(2);

    static {
      layoutIdsByTag.put("layout-land/hud_0", R.layout.hud);
      layoutIdsByTag.put("layout/hud_0", R.layout.hud);
    }
  }

  private static class BrIdLookup {
    /**
     * Keys 0 to 28 are this table's own numbering and are not read from the BR constants.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(30);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "estimatedTimeViewModel");
      brNames.put(2, "trafficSegments");
      brNames.put(3, "visibility");
      brNames.put(4, "maxProgress");
      brNames.put(5, "remainingDistanceViewModel");
      brNames.put(6, "remainingTimeViewModel");
      brNames.put(7, "textColor");
      brNames.put(8, "remainingTime");
      brNames.put(9, "streetName");
      brNames.put(10, "gpsInaccurate");
      brNames.put(11, "viewModel");
      brNames.put(12, "progress");
      brNames.put(13, "state");
      brNames.put(14, "text");
      brNames.put(15, "locked");
      brNames.put(16, "speeding");
      brNames.put(17, "signatureType");
      brNames.put(18, "inNaviMode");
      brNames.put(19, "speedLimit");
      brNames.put(20, "currentSpeed");
      brNames.put(21, "speedLimitVisibility");
      brNames.put(22, "eta");
      brNames.put(23, "onAutoCloseFinished");
      brNames.put(24, "speedFormat");
      brNames.put(25, "settingsManager");
      brNames.put(26, "warning");
      brNames.put(27, "directionDistance");
      brNames.put(28, "direction");
    }
  }
}
