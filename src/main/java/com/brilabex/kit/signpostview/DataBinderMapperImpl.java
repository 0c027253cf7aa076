/*
 * Maps the signpost layout to its generated binding classes. getDataBinder turns a layout resource
 * id into a local code through layoutCodes, then picks the portrait or landscape binding by the
 * root view's tag string. getLayoutId runs the other way, from tag to resource id.
 * convertBrIdToString turns a property id into its name, and collectDependencies lists the mappers
 * of the two modules this one builds on. Unknown layouts, tags or ids return null or 0 rather than
 * throwing.
 */
package com.brilabex.kit.signpostview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.signpostview.databinding.LayoutSignpostBindingImpl;
import com.brilabex.kit.signpostview.databinding.LayoutSignpostBindingLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Kept above 0 because SparseIntArray.get returns 0 for a missing key, which getDataBinder
   * treats as an unknown layout.
   */
  private static final int LAYOUT_LAYOUTSIGNPOST = 1;

  private static final SparseIntArray layoutCodes = new SparseIntArray(1);

  static {
    layoutCodes.put(R.layout.layout_signpost, LAYOUT_LAYOUTSIGNPOST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.layout_signpost yields 1 and enters the switch, while any other layout
    // id yields 0 and falls through to return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the resource folder the view was inflated from; without it the portrait and
      // landscape bindings can't be told apart, so a missing tag fails here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTSIGNPOST: {
          // Comparing with equals on the literal also copes with non-String tags, which never
          // match and reach the IllegalArgumentException below.
          if ("layout/layout_signpost_0".equals(tag)) {
            return new LayoutSignpostBindingImpl(component, new View[]{view});
          }
          if ("layout-land/layout_signpost_0".equals(tag)) {
            return new LayoutSignpostBindingLandImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_signpost is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any tag check, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag chooses the binding class, and the whole array is passed to it;
      // the single-view overload wraps its one view in an array instead.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTSIGNPOST: {
          if ("layout/layout_signpost_0".equals(tag)) {
            return new LayoutSignpostBindingImpl(component, views);
          }
          if ("layout-land/layout_signpost_0".equals(tag)) {
            return new LayoutSignpostBindingLandImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_signpost is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers can't tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Both the layout and layout-land tags map to the same resource id, so the result does not
    // reveal which orientation the tag came from.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry; for example, 24 yields null and 1 yields
    // estimatedTimeViewModel.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters mapper and the com.brilabex.kit mapper so the data binding runtime
    // can also load those for layouts and ids this mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The initial capacity of 25 covers the ids 0 to 23 put below, which follow this table's own
     * numbering.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);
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
      sKeys.put(16, "instructionText");
      sKeys.put(17, "backgroundColor");
      sKeys.put(18, "distance");
      sKeys.put(19, "backgroundResource");
      sKeys.put(20, "roadSigns");
      sKeys.put(21, "primaryDirection");
      sKeys.put(22, "pictogramDrawableRes");
      sKeys.put(23, "secondaryDirection");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);
    static {
      sKeys.put("layout/layout_signpost_0", R.layout.layout_signpost);
      sKeys.put("layout-land/layout_signpost_0", R.layout.layout_signpost);
    }
  }
}
