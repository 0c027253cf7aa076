/*
 * Resolves bindings for the confirm bottom sheet layout. getDataBinder turns a layout resource id
 * into a local id, checks the root view's tag and builds LayoutConfirmBottomSheetViewBindingImpl,
 * returning null for layouts outside its table. getLayoutId maps a tag string back to the layout
 * id, and convertBrIdToString maps bindable ids to names; both read static tables.
 * collectDependencies lists the base-adapter mapper and the com.brilabex.kit mapper so their
 * layouts can be resolved as well.
 */
package com.brilabex.kit.confirmbottomsheetview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.confirmbottomsheetview.databinding.LayoutConfirmBottomSheetViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_bottom_sheet_view, 1);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so any layout not in the table falls
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must name version 0 of this layout; any other tag throws rather than returning
          // a binding.
          if ("layout/layout_confirm_bottom_sheet_view_0".equals(tag)) {
            return new LayoutConfirmBottomSheetViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_confirm_bottom_sheet_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Uses the same lookup as the single-view form, but reads the tag from the first view and
    // hands every view to the binding; a null or empty array yields null.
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
        case  1: {
          if ("layout/layout_confirm_bottom_sheet_view_0".equals(tag)) {
            return new LayoutConfirmBottomSheetViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_bottom_sheet_view is invalid. Received: " + tag);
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags give 0, the same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that is not in the table.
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
      sKeys.put("layout/layout_confirm_bottom_sheet_view_0", R.layout.layout_confirm_bottom_sheet_view);
    }
  }
}
