/*
 * Builds data-binding objects for the single layout fragment_real_view_navigation_adjust and
 * answers tag-to-layout and id-to-name lookups. getDataBinder translates the layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and only then constructs
 * FragmentRealViewNavigationAdjustBindingImpl. Any other layout yields null. getLayoutId and
 * convertBrIdToString read nested holder classes, which Java initializes on first access.
 * collectDependencies returns the other mappers this one lists.
 */
package com.brilabex.kit.realviewnavigation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.realviewnavigation.databinding.FragmentRealViewNavigationAdjustBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above 0, because the lookup returns 0 for unknown layout ids and getDataBinder
   * treats 0 as no match.
   */
  private static final int LAYOUT_FRAGMENTREALVIEWNAVIGATIONADJUST = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Only R.layout.fragment_real_view_navigation_adjust maps to 1. Every other layout id reads
    // back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_view_navigation_adjust, LAYOUT_FRAGMENTREALVIEWNAVIGATIONADJUST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, so a layout not registered here skips the tag
    // check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag selects the binding variant. A null tag throws here instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTREALVIEWNAVIGATIONADJUST: {
          // Only this exact string is accepted. Any other non-null tag for this layout throws
          // IllegalArgumentException.
          if ("layout/fragment_real_view_navigation_adjust_0".equals(tag)) {
            return new FragmentRealViewNavigationAdjustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_view_navigation_adjust is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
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
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unregistered tag.
    if (tag == null) {
      return 0;
    }
    // Reverses the tag check in getDataBinder: the one accepted tag returns
    // R.layout.fragment_real_view_navigation_adjust. The null test guards the unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only keys 0 through 42 are filled, so SparseArray.get returns null for any other id, such as
    // 43. The first call loads InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call, holding six mappers in this fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.actionmenuview.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.cameraview.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.fancydialog.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.notificationcenter.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Id-to-name table read only by convertBrIdToString. Because it is nested, it is built on
     * first use rather than when the outer class loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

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
      sKeys.put(16, "image");
      sKeys.put(17, "positiveButtonText");
      sKeys.put(18, "negativeButtonText");
      sKeys.put(19, "titleText");
      sKeys.put(20, "descriptionText");
      sKeys.put(21, "notificationCenterItem");
      sKeys.put(22, "secondaryIcon");
      sKeys.put(23, "icon");
      sKeys.put(24, "secondaryIconAnimation");
      sKeys.put(25, "tintColor");
      sKeys.put(26, "textType");
      sKeys.put(27, "titleValue");
      sKeys.put(28, "notificationItems");
      sKeys.put(29, "secondaryIconTintColor");
      sKeys.put(30, "addonLocked");
      sKeys.put(31, "quickMenuViewModel");
      sKeys.put(32, "quickMenuItemViewModel");
      sKeys.put(33, "licenseExpired");
      sKeys.put(34, "childIndex");
      sKeys.put(35, "title");
      sKeys.put(36, "items");
      sKeys.put(37, "enabled");
      sKeys.put(38, "selected");
      sKeys.put(39, "actionOpen");
      sKeys.put(40, "tooltipVisible");
      sKeys.put(41, "cameraStateListenerAdapter");
      sKeys.put(42, "realViewNavigationEnabled");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout table for getLayoutId. It holds the same single tag that getDataBinder
     * accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_real_view_navigation_adjust_0", R.layout.fragment_real_view_navigation_adjust);
    }
  }
}
