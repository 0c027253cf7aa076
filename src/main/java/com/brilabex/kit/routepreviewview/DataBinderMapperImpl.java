/*
 * Maps one layout resource to its binding class, and converts between tag strings, layout ids and
 * binding-id names for androidx data binding. Both getDataBinder overloads turn the resource id
 * into a local index, require the root view's tag to equal the expected string, and then build the
 * binding. Unknown layouts return null, and collectDependencies supplies two more mappers to be
 * consulted alongside this one.
 */
package com.brilabex.kit.routepreviewview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.routepreviewview.databinding.LayoutPreviewControlsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in the
   * lookups below means "not a layout of this mapper".
   */
  private static final int LAYOUT_LAYOUTPREVIEWCONTROLS = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_controls, LAYOUT_LAYOUTPREVIEWCONTROLS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked only after the layout id matched. A null tag at that point throws
      // instead of returning null, so the caller gets an error rather than trying other mappers.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTPREVIEWCONTROLS: {
          // A recognised layout whose tag differs, for example one ending in _1 instead of _0,
          // throws IllegalArgumentException instead of producing a binding.
          if ("layout/layout_preview_controls_0".equals(tag)) {
            return new LayoutPreviewControlsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_preview_controls is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read: a null or empty array returns null. Only the first
    // view's tag is ever checked.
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
        case  LAYOUT_LAYOUTPREVIEWCONTROLS: {
          if ("layout/layout_preview_controls_0".equals(tag)) {
            return new LayoutPreviewControlsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_preview_controls is invalid. Received: " + tag);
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
    // Looks up the resource id for a tag string. An unknown tag gives 0, the same not-found value
    // a null tag returns.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id absent from InnerBrLookup, which holds keys 0 through
    // 17 only. An id of 18, or any negative id, comes back as null.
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
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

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
      sKeys.put(16, "routePreviewViewModel");
      sKeys.put(17, "previewActive");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/layout_preview_controls_0", R.layout.layout_preview_controls);
    }
  }
}
