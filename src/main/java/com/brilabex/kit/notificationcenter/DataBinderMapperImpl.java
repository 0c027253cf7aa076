/*
 * Resolves the one layout this module binds, layout_notification_center_item, to
 * LayoutNotificationCenterItemBindingImpl. A layout resource id is first mapped to local id 1, and
 * then the view's tag must equal "layout/layout_notification_center_item_0". getLayoutId runs the
 * reverse lookup from that tag to the resource id, and convertBrIdToString names local property
 * ids 0 through 24. collectDependencies lists the base-adapters mapper and the com.brilabex.kit
 * mapper.
 */
package com.brilabex.kit.notificationcenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.notificationcenter.databinding.LayoutNotificationCenterItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps R.layout ids to small local ids for the switch below; an absent id reads as 0, which the
   * code treats as not belonging to this module.
   */
  private static final SparseIntArray viewLayoutIds = new SparseIntArray(1);

  static {
    viewLayoutIds.put(R.layout.layout_notification_center_item, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = viewLayoutIds.get(layoutId);
    // Any layoutId that is not in the table fails this test and falls through to return null
    // without reading the tag.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The exact tag string is required; calling equals on the literal also handles a
          // non-String tag, which simply fails the match.
          if ("layout/layout_notification_center_item_0".equals(tag)) {
            return new LayoutNotificationCenterItemBindingImpl(dataBindingComponent, view);
          }
          // A known layout with any other tag, for example one ending in _1 instead of _0, throws
          // here instead of returning null.
          throw new IllegalArgumentException("The tag for layout_notification_center_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewLayoutIds.get(layoutId);
    // For arrays, even a known layout only gets the null-tag check on views[0] and then returns
    // null.
    if(localizedLayoutId > 0) {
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
    // "layout/layout_notification_center_item_0" gives R.layout.layout_notification_center_item;
    // any other non-null tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // 16 gives "notificationCenterItem"; 25 or any other missing key gives null.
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
     * The capacity of 26 is a hint; 25 entries are stored, keys 0 through 24.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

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
      sKeys.put(16, "notificationCenterItem");
      sKeys.put(17, "secondaryIcon");
      sKeys.put(18, "icon");
      sKeys.put(19, "secondaryIconAnimation");
      sKeys.put(20, "tintColor");
      sKeys.put(21, "textType");
      sKeys.put(22, "titleValue");
      sKeys.put(23, "notificationItems");
      sKeys.put(24, "secondaryIconTintColor");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/layout_notification_center_item_0", R.layout.layout_notification_center_item);
    }
  }
}
