/*
 * Data binding lookup table for the dashcam module's six layouts. Given a layout resource id and
 * its inflated root view, getDataBinder picks the binding class from the root's tag, and
 * getLayoutId maps a tag back to its layout id. Layout ids are first turned into small local codes
 * through layoutIdToCode. An id with no entry yields null, so the mappers listed by
 * collectDependencies can be tried instead. convertBrIdToString turns numeric bindable property
 * ids into names through a table that is built lazily.
 */
package com.brilabex.kit.dashcam;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.dashcam.databinding.FragmentDashcamBindingImpl;
import com.brilabex.kit.dashcam.databinding.FragmentEducationScreenBindingImpl;
import com.brilabex.kit.dashcam.databinding.FragmentEducationSetupScreenBindingImpl;
import com.brilabex.kit.dashcam.databinding.FragmentEducationSetupScreenBindingLandImpl;
import com.brilabex.kit.dashcam.databinding.FragmentPermissionScreenBindingImpl;
import com.brilabex.kit.dashcam.databinding.FragmentRecordingScreenBindingImpl;
import com.brilabex.kit.dashcam.databinding.FragmentUiRecordingScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is read
   * as a layout that does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTDASHCAM = 1;

  private static final int LAYOUT_FRAGMENTEDUCATIONSCREEN = 2;

  private static final int LAYOUT_FRAGMENTEDUCATIONSETUPSCREEN = 3;

  private static final int LAYOUT_FRAGMENTPERMISSIONSCREEN = 4;

  private static final int LAYOUT_FRAGMENTRECORDINGSCREEN = 5;

  private static final int LAYOUT_FRAGMENTUIRECORDINGSCREEN = 6;

  /**
   * Keys are R.layout ids of this module and values are the codes above; the table is filled once
   * in the static block below.
   */
  private static final SparseIntArray layoutIdToCode = new SparseIntArray(6);

  static {
    layoutIdToCode.put(R.layout.fragment_dashcam, LAYOUT_FRAGMENTDASHCAM);
    layoutIdToCode.put(R.layout.fragment_education_screen, LAYOUT_FRAGMENTEDUCATIONSCREEN);
    layoutIdToCode.put(R.layout.fragment_education_setup_screen, LAYOUT_FRAGMENTEDUCATIONSETUPSCREEN);
    layoutIdToCode.put(R.layout.fragment_permission_screen, LAYOUT_FRAGMENTPERMISSIONSCREEN);
    layoutIdToCode.put(R.layout.fragment_recording_screen, LAYOUT_FRAGMENTRECORDINGSCREEN);
    layoutIdToCode.put(R.layout.fragment_ui_recording_screen, LAYOUT_FRAGMENTUIRECORDINGSCREEN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_permission_screen maps to 4, so the tag must read
    // layout/fragment_permission_screen_0 and a FragmentPermissionScreenBindingImpl is built. An
    // id from another module gives 0 and falls through to null.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag written on the root during inflation names the layout folder and file, which is
      // how the portrait and landscape variants are told apart.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a variant, so it is treated as
        // an error rather than answered with null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDASHCAM: {
          if ("layout/fragment_dashcam_0".equals(tag)) {
            return new FragmentDashcamBindingImpl(component, view);
          }
          // A known layout with an unexpected tag throws instead of falling back, so any variant
          // added to the resources needs a matching branch in this switch.
          throw new IllegalArgumentException("The tag for fragment_dashcam is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDUCATIONSCREEN: {
          if ("layout/fragment_education_screen_0".equals(tag)) {
            return new FragmentEducationScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_education_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDUCATIONSETUPSCREEN: {
          if ("layout/fragment_education_setup_screen_0".equals(tag)) {
            return new FragmentEducationSetupScreenBindingImpl(component, view);
          }
          // Only this layout has a second variant. A root tagged from layout-land gets the
          // landscape binding class, and both tags belong to the same layout id.
          if ("layout-land/fragment_education_setup_screen_0".equals(tag)) {
            return new FragmentEducationSetupScreenBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_education_setup_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSIONSCREEN: {
          if ("layout/fragment_permission_screen_0".equals(tag)) {
            return new FragmentPermissionScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDINGSCREEN: {
          if ("layout/fragment_recording_screen_0".equals(tag)) {
            return new FragmentRecordingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recording_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUIRECORDINGSCREEN: {
          if ("layout/fragment_ui_recording_screen_0".equals(tag)) {
            return new FragmentUiRecordingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ui_recording_screen is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root inflation; a null or empty array gives null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. No branch here builds a binding from several roots,
      // so a known layout with a tagged first view still ends with null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0, the same value returned for an unknown tag, meaning no layout.
      return 0;
    }
    // Both fragment_education_setup_screen tags resolve to one id, so the portrait and landscape
    // variants share a single layout id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id that is not in the table, because SparseArray.get is called without a
    // default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of the modules this one builds on; data binding consults them for layout ids that
    // this mapper answers with null. A dependency module that has layouts needs an entry here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.actionmenuview.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.cameraview.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.fancydialog.DataBinderMapperImpl());
    result.add(new com.brilabex.kit.notificationcenter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built only when convertBrIdToString first touches it, since Java
   * initializes a nested class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(66);

    static {
      // Id 0 is _all, the id data binding uses for a change to every property. The table covers
      // ids 0 to 64 without gaps, 65 entries in all, so any id of 65 or above maps to null. The
      // ids must equal the generated BR constants.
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
      sKeys.put(40, "infobarSubTitleColor");
      sKeys.put(41, "infobarTitleVisible");
      sKeys.put(42, "videoRecordingDurationText");
      sKeys.put(43, "videoRecordingQualityText");
      sKeys.put(44, "recording");
      sKeys.put(45, "currentDate");
      sKeys.put(46, "recordingButtonBackgroundTint");
      sKeys.put(47, "recordSoundEnabled");
      sKeys.put(48, "cameraStateListenerAdapter");
      sKeys.put(49, "recordingScreenFragmentViewModel");
      sKeys.put(50, "dashcamVideoRecordingQuality");
      sKeys.put(51, "infobarSubTitle");
      sKeys.put(52, "dashcamVideoFilePrefix");
      sKeys.put(53, "recordingEnabled");
      sKeys.put(54, "freeSpaceInfoTextColor");
      sKeys.put(55, "recordingButtonEnabled");
      sKeys.put(56, "infobarTitle");
      sKeys.put(57, "infobarSubTitleDrawableVisible");
      sKeys.put(58, "currentSpeed");
      sKeys.put(59, "previewEnabled");
      sKeys.put(60, "currentStreetViewModel");
      sKeys.put(61, "currentTime");
      sKeys.put(62, "dashcamMaxRecordingDurationMinutes");
      sKeys.put(63, "freeSpaceInfoText");
      sKeys.put(64, "dashcamVideoPath");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. It has seven tags for six layouts
   * because the education setup screen has a landscape variant.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_dashcam_0", R.layout.fragment_dashcam);
      sKeys.put("layout/fragment_education_screen_0", R.layout.fragment_education_screen);
      sKeys.put("layout/fragment_education_setup_screen_0", R.layout.fragment_education_setup_screen);
      sKeys.put("layout-land/fragment_education_setup_screen_0", R.layout.fragment_education_setup_screen);
      sKeys.put("layout/fragment_permission_screen_0", R.layout.fragment_permission_screen);
      sKeys.put("layout/fragment_recording_screen_0", R.layout.fragment_recording_screen);
      sKeys.put("layout/fragment_ui_recording_screen_0", R.layout.fragment_ui_recording_screen);
    }
  }
}
