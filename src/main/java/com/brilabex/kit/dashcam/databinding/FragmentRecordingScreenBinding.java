package com.brilabex.kit.dashcam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.cameraview.CameraView;
import com.brilabex.kit.dashcam.R;
import com.brilabex.kit.dashcam.viewmodel.RecordingScreenFragmentViewModel;

/**
 * Binding for R.layout.fragment_recording_screen: the camera view inside its container, driven by the recording screen view model.
 */
public abstract class FragmentRecordingScreenBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FrameLayout cameraViewContainer;

  @Bindable
  protected RecordingScreenFragmentViewModel mRecordingScreenFragmentViewModel;

  protected FragmentRecordingScreenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CameraView cameraView, FrameLayout cameraViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.cameraViewContainer = cameraViewContainer;
  }

  public abstract void setRecordingScreenFragmentViewModel(@Nullable RecordingScreenFragmentViewModel recordingScreenFragmentViewModel);

  @Nullable
  public RecordingScreenFragmentViewModel getRecordingScreenFragmentViewModel() {
    return mRecordingScreenFragmentViewModel;
  }

  @NonNull
  public static FragmentRecordingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentRecordingScreenBinding>inflate(inflater, R.layout.fragment_recording_screen, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRecordingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentRecordingScreenBinding>inflate(inflater, R.layout.fragment_recording_screen, null, false, bindingComponent);
  }

  public static FragmentRecordingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecordingScreenBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentRecordingScreenBinding)bind(bindingComponent, view, R.layout.fragment_recording_screen);
  }
}
