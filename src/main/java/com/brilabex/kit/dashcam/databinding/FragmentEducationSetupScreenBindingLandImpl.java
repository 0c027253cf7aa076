package com.brilabex.kit.dashcam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.dashcam.BR;
import com.brilabex.kit.dashcam.viewmodel.EducationSetupScreenFragmentViewModel;

/**
 * Binding for layout-land/fragment_education_setup_screen. Dirty bits: 0x1 view model, 0x2 duration
 * text, 0x4 quality text, 0x8 free space text, 0x10 free space color, 0x20 invalidate all.
 */
public class FragmentEducationSetupScreenBindingLandImpl extends FragmentEducationSetupScreenBinding implements com.brilabex.kit.dashcam.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final LinearLayout mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  private long mDirtyFlags = -1L;

  public FragmentEducationSetupScreenBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentEducationSetupScreenBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , null
        , null
        , (Button) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.nextButton.setTag(null);
    setRootTag(root);
    mCallback1 = new com.brilabex.kit.dashcam.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.brilabex.kit.dashcam.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.brilabex.kit.dashcam.generated.callback.OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((EducationSetupScreenFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EducationSetupScreenFragmentViewModel ViewModel) {
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel(fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(int fieldId) {
    long flag;
    if (fieldId == BR._all) {
      flag = 0x1L;
    } else if (fieldId == BR.videoRecordingDurationText) {
      flag = 0x2L;
    } else if (fieldId == BR.videoRecordingQualityText) {
      flag = 0x4L;
    } else if (fieldId == BR.freeSpaceInfoText) {
      flag = 0x8L;
    } else if (fieldId == BR.freeSpaceInfoTextColor) {
      flag = 0x10L;
    } else {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= flag;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EducationSetupScreenFragmentViewModel viewModel = mViewModel;
    int viewModelVideoRecordingDurationText = 0;
    int viewModelVideoRecordingQualityText = 0;
    com.brilabex.navi.utils.FormattedString viewModelFreeSpaceInfoText = null;
    int viewModelFreeSpaceInfoTextColor = 0;

    if (viewModel != null) {
      viewModelVideoRecordingDurationText = viewModel.getVideoRecordingDurationText();
      viewModelVideoRecordingQualityText = viewModel.getVideoRecordingQualityText();
      viewModelFreeSpaceInfoText = viewModel.getFreeSpaceInfoText();
      viewModelFreeSpaceInfoTextColor = viewModel.getFreeSpaceInfoTextColor();
    }
    if ((dirtyFlags & 0x20L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView3.setOnClickListener(mCallback2);
      this.nextButton.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x23L) != 0 && viewModelVideoRecordingDurationText != 0) {
      this.mboundView2.setText(viewModelVideoRecordingDurationText);
    }
    if ((dirtyFlags & 0x25L) != 0 && viewModelVideoRecordingQualityText != 0) {
      this.mboundView4.setText(viewModelVideoRecordingQualityText);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      com.brilabex.navi.utils.binding.TextViewBindingAdapters.setStringFormatted(this.mboundView5, viewModelFreeSpaceInfoText);
    }
    if ((dirtyFlags & 0x31L) != 0 && viewModelFreeSpaceInfoTextColor != 0) {
      this.mboundView5.setTextColor(com.brilabex.navi.utils.UiUtils.getColor(getRoot().getContext(), viewModelFreeSpaceInfoTextColor));
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    EducationSetupScreenFragmentViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    switch(sourceId) {
      case 1:
        viewModel.onVideoDurationButtonClick();
        break;
      case 2:
        viewModel.onVideoQualityButtonClick();
        break;
      case 3:
        viewModel.onNextButtonClick();
        break;
    }
  }
}
