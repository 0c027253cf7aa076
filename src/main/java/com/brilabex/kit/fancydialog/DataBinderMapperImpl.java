/*
 * Resolves this module's layouts to concrete binding classes. getDataBinder turns a layout
 * resource id into a local index through layoutIds. It then chooses the portrait or landscape
 * implementation by the tag stored on the inflated root. getLayoutId does the reverse lookup from
 * tag to layout id, and convertBrIdToString maps variable ids to their names. collectDependencies
 * lists the other mappers whose layouts this one does not cover.
 */
package com.brilabex.kit.fancydialog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.fancydialog.databinding.FancyDialogBindingImpl;
import com.brilabex.kit.fancydialog.databinding.FancyDialogBindingLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so local indexes start at 1 to keep 0 free for
   * "not handled here".
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.fancy_dialog, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Layouts not in the table fall through to return null, which signals that this mapper does
    // not handle them.
    if(localizedLayoutId > 0) {
      // The tag on the inflated root records which resource variant was used, and both variants
      // share one layout id.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // For example, inflating in landscape yields the tag "layout-land/fancy_dialog_0", which
          // skips this check and selects FancyDialogBindingLandImpl.
          if ("layout/fancy_dialog_0".equals(tag)) {
            return new FancyDialogBindingImpl(component, view);
          }
          if ("layout-land/fancy_dialog_0".equals(tag)) {
            return new FancyDialogBindingLandImpl(component, view);
          }
          // A known layout whose tag matches neither variant throws instead of returning null.
          throw new IllegalArgumentException("The tag for fancy_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No multi-root layout has a case, so a known layout with a non-null tag still ends in null.
      switch(localizedLayoutId) {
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
    // An unknown tag gives 0, the same as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids missing from the table.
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
     * Keys are variable ids and values are their names, with 0 named "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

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
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Both orientation tags map to the same layout id, so only getDataBinder distinguishes the
     * variants.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fancy_dialog_0", R.layout.fancy_dialog);
      sKeys.put("layout-land/fancy_dialog_0", R.layout.fancy_dialog);
    }
  }
}
