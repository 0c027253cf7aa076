/*
 * Connects the layout resources of this module to their binding classes. getDataBinder looks up a
 * layout id in layoutIds, checks the root view's tag against the one expected string, and builds a
 * LayoutSearchToolbarBindingImpl. getLayoutId works in the other direction, turning a tag string
 * into a layout resource through LayoutTagMap. convertBrIdToString turns a binding property id
 * into its name through BrIdNames. collectDependencies adds two further mappers, so their layouts
 * can be resolved together with this one. All of these tables are static and are filled once in
 * static initializers.
 */
package com.brilabex.kit.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.search.databinding.LayoutSearchToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This is a local index for the single layout. It is kept nonzero because SparseIntArray.get
   * returns 0 for a missing key, so 0 means the layout does not belong to this module.
   */
  private static final int LAYOUT_LAYOUTSEARCHTOOLBAR = 1;

  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.layout_search_toolbar, LAYOUT_LAYOUTSEARCHTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0. It then falls through to null, so another
    // mapper can handle it.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag, the view cannot be matched to a layout variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_LAYOUTSEARCHTOOLBAR: {
          // Only the "_0" variant is known. Any other tag on this layout's root view throws, so
          // the views are never bound against the wrong layout.
          if ("layout/layout_search_toolbar_0".equals(tag)) {
            return new LayoutSearchToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array of roots gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The switch has no cases, so a known layout whose
      // view carries a tag still returns null here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0, the same "no layout" value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id with no entry in BrIdNames gives null.
    String tmpVal = BrIdNames.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutTagMap {

    /**
     * The key is the same tag string that getDataBinder checks, mapped here to its layout
     * resource.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);


    static {
      tagToLayoutId.put("layout/layout_search_toolbar_0", R.layout.layout_search_toolbar);
    }
  }

  private static class BrIdNames {

    /**
     * Property names are indexed by binding id, and id 0 is "_all".
     */
    static final SparseArray<String> brIdToName = new SparseArray<String>(17);


    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "estimatedTimeViewModel");
      brIdToName.put(2, "trafficSegments");
      brIdToName.put(3, "visibility");
      brIdToName.put(4, "maxProgress");
      brIdToName.put(5, "remainingDistanceViewModel");
      brIdToName.put(6, "remainingTimeViewModel");
      brIdToName.put(7, "textColor");
      brIdToName.put(8, "remainingTime");
      brIdToName.put(9, "streetName");
      brIdToName.put(10, "gpsInaccurate");
      brIdToName.put(11, "viewModel");
      brIdToName.put(12, "progress");
      brIdToName.put(13, "state");
      brIdToName.put(14, "text");
      brIdToName.put(15, "locked");
    }
  }
}
