/*
 * Turns an inflated layout's resource id and root-view tag into the matching binding object for
 * the two action menu layouts, and answers reverse lookups from tag to layout id and from binding
 * id to property name. Both getDataBinder overloads first translate the layout id through
 * layoutIds, then check the tag on the root view to choose a binding class. collectDependencies
 * lists two further mappers. The static tables are filled once when the class loads and only read
 * afterwards.
 */
package com.brilabex.kit.actionmenuview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.actionmenuview.databinding.LayoutActionMenuInternalBindingImpl;
import com.brilabex.kit.actionmenuview.databinding.LayoutActionMenuItemBindingImpl;
import com.brilabex.kit.actionmenuview.databinding.LayoutActionMenuItemBindingLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps R.layout ids to the local case numbers 1 and 2 used by the switches below;
   * SparseIntArray.get returns 0 for an unknown id, which the callers treat as not handled.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);
  
  static {
    layoutIds.put(R.layout.layout_action_menu_internal, 1);
    layoutIds.put(R.layout.layout_action_menu_item, 2);
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 means the layout is not one of these two, so the method skips to return null.
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // The root view's tag selects the binding variant, so a view without one cannot be bound and
      // fails here.
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
      switch (localizedLayoutId) {
        default:
          return null;
        case 1:
          if ("layout/layout_action_menu_internal_0".equals(tag))
            return new LayoutActionMenuInternalBindingImpl(component, new View[] { view }); 
          throw new IllegalArgumentException("The tag for layout_action_menu_internal is invalid. Received: " + tag);
        case 2:
          // The landscape tag is tested before the default one: a view from the layout-land
          // resource gets LayoutActionMenuItemBindingLandImpl, the plain tag gets
          // LayoutActionMenuItemBindingImpl, and any other tag throws.
          if ("layout-land/layout_action_menu_item_0".equals(tag))
            return new LayoutActionMenuItemBindingLandImpl(component, view); 
          if ("layout/layout_action_menu_item_0".equals(tag))
            return new LayoutActionMenuItemBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for layout_action_menu_item is invalid. Received: " + tag);
      } 
    } 
    return null;
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // views[0] supplies the tag, so a null or empty array returns null before any lookup.
    if (views == null || views.length == 0)
      return null; 
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
      // Only case 1 leaves the switch; layout_action_menu_item (case 2) returns null here, so only
      // layout_action_menu_internal is built from an array of root views.
      switch (localizedLayoutId) {
        default:
          return null;
        case 1:
          break;
      } 
      if ("layout/layout_action_menu_internal_0".equals(tag))
        return new LayoutActionMenuInternalBindingImpl(component, views); 
      throw new IllegalArgumentException("The tag for layout_action_menu_internal is invalid. Received: " + tag);
    } 
    return null;
  }
  
  /**
   * Reverses the tag check: layout-land/layout_action_menu_item_0 yields
   * R.layout.layout_action_menu_item, while a null or unknown tag yields 0.
   */
  public int getLayoutId(String tag) {
    if (tag == null)
      return 0; 
    Integer integer = LayoutTagMap.tagToLayoutId.get(tag);
    return (integer != null) ? integer : 0;
  }
  
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 27, the only keys the table holds.
    String tmpVal = BrIdNameMap.idToBrName.get(localId);
    return tmpVal;
  }
  
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.DataBinderMapperImpl());
    return result;
  }
  
  private static class BrIdNameMap {
    static final SparseArray<String> idToBrName = new SparseArray<String>(29);
    
    static {
      idToBrName.put(0, "_all");
      idToBrName.put(1, "estimatedTimeViewModel");
      idToBrName.put(2, "trafficSegments");
      idToBrName.put(3, "visibility");
      idToBrName.put(4, "maxProgress");
      idToBrName.put(5, "remainingDistanceViewModel");
      idToBrName.put(6, "remainingTimeViewModel");
      idToBrName.put(7, "textColor");
      idToBrName.put(8, "remainingTime");
      idToBrName.put(9, "streetName");
      idToBrName.put(10, "gpsInaccurate");
      idToBrName.put(11, "viewModel");
      idToBrName.put(12, "progress");
      idToBrName.put(13, "state");
      idToBrName.put(14, "text");
      idToBrName.put(15, "locked");
      idToBrName.put(16, "addonLocked");
      idToBrName.put(17, "quickMenuViewModel");
      idToBrName.put(18, "quickMenuItemViewModel");
      idToBrName.put(19, "icon");
      idToBrName.put(20, "tintColor");
      idToBrName.put(21, "licenseExpired");
      idToBrName.put(22, "childIndex");
      idToBrName.put(23, "title");
      idToBrName.put(24, "items");
      idToBrName.put(25, "enabled");
      idToBrName.put(26, "selected");
      idToBrName.put(27, "actionOpen");
    }
  }
  
  private static class LayoutTagMap {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(3);
    
    static {
      tagToLayoutId.put("layout/layout_action_menu_internal_0", Integer.valueOf(R.layout.layout_action_menu_internal));
      tagToLayoutId.put("layout-land/layout_action_menu_item_0", Integer.valueOf(R.layout.layout_action_menu_item));
      tagToLayoutId.put("layout/layout_action_menu_item_0", Integer.valueOf(R.layout.layout_action_menu_item));
    }
  }
}
